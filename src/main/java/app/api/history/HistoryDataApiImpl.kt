/*
 * Each method adds "android", 28 and a Bearer header to the caller's arguments and returns
 * ExchangeApi's result with no mapping or error handling, so any exception reaches the caller.
 */
package app.api.history

import app.wallet.network.deposit.DepositHistoryResponse
import app.wallet.network.deposit.PrepareRialDepositResponse
import app.wallet.network.deposit.VerifyRialDepositResponse
import app.network.bank.BankNetworkEntity
import exchange.api.ExchangeApi
import okhttp3.RequestBody

class HistoryDataApiImpl(
    private val apiRetrofit: ExchangeApi
) : HistoryDataApi {
    override suspend fun fetchHistoryCount(token: String): DepositHistoryResponse {
        return apiRetrofit.getDeposits("android", 28, "Bearer $token")
    }

    /**
     * Makes the same ExchangeApi call, getCreditCardVerification with identical arguments, as
     * ProfileApiImpl.fetchNotifications.
     */
    override suspend fun fetchHistoryReceipt(token: String): BankNetworkEntity {
        return apiRetrofit.getCreditCardVerification("android", 28, "Bearer $token")
    }

    override suspend fun submitHistoryQuery(
        token: String,
        params: RequestBody
    ): VerifyRialDepositResponse {
        // The RequestBody goes through exactly as the caller built it, so its content type and
        // fields are set by the caller, not here.
        return apiRetrofit.verifyRialDeposit("android", 28, "Bearer $token", params)
    }

    override suspend fun exportHistory(
        token: String,
        params: RequestBody
    ): PrepareRialDepositResponse {
        return apiRetrofit.prepareRialDeposit("android", 28, "Bearer $token", params)
    }
}
