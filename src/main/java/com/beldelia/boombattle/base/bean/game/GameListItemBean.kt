package com.beldelia.boombattle.base.bean.game

/** A game of a home list row: the game list's item. */
typealias GameListItemBean = GameInfoBean
