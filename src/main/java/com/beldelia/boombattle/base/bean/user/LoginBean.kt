/*
 * Carries login and update state; every flag defaults to false and every string to null.
 */
package com.beldelia.boombattle.base.bean.user

data class LoginBean(
    val needLogin: Boolean = false,
    val avatar: String? = null,
    val userName: String? = null,
    val basicValid: Boolean = false,
    // reLogin : 重新拉取登录
    val reLogin: Boolean = false,
    // 需要更新
    var needUpdate: Boolean = false,
    // 强制更新
    val updateForce: Boolean = false,
    // 更新 url
    val updateUrl: String? = null
)
