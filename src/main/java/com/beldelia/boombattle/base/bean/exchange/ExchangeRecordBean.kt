/*
 * One page of exchange records, whether it is the last page, and the next page number.
 */
package com.beldelia.boombattle.base.bean.exchange

data class ExchangeRecordBean(
    val isLast: Boolean = false,
    val nextPage: Int = 1,
    val log: List<ExchangeRecordInfo> = listOf()
)
