/*
 * Holds a quote currency's icon path and id, and lets it pass through an Android Parcel.
 * writeToParcel and CREATOR use the same two-string layout as BaseCurrency, icon path first. Data
 * reads this class back inline at the position where it wrote it.
 */
package com.telnoto.app.business.domain.models.market

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class QuoteCurrency(
    val icon_path: String,
    val id: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order must stay matched with the reads in createFromParcel.
        dest.writeString(icon_path)
        dest.writeString(id)
    }

    override fun describeContents(): Int {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuoteCurrency> {
            override fun createFromParcel(parcel: Parcel): QuoteCurrency {
                // Here !! throws if either string comes back null.
                return QuoteCurrency(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<QuoteCurrency?> {
                return arrayOfNulls(size)
            }
        }
    }
}
