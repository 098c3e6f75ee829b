/*
 * Implements the crypto withdrawal calls by forwarding each one to ExchangeApi with the fixed
 * values "android" and 28 and the token prefixed with "Bearer ". Only the wallet lookup chooses
 * between demo and live endpoints, by comparing AppConfig.tradingMode with the demoStr resource on
 * each call. Both withdrawal calls reach the same endpoint whatever the mode. The caller's
 * RequestBody is passed straight to the API.
 */
package app.network.withdraw

import app.base.AppConfig
import app.transaction.model.PrepareCryptoWithdrawResponse
import app.transaction.model.VerifyCryptoWithdrawResponse
import app.wallet.entity.WalletNetwork
import com.telnoto.app.MyApplication
import com.telnoto.app.R
import exchange.api.ExchangeApi
import okhttp3.RequestBody

class CryptoWithdrawRetrofitServiceImp(private val api: ExchangeApi) :
    CryptoWithdrawRetrofitService {

    override suspend fun getWalletInfo(authentication_token: String): WalletNetwork {
        // Demo mode talks to the demo endpoints
        return if (AppConfig.tradingMode == MyApplication.appContext.resources.getString(R.string.demoStr)) {
            api.getDemoWallet(
                "android", 28,
                "Bearer $authentication_token"
            )

        } else {
            api.getWallet(
                "android", 28,
                "Bearer $authentication_token"
            )
        }

    }

    override suspend fun submitCryptoWithdraw(
        id: String,
        authentication_token: String,
        addressRequest: RequestBody
    ): VerifyCryptoWithdrawResponse {
        // The id goes first, then the shared arguments, then the body as given.
        return api.verifyCoinWithdraw(
            id,
            "android",
            28,
            "Bearer $authentication_token",
            addressRequest
        )
    }

    override suspend fun getCryptoWithdrawResult(
        id: String,
        authentication_token: String,
        addressRequest: RequestBody
    ): PrepareCryptoWithdrawResponse {
        // There is no demo variant here, so demo mode also goes through requestCoinWithdraw.
        return api.requestCoinWithdraw(
            id,
            "android",
            28,
            "Bearer $authentication_token",
            addressRequest
        )
    }
}
