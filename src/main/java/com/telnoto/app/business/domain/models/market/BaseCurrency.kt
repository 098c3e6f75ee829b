/*
 * Holds a base currency's icon path and id, and lets it pass through an Android Parcel.
 * writeToParcel writes the two strings in declaration order, and CREATOR reads them back in that
 * same order. Data also embeds this layout inline inside its own parcel.
 */
package com.telnoto.app.business.domain.models.market

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BaseCurrency(
    val icon_path: String,
    val id: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel.
        dest.writeString(icon_path)
        dest.writeString(id)
    }

    override fun describeContents(): Int {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BaseCurrency> {
            override fun createFromParcel(parcel: Parcel): BaseCurrency {
                // Here !! turns a null string into an exception.
                return BaseCurrency(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<BaseCurrency?> {
                return arrayOfNulls(size)
            }
        }
    }
}
