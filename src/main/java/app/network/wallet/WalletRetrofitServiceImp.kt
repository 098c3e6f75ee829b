package app.network.wallet

import app.base.AppConfig
import app.wallet.entity.WalletNetwork
import com.telnoto.app.MyApplication
import com.telnoto.app.R
import exchange.api.ExchangeApi

class WalletRetrofitServiceImp(private val api: ExchangeApi) : WalletRetrofitService {

    /**
     * Same switch as the transaction service: each call rereads AppConfig.tradingMode and the
     * demoStr resource, then calls getDemoWallet or getWallet.
     */
    override suspend fun getWallets(authentication_token: String): WalletNetwork {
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
}
