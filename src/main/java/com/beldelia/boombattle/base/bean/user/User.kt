/*
 * Immutable user profile record; every property has a default, so an instance can be built from
 * any subset of values.
 */
package com.beldelia.boombattle.base.bean.user

/**
 * Counts default to 0, flags to false, and text fields and gender to null.
 */
data class User(
    val area: String? = null,
    val goldNum: Int = 0,
    val inviteCode: String? = null,
    val ticketNum: Int = 0,//蓝钞数
    val trophyNum: Int = 0,//星耀数
    val uid: Int = 0,
    val userName: String? = null,
    val gender: Int? = null,
    val avatar: String? = null,
    val birthday: String? = null,
    val createTime: String? = null,
    val account: String? = null,
    val activateBattle: Boolean = false,
    val activateInvitation: Boolean = false,
    val status: Int = 0,
    val basicValid: Boolean = false,
    val appsflyer: String? = null,
)
