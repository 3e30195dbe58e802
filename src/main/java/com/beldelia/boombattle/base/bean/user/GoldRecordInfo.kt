/*
 * Holds one gold entry: nullable desc and transaction text plus an integer number defaulting to
 * zero.
 */
package com.beldelia.boombattle.base.bean.user

data class GoldRecordInfo(
    val desc: String? = null,
    val number: Int = 0,
    val transaction: String? = null
)
