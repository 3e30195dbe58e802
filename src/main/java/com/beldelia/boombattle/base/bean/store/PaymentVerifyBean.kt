package com.beldelia.boombattle.base.bean.store

import java.io.Serializable

/**
 * 描述 : 支付验证回调数据
 */
data class PaymentVerifyBean(
    val ticketNum: Int? = null,
    val trophyNum: Int? = null,
    val goldNum: Int? = null,
    var productTicket: Int? = null
) : Serializable
