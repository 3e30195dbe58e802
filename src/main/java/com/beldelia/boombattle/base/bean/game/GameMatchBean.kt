/*
 * Carries a game's match data: ids, compliance flag, sign, resource version and server address.
 */
package com.beldelia.boombattle.base.bean.game

data class GameMatchBean(
    var gameId: Int = 0,
    var gameType: Int = 0,
    val compliance: Boolean = false,
    val sign: String? = null,
    var resVersion: Int? = null,
    val ip: String? = null,
    val port: String? = null
)
