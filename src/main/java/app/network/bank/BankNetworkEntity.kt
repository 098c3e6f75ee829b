/*
 * Gson model of a bank-account list response, holding the data list of accounts, a status string
 * and an errors object, each of them nullable.
 */
package app.network.bank

import com.telnoto.app.framework.utils.errorhandling.Error
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BankNetworkEntity(
    @SerializedName("data")
    @Expose
    val data: List<DataBankNetworkEntity>?,
    @SerializedName("status")
    @Expose
    val status: String?,
    @SerializedName("errors")
    @Expose
    val errors: Error?
)
