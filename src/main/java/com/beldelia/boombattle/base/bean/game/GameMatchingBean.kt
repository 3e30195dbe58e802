/*
 * Holds whether matching is in progress and for which game id.
 */
package com.beldelia.boombattle.base.bean.game

class GameMatchingBean(var isMatching: Boolean = false, var gameId: Int = 0)
