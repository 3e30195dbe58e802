/*
 * Nullable ticket, trophy and gold counts from a game, Java-serializable.
 */
package com.beldelia.boombattle.base.bean.game

import java.io.Serializable

data class GameResultBean(
    val ticketNum: Int? = null,
    val trophyNum: Int? = null,
    val goldNum: Int? = null
) : Serializable
