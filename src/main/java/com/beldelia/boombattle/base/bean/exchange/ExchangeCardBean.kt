/*
 * Holds the gift cards offered for exchange, an empty list by default.
 */
package com.beldelia.boombattle.base.bean.exchange

data class ExchangeCardBean(
    val giftCards: List<GiftCard> = listOf()
)
