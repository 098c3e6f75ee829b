/*
 * Implements the Rial withdrawal contract by forwarding each call to ExchangeApi with "android",
 * 28 and the token prefixed with "Bearer ". Only getWalletInfo checks the mode: on each call it
 * rereads AppConfig.tradingMode, compares it with the demoStr resource and calls either the demo
 * or the live wallet endpoint. The withdrawal, history and bank calls have no demo branch and
 * reach the same endpoints in every mode. Request bodies go to the API as given.
 */
package app.network.withdraw

import app.base.AppConfig
import app.network.bank.BankNetworkEntity
import app.transaction.model.PrepareRialWithdrawResponse
import app.transaction.model.VerifyRialWithdrawResponse
import app.transaction.model.WithdrawHistoryResponse
import app.wallet.entity.WalletNetwork
import com.telnoto.app.MyApplication
import com.telnoto.app.R
import exchange.api.ExchangeApi
import okhttp3.RequestBody

class RialWithdrawRetrofitServiceImp(private val api: ExchangeApi) : RialWithdrawRetrofitService {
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

    override suspend fun submitRialWithdraw(
        authentication_token: String,
        addressRequest: RequestBody
    ): VerifyRialWithdrawResponse {
        // The response comes from verifyRialWithdraw. Unlike the crypto variant, this call takes
        // no id argument.
        return api.verifyRialWithdraw(
            "android",
            28,
            "Bearer $authentication_token",
            addressRequest
        )
    }

    override suspend fun getRialWithdrawResult(
        authentication_token: String,
        addressRequest: RequestBody
    ): PrepareRialWithdrawResponse {
        // The body is forwarded to requestRialWithdraw unchanged.
        return api.requestRialWithdraw(
            "android",
            28,
            "Bearer $authentication_token",
            addressRequest
        )
    }

    override suspend fun getRialWithdrawLimit(authentication_token: String): WithdrawHistoryResponse {
        // The limit is fetched through getWithdrawals, and that call's WithdrawHistoryResponse is
        // returned.
        return api.getWithdrawals(
            "android",
            28,
            "Bearer $authentication_token"
        )
    }

    override suspend fun getRialBanks(authentication_token: String): BankNetworkEntity {
        // Bank data comes from getIbanVerification and is typed as BankNetworkEntity.
        return api.getIbanVerification(
            "android",
            28,
            "Bearer $authentication_token"
        )
    }
}
