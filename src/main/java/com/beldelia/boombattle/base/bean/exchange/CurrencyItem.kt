/*
 * One exchange amount is flattened into a Parcel as itemId, gold, goldValue, and createFromParcel
 * reads the same three back in the same order; Currency writes and reads these inline for each of
 * its items.
 */
package com.beldelia.boombattle.base.bean.exchange

import android.os.Parcel
import android.os.Parcelable

/**
 * One exchange amount: the gold it costs and the value it is worth.
 */
data class CurrencyItem(
    val itemId: String? = null,
    val gold: Int = 0,
    val goldValue: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemId)
        parcel.writeInt(gold)
        parcel.writeString(goldValue)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CurrencyItem> {
        override fun createFromParcel(parcel: Parcel): CurrencyItem =
            CurrencyItem(parcel.readString(), parcel.readInt(), parcel.readString())

        override fun newArray(size: Int): Array<CurrencyItem?> = arrayOfNulls(size)
    }
}
