/*
 * Makes a PagerItem passable through Android Parcels. writeToParcel flattens id, title, the hasSub
 * flag and the optional Data in a fixed order. The companion CREATOR, exposed as a static field by
 * @JvmField, rebuilds the item by reading back in that same order.
 */
package com.telnoto.app.framework.ui.manager

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.telnoto.app.business.domain.models.market.Data

@Keep
data class PagerItem(
    val id: Int,
    val title: String,
    val hasSub: Boolean = false,
    val data: Data? = null,
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeString(title)
            // A Boolean is written as an int, 1 for true and 0 for false. On reading, any nonzero
            // value counts as true.
            writeInt(if (hasSub) 1 else 0)
            // A 1 or 0 presence marker comes before the optional Data so the reader knows whether
            // a Data record follows. With 0, nothing more is written.
            if (data != null) {
                writeInt(1)
                data.writeToParcel(parcel, 0)
            } else {
                writeInt(0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PagerItem> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<PagerItem> {

        /**
         * Reads must follow writeToParcel's order exactly: id, title, hasSub, then the Data
         * marker. Reordering either side shifts every later field.
         */
        override fun createFromParcel(source: Parcel) = PagerItem(
            source.readInt(),
            source.readString()!!,
            source.readInt() != 0,
            if (source.readInt() != 0) Data.CREATOR.createFromParcel(source) else null
        )

        override fun newArray(size: Int) = arrayOfNulls<PagerItem>(size)
    }
}
