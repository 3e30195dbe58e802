/*
 * One exchange record: card name, price, remark, numeric status and time.
 */
package com.beldelia.boombattle.base.bean.exchange

data class ExchangeRecordInfo(
    val cardName: String? = null,
    val price: String? = null,
    val remark: String? = null,
    val status: Int = 0,
    val time: String? = null
)
