/*
 * Represents one market entry and moves it through an Android Parcel field by field. writeToParcel
 * writes every constructor property in declaration order. The two currencies are written inline
 * through their own writeToParcel, with no marker or length. CREATOR reads the values back in
 * exactly that sequence, calling the nested CREATORs at the matching positions. Adding, removing
 * or reordering a property therefore means changing both methods together.
 */
package com.telnoto.app.business.domain.models.market

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.math.BigDecimal

@Keep
data class Data(
    val base_currency: BaseCurrency,
    val day_change_percent: Double,
    val id: Int,
    val last_price: BigDecimal,
    val last_volume: BigDecimal,
    val max_price: BigDecimal,
    val min_price: BigDecimal,
    val name: String,
    val quote_currency: QuoteCurrency,
    val tradingview_symbol: String,
    var typeOrder: String = "",
    var liked_by_user: Boolean,
    var loading : Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nothing marks where the nested currency ends, so the reader must call
        // BaseCurrency.CREATOR at this exact position.
        base_currency.writeToParcel(dest, 0)
        dest.writeDouble(day_change_percent)
        dest.writeInt(id)
        // Each BigDecimal goes through Java serialization and is read back with a cast.
        dest.writeSerializable(last_price)
        dest.writeSerializable(last_volume)
        dest.writeSerializable(max_price)
        dest.writeSerializable(min_price)
        dest.writeString(name)
        quote_currency.writeToParcel(dest, 0)
        dest.writeString(tradingview_symbol)
        dest.writeString(typeOrder)
        // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (liked_by_user) 1 else 0)
        dest.writeInt(if (loading) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // Arguments are positional and follow the write order; a misaligned read would
                // break the casts or the !! checks.
                return Data(
                    BaseCurrency.CREATOR.createFromParcel(parcel),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readString()!!,
                    QuoteCurrency.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }
}
