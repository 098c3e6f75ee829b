/*
 * Carries a currency's prices, fees, limits and display data across Android Parcels. writeToParcel
 * and CREATOR.createFromParcel must handle the same eleven fields in the same order, with decimals
 * as Serializable and the tag flag as an int.
 */
package app.wallet.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class WalletCurrency(
    val id: String,
    // Display name of the currency
    val name: String,
    // Description of the currency
    val description: String?,
    val usdc_price: BigDecimal,
    val irr_buy_price: BigDecimal,
    val irr_sell_price: BigDecimal,
    val withdraw_fee: BigDecimal,
    val minimum_withdraw_amount: BigDecimal,
    // Icon of the currency
    val icon_path: String,
    // Color of the currency
    val color: String,
    // Whether the currency has a tag
    val has_tag: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WalletCurrency> {
        override fun createFromParcel(parcel: Parcel): WalletCurrency {
            // Reads mirror writeToParcel's order; the !! on id, name, icon_path and color throws
            // if a null string was written, while description stays nullable.
            return WalletCurrency(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<WalletCurrency?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Zero reports no file descriptors in the parcelled content.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeSerializable(usdc_price)
        parcel.writeSerializable(irr_buy_price)
        parcel.writeSerializable(irr_sell_price)
        parcel.writeSerializable(withdraw_fee)
        parcel.writeSerializable(minimum_withdraw_amount)
        parcel.writeString(icon_path)
        parcel.writeString(color)
        // Stored as 1 or 0; createFromParcel reads any nonzero value as true, so true round-trips
        // through 1.
        parcel.writeInt(if (has_tag) 1 else 0)
    }
}
