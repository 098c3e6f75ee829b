package app.api.history

import app.wallet.network.deposit.DepositHistoryResponse
import app.wallet.network.deposit.PrepareRialDepositResponse
import app.wallet.network.deposit.VerifyRialDepositResponse
import app.network.bank.BankNetworkEntity
import k0.c0_2

/**
 * Token-only deposit reads, plus c0_2 submissions forwarded to the rial deposit verify and prepare
 * calls.
 */
interface HistoryDataApi {
    suspend fun fetchHistoryCount(token: String): DepositHistoryResponse
    suspend fun fetchHistoryReceipt(token: String): BankNetworkEntity
    suspend fun submitHistoryQuery(token: String, params: c0_2): VerifyRialDepositResponse
    suspend fun exportHistory(token: String, params: c0_2): PrepareRialDepositResponse
}
