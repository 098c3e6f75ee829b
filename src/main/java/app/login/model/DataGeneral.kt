/*
 * Gson-mapped extra login data: a Google authentication flag, false by default, and an optional
 * message.
 */
package app.login.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataGeneral(
    @Expose
    @SerializedName("google_auth_enabled")
    val googleAuthEnabled: Boolean = false,

    @Expose
    @SerializedName("message")
    val message: String? = null,
)
