/*
 * Routes each order operation to a demo or live ExchangeApi endpoint, depending on whether
 * AppConfig.tradingMode equals the demoStr string resource. The mode is read from the application
 * context on every call, so a mode change affects the next request without rebuilding this object.
 * Placing and listing orders make a second choice: an empty price or status selects the endpoint
 * that leaves that value out. Every request carries the fixed "android" and 28 values and the
 * token prefixed with "Bearer ".
 */
package app.datasource.trade

import app.base.AppConfig
import app.network.trade.TradeNetworkEntity
import com.telnoto.app.MyApplication
import com.telnoto.app.R
import exchange.api.ExchangeApi

class TradeServiceImp(private val api: ExchangeApi) : TradeService {


    override suspend fun buySellOrder(
        token: String,
        market: String,
        amount: String,
        price: String,
        side: String,
        postOnly: String

    ): TradeNetworkEntity {
        // Here the test is written the other way round from the other methods: any mode value not
        // exactly equal to demoStr goes to the live endpoints, which matches their demo test.
        if (AppConfig.tradingMode !=
            MyApplication.appContext.resources.getString(R.string.demoStr)) {

            //real mode

            return if (price == "") {


                api.placeOrder(
                    "android",
                    28,
                    "Bearer $token",
                    market,
                    amount,
                    side,
                    postOnly

                )
            } else {

                api.placeOrderWithPrice(
                    "android",
                    28,
                    "Bearer $token",
                    market,
                    amount,
                    price,
                    side,
                    postOnly

                )
            }

        } else {


            // Demo orders follow the same empty-price rule, choosing between placeDemoOrder and
            // placeDemoOrderWithPrice.
            if (price == "")
                return api.placeDemoOrder(
                    "android",
                    28,
                    "Bearer $token",
                    market,
                    amount,
                    side,
                    postOnly

                )
            else
                return api.placeDemoOrderWithPrice(
                    "android",
                    28,
                    "Bearer $token",
                    market,
                    amount,
                    price,
                    side,
                    postOnly

                )

        }


    }

    /**
     * Lists the user's orders; status is passed through as given and is only tested for emptiness,
     * never checked against known values.
     */
    override suspend fun getOpenOrder(
        token: String,
        status: String
    ): TradeNetworkEntity {
        if (AppConfig.tradingMode ==
            MyApplication.appContext.resources.getString(R.string.demoStr)) {

            //demo mode

            return if (status.isEmpty()) {


                api.getDemoUserOrderList(
                    "android",
                    28,
                    "Bearer $token"

                )
            } else {

                api.getDemoUserOrdersByStatus(
                    "android",
                    28,
                    "Bearer $token",
                    status

                )
            }

        } else {


            // Live mode applies the same empty-status rule with getUserOrders and
            // getUserOrdersByStatus.
            if (status.isEmpty())
                return api.getUserOrders(
                    "android",
                    28,
                    "Bearer $token"

                )
            else
                return api.getUserOrdersByStatus(
                    "android",
                    28,
                    "Bearer $token",
                    status

                )

        }


    }

    override suspend fun getOrder(
        token: String,
        id: String

    ): TradeNetworkEntity {


        // Looks up one order on the demo or live market-order endpoint; id is forwarded untouched.
        return if (AppConfig.tradingMode ==
            MyApplication.appContext.resources.getString(R.string.demoStr)) {
            api.getDemoMarketOrder(
                "android",
                28,
                "Bearer $token",
                id

            )

        } else
            api.getMarketOrder(
                "android",
                28,
                "Bearer $token",
                id

            )


    }

    override suspend fun deleteOpenOrder(
        token: String,
        id: String
    ): TradeNetworkEntity {
        // Cancels by id on the endpoint for the mode in force at call time, using the same demoStr
        // comparison as the other methods.
        return if (AppConfig.tradingMode ==
            MyApplication.appContext.resources.getString(R.string.demoStr)) {
            api.cancelDemoOrder(
                "android",
                28,
                "Bearer $token",
                id

            )

        } else
            api.cancelOrder(
                "android",
                28,
                "Bearer $token",
                id

            )

    }


}
