/*
 * One notification that can cross Android component boundaries as a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order and types, or reads shift onto
 * the wrong values.
 */
package app.notification.model

import android.os.Parcel
import android.os.Parcelable

data class DataNotification(
    val created_at: String,
    val id: Int,
    var is_read: Boolean,
    val message: String,
    val title: String
): Parcelable {
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(created_at)
        parcel.writeInt(id)
        // is_read travels as an Int, 1 or 0, and the read side treats any non-zero value as true.
        parcel.writeInt(if (is_read) 1 else 0)
        parcel.writeString(message)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        // Zero means the contents hold no file descriptors.
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataNotification) return false

        return created_at == other.created_at &&
                id == other.id &&
                is_read == other.is_read &&
                message == other.message &&
                title == other.title
    }

    override fun hashCode(): Int {
        var result = created_at.hashCode()
        result = 31 * result + id
        // is_read is a var, so flipping it changes both equality and this hash.
        result = 31 * result + (if (is_read) 1 else 0)
        result = 31 * result + message.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    /**
     * Android finds the creator through the static CREATOR name, which this named companion
     * supplies.
     */
    companion object CREATOR : Parcelable.Creator<DataNotification> {
        override fun createFromParcel(parcel: android.os.Parcel): DataNotification {
            return DataNotification(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DataNotification?> {
            return arrayOfNulls(size)
        }
    }
}
