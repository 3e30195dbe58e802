package com.beldelia.boombattle.base.bean.game

import com.beldelia.boombattle.base.bean.multi.BaseMultiBean

/**
 * gameCate defaults to 3. Unlike GameInfoBean, this class is not Parcelable.
 */
data class GameListBean(
    val gameList: List<GameInfoBean> = listOf(),
    var gameCate: Int = 3
) : BaseMultiBean() {

    /** A home list row of this type (1 normal games, 2 gold field). */
    constructor(itemType: Int) : this() {
        mType = itemType
    }
}
