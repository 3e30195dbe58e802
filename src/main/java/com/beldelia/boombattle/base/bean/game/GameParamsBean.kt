/*
 * Carries optional game launch settings; every field defaults to null when omitted.
 */
package com.beldelia.boombattle.base.bean.game

class GameParamsBean(
    val gameAssetsPath: String? = null,
    val sign: Any? = null,
    val gameType: Int? = null,
    val ip: String? = null,
    val port: Int? = null,
    val versionCode: Int? = null
)
