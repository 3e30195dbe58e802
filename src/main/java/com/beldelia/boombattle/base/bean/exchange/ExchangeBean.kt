/*
 * The gold amount an exchange call returns, 0 by default.
 */
package com.beldelia.boombattle.base.bean.exchange

data class ExchangeBean(
    val gold: Int = 0
)
