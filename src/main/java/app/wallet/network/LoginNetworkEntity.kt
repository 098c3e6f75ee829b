/*
 * Gson model for a login response: status, message, token and a DataGeneral payload, each read by
 * @SerializedName key and nullable, so callers must check for keys the server omitted.
 */
package app.wallet.network

import app.login.model.DataGeneral
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginNetworkEntity (

    @SerializedName("status")
    @Expose
    val status: String?,

    @SerializedName("message")
    @Expose
    val message: String?,

    @SerializedName("data")
    @Expose
    val data: DataGeneral?,

    @SerializedName("token")
    @Expose
    val token: String?,
)
