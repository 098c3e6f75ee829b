/*
 * Passes crypto withdrawal calls straight to the Retrofit service with no mapping, caching or
 * error handling, so any network or parsing failure reaches the caller.
 */
package app.withdraw.datasource.network

import app.network.withdraw.CryptoWithdrawRetrofitService
import app.transaction.model.PrepareCryptoWithdrawResponse
import app.transaction.model.VerifyCryptoWithdrawResponse
import app.wallet.entity.WalletNetwork
import okhttp3.RequestBody

class CryptoWithdrawDataSourceImpl internal constructor(
    private val cryptoWithdrawRetrofitService: CryptoWithdrawRetrofitService,
) : CryptoWithdrawDataSource {

    override suspend fun getCryptoWithdrawInfo(accessToken: String): WalletNetwork {
        return cryptoWithdrawRetrofitService.getWalletInfo(accessToken)
    }

    /**
     * The service takes the currency before the access token, so the arguments are reordered here.
     */
    override suspend fun submitCryptoWithdraw(accessToken: String ,currency: String, body: RequestBody): VerifyCryptoWithdrawResponse {
        return cryptoWithdrawRetrofitService.submitCryptoWithdraw(currency, accessToken, body)
    }

    /**
     * Creation is served by the service's getCryptoWithdrawResult and returns the prepare
     * response, with the same argument order as submission.
     */
    override suspend fun createCryptoWithdraw(accessToken: String ,currency: String, body: RequestBody): PrepareCryptoWithdrawResponse {
        return cryptoWithdrawRetrofitService.getCryptoWithdrawResult(currency, accessToken, body)
    }
}
