package com.beldelia.boombattle.base.bean.store

import com.android.billingclient.api.SkuDetails

/** 描述 : 商品详情 */
data class SkuItem(
    var iconUrl: String? = null,
    var skuDetails: SkuDetails? = null
)
