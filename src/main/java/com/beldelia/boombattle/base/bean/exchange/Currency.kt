/*
 * Currency and its CurrencyItem list travel as a Parcelable: writeToParcel writes the two names,
 * then the item count, then each item's own fields inline, and CREATOR reads them back in that
 * same order.
 */
package com.beldelia.boombattle.base.bean.exchange

import android.os.Parcel
import android.os.Parcelable

/**
 * One currency of a gift card, with its names and the amounts it can be exchanged for.
 */
data class Currency(
    val currencyEn: String? = null,
    val currencyZh: String? = null,
    val items: List<CurrencyItem> = listOf()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currencyEn)
        parcel.writeString(currencyZh)
        parcel.writeInt(items.size)
        // Items are written without a class name, so createFromParcel must read exactly the count
        // written just before them; an empty list writes 0 and reads back as an empty list.
        items.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Currency> {
        override fun createFromParcel(parcel: Parcel): Currency = Currency(
            parcel.readString(),
            parcel.readString(),
            List(parcel.readInt()) { CurrencyItem.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<Currency?> = arrayOfNulls(size)
    }
}
