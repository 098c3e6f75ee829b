/*
 * Holds a quote currency's JSON icon_path and id, shaped like BaseCurrency; either may be null.
 */
package app.network.market

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class QuoteCurrency(
    @Expose
    @SerializedName("icon_path")
    var icon_path: String?,
    @Expose
    @SerializedName("id")
    var id: String?
)
