/*
 * Gson model of one trade order, read from the data array of TradeNetworkEntity, with its market
 * nested as a MarketTradeNetworkEntity.
 */
package app.network.trade

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor that Gson uses, and
 * keys absent from the JSON stay null; amount and completed_amount stay strings while price is
 * parsed to BigDecimal and fee to Double.
 */
data class DataTradeNetworkEntity(
    @SerializedName("amount")
    @Expose
    val amount: String? = null,
    @SerializedName("price")
    @Expose
    val price: BigDecimal? = null,
    @SerializedName("type")
    @Expose
    val type: String? = null,
    @SerializedName("id")
    @Expose
    val id: Int? = null,
    @SerializedName("market")
    @Expose
    val market: MarketTradeNetworkEntity? = null,
    @SerializedName("completed_amount")
    @Expose
    val completed_amount: String? = null,
    @SerializedName("fee")
    @Expose
    val fee: Double? = null,
    @SerializedName("status")
    @Expose
    val status: String? = null,
    @SerializedName("execution")
    @Expose
    val execution: String? = null,
    @SerializedName("created_at")
    @Expose
    val created_at: String? = null,
    @SerializedName("my_order")
    @Expose
    val my_order: Boolean? = null
)
