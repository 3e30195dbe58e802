/*
 * Holds one gift card entry with its Currency list and Chinese and English remarks, and lets it
 * travel in a Parcel. writeToParcel writes the fields in declaration order, with the currency list
 * as a count followed by each Currency's own data. CREATOR.createFromParcel reads them back in
 * that same order. getCurrencyStrList turns the currencies into display names chosen by the
 * current locale tag.
 */
package com.beldelia.boombattle.base.bean.exchange

import android.os.Parcel
import android.os.Parcelable
import unnamed.LocaleUtils

/**
 * Desc:只引用了Currency实体
 */
data class GiftCard(
    val area: String? = null,
    val cardId: Int = 0,
    val createTime: String? = null,
    val currencies: List<Currency> = listOf(),
    val currency: String? = null,
    val image: String? = null,
    val name: String? = null,
    val remarks: String? = null,    //中文备注
    val remarksEn: String? = null,  //英文备注
    val status: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(area)
            writeInt(cardId)
            writeString(createTime)
            // The count written first tells createFromParcel how many Currency records to read;
            // without it the reader could not tell where the list ends and the currency string
            // begins.
            writeInt(currencies.size)
            currencies.forEach { it.writeToParcel(parcel, flags) }
            writeString(currency)
            writeString(image)
            writeString(name)
            writeString(remarks)
            writeString(remarksEn)
            writeInt(status)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * 返回币值的字符串列表（英文系统用英文名，否则用中文名）
     */
    fun getCurrencyStrList(): List<String> {
        val result = mutableListOf<String>()
        val tag = LocaleUtils.getLocaleTag()
        // A tag starting with "en", such as "en-US", selects the English names; any other tag
        // selects the Chinese names.
        if (tag.startsWith("en")) {
            for (item in this.currencies) {
                // A null name stays as an empty entry, so positions match currencies.
                result.add(item.currencyEn.orEmpty())
            }
        } else {
            for (item in this.currencies) {
                result.add(item.currencyZh.orEmpty())
            }
        }
        return result
    }

    companion object CREATOR : Parcelable.Creator<GiftCard> {
        override fun createFromParcel(parcel: Parcel): GiftCard {
            // Arguments are read in the order writeToParcel wrote them, so reordering either side
            // shifts every later field.
            return GiftCard(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                mutableListOf<Currency>().apply {
                    val count = parcel.readInt()
                    repeat(count) {
                        this.add(Currency.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GiftCard?> {
            return arrayOfNulls(size)
        }
    }
}
