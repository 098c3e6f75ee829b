/*
 * Two suspend calls keyed by a bare token and an id string, returning deposit wallet responses.
 */
package app.api.history

import app.wallet.network.deposit.DepositWalletResponse
import app.wallet.network.deposit.RefreshDepositWalletResponse

interface HistoryApi {
    suspend fun fetchHistoryPage(token: String, id: String): DepositWalletResponse
    suspend fun fetchHistoryItem(token: String, id: String): RefreshDepositWalletResponse
}
