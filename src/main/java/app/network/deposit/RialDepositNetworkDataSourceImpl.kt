package app.network.deposit

import app.api.history.HistoryDataApi
import app.network.bank.BankNetworkEntity
import app.wallet.network.deposit.DepositHistoryResponse
import app.wallet.network.deposit.PrepareRialDepositResponse
import app.wallet.network.deposit.VerifyRialDepositResponse
import k0.c0_2

/**
 * Each call is forwarded with named arguments and no mapping, retry or error handling, so service
 * exceptions reach the caller.
 */
class RialDepositNetworkDataSourceImpl(
    private val rialDepositRetrofitService: HistoryDataApi
) : RialDepositNetworkDataSource {

    override suspend fun getRialDeposit(
        depositId: String
    ): DepositHistoryResponse {
        // depositId is sent as the service's asset argument.
        return rialDepositRetrofitService.fetchHistoryCount(
            asset = depositId
        )
    }

    override suspend fun getRialDeposits(
        userId: String
    ): BankNetworkEntity {
        // userId is sent as the service's type argument; create and cancel below map it the same
        // way.
        return rialDepositRetrofitService.fetchHistoryReceipt(
            type = userId
        )
    }

    override suspend fun createRialDeposit(
        userId: String,
        prepareBody: c0_2
    ): VerifyRialDepositResponse {
        return rialDepositRetrofitService.submitHistoryQuery(
            type = userId,
            body = prepareBody
        )
    }

    override suspend fun cancelRialDeposit(
        userId: String,
        prepareBody: c0_2
    ): PrepareRialDepositResponse {
        return rialDepositRetrofitService.exportHistory(
            type = userId,
            body = prepareBody
        )
    }
}
