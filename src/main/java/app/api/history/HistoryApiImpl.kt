/*
 * Forwards both HistoryApi calls to ExchangeApi's coin deposit address and refresh calls, adding a
 * Bearer header built from the token.
 */
package app.api.history

import app.wallet.network.deposit.DepositWalletResponse
import app.wallet.network.deposit.RefreshDepositWalletResponse
import exchange.api.ExchangeApi

class HistoryApiImpl(
    private val apiRetrofit: ExchangeApi
) : HistoryApi {
    /**
     * Here the id goes first, ahead of "android" and 28, unlike the other wrappers, which put it
     * last.
     */
    override suspend fun fetchHistoryPage(token: String, id: String): DepositWalletResponse {
        return apiRetrofit.getCoinDepositAddress(id, "android", 28, "Bearer $token")
    }

    override suspend fun fetchHistoryItem(token: String, id: String): RefreshDepositWalletResponse {
        return apiRetrofit.refreshCoinDeposit(id, "android", 28, "Bearer $token")
    }
}
