/*
 * Maps a transaction's currency from JSON through Gson.
 */
package app.transaction.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * SerializedName ties each property to its JSON key; icon_path is private, so outside code cannot
 * read it.
 */
data class CurrencyTransactionModel(
    @Expose
    @SerializedName("icon_path")
    private val icon_path: String? = null,
    @Expose
    @SerializedName("id")
    val id: String? = null,
    @Expose
    @SerializedName("name")
    val name: String? = null
)
