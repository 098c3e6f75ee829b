package app.network.transaction2

import app.base.AppConfig
import app.network.transaction.TransactionNetworkEntity
import com.telnoto.app.MyApplication
import com.telnoto.app.R
import exchange.api.ExchangeApi

class TransactionRetrofitServiceImp(private val api: ExchangeApi) : TransactionRetrofitService {

    /**
     * Chooses the demo or live endpoint on every call by comparing AppConfig.tradingMode with the
     * demoStr string resource.
     */
    override suspend fun getTransaction(authentication_token: String): TransactionNetworkEntity {

        // Demo mode talks to the demo endpoints
        return if (AppConfig.tradingMode == MyApplication.appContext.resources.getString(R.string.demoStr)) {
            // The header is built here as "Bearer <token>", so a token that already has the prefix
            // would be sent with it twice.
            api.getDemoTransactions(
                "android", 28,
                "Bearer $authentication_token"
            )

        } else {
            api.getTransactions(
                "android", 28,
                "Bearer $authentication_token"
            )
        }


    }
}
