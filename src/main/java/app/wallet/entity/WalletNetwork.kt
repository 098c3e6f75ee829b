/*
 * Gson model of a wallet list reply: a status and a list of WalletData2 entries.
 */
package app.wallet.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Defaulting both fields to null gives the class a no-argument constructor, which Gson can use to
 * build it.
 */
data class WalletNetwork(
    @Expose
    @SerializedName("status")
    val status: String? = null,
    @Expose
    @SerializedName("data")
    val data: List<WalletData2>? = null
) {
    override fun toString(): String = "WalletNetworkEntity(status=$status, data=$data)"
}
