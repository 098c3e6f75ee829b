package app.network.deposit

import app.network.bank.BankNetworkEntity
import app.wallet.network.deposit.DepositHistoryResponse
import app.wallet.network.deposit.PrepareRialDepositResponse
import app.wallet.network.deposit.VerifyRialDepositResponse
import okhttp3.RequestBody

/**
 * Create and cancel take the same userId and RequestBody body. Only the endpoint and the response type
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
        prepareBody: RequestBody
    ): VerifyRialDepositResponse

    suspend fun cancelRialDeposit(
        userId: String,
        prepareBody: RequestBody
    ): PrepareRialDepositResponse
}
