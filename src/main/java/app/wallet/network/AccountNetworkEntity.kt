/*
 * Gson model for a response that carries only a status string, which is null when the key is
 * missing.
 */
package app.wallet.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AccountNetworkEntity (

    @SerializedName("status")
    @Expose
    val status: String?

)
