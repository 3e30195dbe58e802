/*
 * Models a payload whose data object wraps a list of native ads.
 */
package com.beldelia.boombattle.base.bean.glad

data class GLNativeBean(
    val data: Data
) {
    data class Data(
        val ads: List<Ad>
    )

    /**
     * All ten fields are required and non-null, with no defaults.
     */
    data class Ad(
        val actionTitle: String,
        val actionType: Int,
        val body: String,
        val icon: String,
        val id: String,
        val image: String,
        val shortUrl: String,
        val sourceType: Int,
        val title: String,
        val webUrl: String
    )
}
