package app.api.history

import app.wallet.network.deposit.DepositHistoryResponse
import app.wallet.network.deposit.PrepareRialDepositResponse
import app.wallet.network.deposit.VerifyRialDepositResponse
import app.network.bank.BankNetworkEntity
import okhttp3.RequestBody

/**
 * Token-only deposit reads, plus RequestBody submissions forwarded to the rial deposit verify and prepare
 * calls.
 */
interface HistoryDataApi {
    suspend fun fetchHistoryCount(token: String): DepositHistoryResponse
    suspend fun fetchHistoryReceipt(token: String): BankNetworkEntity
    suspend fun submitHistoryQuery(token: String, params: RequestBody): VerifyRialDepositResponse
    suspend fun exportHistory(token: String, params: RequestBody): PrepareRialDepositResponse
}
