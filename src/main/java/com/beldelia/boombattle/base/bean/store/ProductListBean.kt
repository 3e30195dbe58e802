package com.beldelia.boombattle.base.bean.store

/**
 * 描述 : 商品列表
 */
data class ProductListBean(
    val productList: List<String> = listOf()
)
