/*
 * Describes one game entry, with its icon, name, ticket cost, resources and resource version. It
 * serves as a list item through BaseMultiBean and as a Parcelable. writeToParcel writes the nine
 * fields in constructor order, and CREATOR.createFromParcel reads them back in the same order,
 * passing them positionally to the constructor.
 */
package com.beldelia.boombattle.base.bean.game

import android.os.Parcel
import android.os.Parcelable

import com.beldelia.boombattle.base.bean.multi.BaseMultiBean

data class GameInfoBean(
    val captureGold: Int = 0,
    /**
     * 游戏icon
     */
    val gameIcon: String? = null,
    /**
     * 游戏id
     */
    val gameId: Int = 0,
    /**
     * 游戏名字
     */
    val gameName: String? = null,
    /**
     * 报名门票
     */
    val needTicket: Int = 0,
    val isRecommend: Boolean = false,
    /**
     * 游戏相关资源
     */
    val resources: String? = null,
    val status: Int = 0,
    var resourceVersion: Int = 0
) : BaseMultiBean(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(captureGold)
        parcel.writeString(gameIcon)
        parcel.writeInt(gameId)
        parcel.writeString(gameName)
        parcel.writeInt(needTicket)
        // The flag is stored as an int: true is written as 1 and false as 0, and the reader treats
        // any nonzero value as true.
        parcel.writeInt(if (isRecommend) 1 else 0)
        parcel.writeString(resources)
        parcel.writeInt(status)
        // resourceVersion is a var, so the copy receives its value at the moment of writing.
        parcel.writeInt(resourceVersion)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameInfoBean> {
        override fun createFromParcel(parcel: Parcel): GameInfoBean {
            return GameInfoBean(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GameInfoBean?> {
            return arrayOfNulls(size)
        }
    }

}
