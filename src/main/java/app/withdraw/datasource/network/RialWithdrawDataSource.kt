package app.withdraw.datasource.network

import app.network.bank.BankNetworkEntity
import app.transaction.model.PrepareRialWithdrawResponse
import app.transaction.model.VerifyRialWithdrawResponse
import app.transaction.model.WithdrawHistoryResponse
import app.wallet.entity.WalletNetwork
import k0.c0_2

interface RialWithdrawDataSource {
    suspend fun getRialWithdrawInfo(accessToken: String): WalletNetwork
    suspend fun submitRialWithdraw(accessToken: String, body: c0_2): VerifyRialWithdrawResponse
    suspend fun createRialWithdraw(accessToken: String, body: c0_2): PrepareRialWithdrawResponse
    /**
     * The limit is returned as a withdraw-history response, not a separate limit type.
     */
    suspend fun getRialWithdrawLimit(accessToken: String): WithdrawHistoryResponse
    /**
     * The status is returned as a bank network entity.
     */
    suspend fun getRialWithdrawStatus(accessToken: String): BankNetworkEntity
}
