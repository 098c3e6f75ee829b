package app.api.history

import app.wallet.network.deposit.DepositHistoryResponse
import app.wallet.network.deposit.PrepareRialDepositResponse
import app.wallet.network.deposit.VerifyRialDepositResponse
import app.network.bank.BankNetworkEntity
import exchange.api.ExchangeApi
import k0.c0_2

class HistoryDataApiImpl(
    private val apiRetrofit: ExchangeApi
) : HistoryDataApi {
    override suspend fun fetchHistoryCount(token: String): DepositHistoryResponse {
        // Calls getDeposits with only the token header.
        return apiRetrofit.getDeposits("android", 28, "Bearer $token")
    }

    override suspend fun fetchHistoryReceipt(token: String): BankNetworkEntity {
        // Uses the same ExchangeApi call as ProfileApiImpl.fetchNotifications.
        return apiRetrofit.getCreditCardVerification("android", 28, "Bearer $token")
    }

    override suspend fun submitHistoryQuery(
        token: String,
        params: c0_2
    ): VerifyRialDepositResponse {
        // Forwards params to verifyRialDeposit unchanged.
        return apiRetrofit.verifyRialDeposit("android", 28, "Bearer $token", params)
    }

    override suspend fun exportHistory(
        token: String,
        params: c0_2
    ): PrepareRialDepositResponse {
        // Forwards params to prepareRialDeposit unchanged.
        return apiRetrofit.prepareRialDeposit("android", 28, "Bearer $token", params)
    }
}
