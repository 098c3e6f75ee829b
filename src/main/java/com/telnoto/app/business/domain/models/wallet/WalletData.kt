/*
 * Carries a wallet's currency, balance and blocked balance across a Parcel: writeToParcel writes
 * currency, balance and blocked_balance in that order, and CREATOR rebuilds the object through the
 * Parcel constructor, which reads them back in the same order.
 */
package com.telnoto.app.business.domain.models.wallet

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.wallet.model.WalletCurrency
import java.math.BigDecimal

@Keep
data class WalletData(
    val currency: WalletCurrency ,
    val balance :  BigDecimal ,
    val blocked_balance : BigDecimal
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly, because swapping them would cast the wrong
     * value to BigDecimal.
     */
    constructor(parcel: Parcel) : this(
        WalletCurrency.CREATOR.createFromParcel(parcel),
        (parcel.readSerializable() as BigDecimal),
        (parcel.readSerializable() as BigDecimal)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        currency.writeToParcel(parcel, 0)
        parcel.writeSerializable(balance)
        parcel.writeSerializable(blocked_balance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletData> {
        override fun createFromParcel(parcel: Parcel): WalletData {
            return WalletData(parcel)
        }

        override fun newArray(size: Int): Array<WalletData?> {
            return arrayOfNulls(size)
        }
    }
}
