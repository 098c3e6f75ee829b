/*
 * Forwards each rial withdrawal call one-to-one to the Retrofit service, keeping the access token
 * first and returning its result unchanged; no mapping or error handling happens here, so service
 * failures reach the caller.
 */
package app.withdraw.datasource.network

import app.network.bank.BankNetworkEntity
import app.network.withdraw.RialWithdrawRetrofitService
import app.transaction.model.PrepareRialWithdrawResponse
import app.transaction.model.VerifyRialWithdrawResponse
import app.transaction.model.WithdrawHistoryResponse
import app.wallet.entity.WalletNetwork
import okhttp3.RequestBody

class RialWithdrawDataSourceImpl internal constructor(
    private val rialWithdrawRetrofitService: RialWithdrawRetrofitService,
) : RialWithdrawDataSource {

    override suspend fun getRialWithdrawInfo(accessToken: String): WalletNetwork {
        return rialWithdrawRetrofitService.getWalletInfo(accessToken)
    }

    override suspend fun submitRialWithdraw(
        accessToken: String,
        body: RequestBody
    ): VerifyRialWithdrawResponse {
        return rialWithdrawRetrofitService.submitRialWithdraw(accessToken, body)
    }

    /**
     * Creation maps onto the service's getRialWithdrawResult and yields the prepare response.
     */
    override suspend fun createRialWithdraw(
        accessToken: String,
        body: RequestBody
    ): PrepareRialWithdrawResponse {
        return rialWithdrawRetrofitService.getRialWithdrawResult(accessToken, body)
    }

    /**
     * The limit comes back in a withdraw history response, passed through as is.
     */
    override suspend fun getRialWithdrawLimit(accessToken: String): WithdrawHistoryResponse {
        return rialWithdrawRetrofitService.getRialWithdrawLimit(accessToken)
    }

    /**
     * Status is read from the service's getRialBanks call as a bank network entity.
     */
    override suspend fun getRialWithdrawStatus(accessToken: String): BankNetworkEntity {
        return rialWithdrawRetrofitService.getRialBanks(accessToken)
    }
}
