/*
 * Gson model of one bank account, read from the data array of BankNetworkEntity.
 */
package app.network.bank

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field except id is nullable; id is a primitive Int, so Gson leaves it 0 when the key is
 * missing.
 */
data class DataBankNetworkEntity(
    @SerializedName("created_at")
    @Expose
    val created_at: String?,
    @SerializedName("iban")
    @Expose
    val iban: String?,
    @SerializedName("card")
    @Expose
    val card: String?,
    @SerializedName("name")
    @Expose
    val name: String?,
    @SerializedName("verified")
    @Expose
    val verified: String?,
    @SerializedName("id")
    @Expose
    val id: Int
)
