package com.beldelia.boombattle.base.bean.store

/**
 * 描述 : 购买记录
 */
data class PurchaseBean(
    // 内购单据数据
    val data: String? = null,
    // 签名
    val signature: String? = null
)
