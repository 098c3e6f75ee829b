/*
 * Holds a base currency's JSON icon_path and id; either may be null when the key is absent.
 */
package app.network.market

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BaseCurrency(
    @Expose
    @SerializedName("icon_path")
    var icon_path: String?,
    @Expose
    @SerializedName("id")
    var id: String?
)
