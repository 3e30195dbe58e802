/*
 * Bundles update flags, a token and an optional User; every field has a default value.
 */
package com.beldelia.boombattle.base.bean.user

data class UserBean(
    val adClickDuration: String?  = null,
    val hasUpdate: Boolean = false,
    val force: Boolean = false,
    val updateUrl: String? = null,
    val reviewMode: Boolean = false,
    val token: String? = null,
    val userInfo: User? = null
)
