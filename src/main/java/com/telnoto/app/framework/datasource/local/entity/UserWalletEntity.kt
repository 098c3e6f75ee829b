/*
 * Describes one row of the UserWallet table, keyed by wallet_id, and lets the same row be sent
 * through a Parcel; writeToParcel writes the three strings and then the memo flag, and the Parcel
 * constructor reads them back in that order.
 */
package com.telnoto.app.framework.datasource.local.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "UserWallet")
data class UserWalletEntity(
    @PrimaryKey @ColumnInfo(name = "wallet_id") val walletID: String,
    @ColumnInfo(name = "wallet_name") val walletName: String,
    @ColumnInfo(name = "wallet_image") val walletImage: String,
    @ColumnInfo(name = "has_memo_tag") val hasMemoTag: Boolean,
) : Parcelable {
    /**
     * Each readString is asserted non-null, so a parcel holding a null string throws here, and the
     * flag comes back true for any non-zero int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()!= 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(walletID)
        parcel.writeString(walletName)
        parcel.writeString(walletImage)
        parcel.writeInt(if(hasMemoTag)1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserWalletEntity> {
        override fun createFromParcel(parcel: Parcel): UserWalletEntity {
            return UserWalletEntity(parcel)
        }

        override fun newArray(size: Int): Array<UserWalletEntity?> {
            return arrayOfNulls(size)
        }
    }
}
