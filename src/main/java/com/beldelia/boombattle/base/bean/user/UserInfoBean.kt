/*
 * Wraps one optional User, which stays null when none is supplied.
 */
package com.beldelia.boombattle.base.bean.user

data class UserInfoBean(
    val userInfo: User? = null,
)
