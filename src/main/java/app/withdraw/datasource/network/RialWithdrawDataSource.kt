/*
 * Contract for rial withdrawals, with no currency argument: wallet info, preparing and verifying a
 * withdrawal from a request body, a limit typed as withdraw history and a status typed as a bank
 * network entity.
 */
package app.withdraw.datasource.network

import app.network.bank.BankNetworkEntity
import app.transaction.model.PrepareRialWithdrawResponse
import app.transaction.model.VerifyRialWithdrawResponse
import app.transaction.model.WithdrawHistoryResponse
import app.wallet.entity.WalletNetwork
import okhttp3.RequestBody

interface RialWithdrawDataSource {
    suspend fun getRialWithdrawInfo(accessToken: String): WalletNetwork
    suspend fun submitRialWithdraw(accessToken: String, body: RequestBody): VerifyRialWithdrawResponse
    suspend fun createRialWithdraw(accessToken: String, body: RequestBody): PrepareRialWithdrawResponse
    suspend fun getRialWithdrawLimit(accessToken: String): WithdrawHistoryResponse
    suspend fun getRialWithdrawStatus(accessToken: String): BankNetworkEntity
}
