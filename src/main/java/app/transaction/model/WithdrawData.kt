/*
 * Gson model wrapping one integer id; a missing "id" key leaves it 0.
 */
package app.transaction.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WithdrawData(
    @Expose
    @SerializedName("id")
    val id: Int
)
