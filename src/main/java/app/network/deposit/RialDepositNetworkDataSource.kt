package app.network.deposit

import app.network.bank.BankNetworkEntity
import app.wallet.network.deposit.DepositHistoryResponse
import app.wallet.network.deposit.PrepareRialDepositResponse
import app.wallet.network.deposit.VerifyRialDepositResponse
import k0.c0_2

/**
 * Create and cancel take the same userId and c0_2 body. Only the endpoint and the response type
 * differ.
 */
interface RialDepositNetworkDataSource {

    suspend fun getRialDeposit(
        depositId: String
    ): DepositHistoryResponse

    suspend fun getRialDeposits(
        userId: String
    ): BankNetworkEntity

    suspend fun createRialDeposit(
        userId: String,
        prepareBody: c0_2
    ): VerifyRialDepositResponse

    suspend fun cancelRialDeposit(
        userId: String,
        prepareBody: c0_2
    ): PrepareRialDepositResponse
}
