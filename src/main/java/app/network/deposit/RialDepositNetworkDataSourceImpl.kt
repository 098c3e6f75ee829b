/*
 * Implements the rial deposit source as thin suspend wrappers over HistoryDataApi and returns each
 * service response as is, with no mapping. The reads pass a single id, while create and cancel
 * also forward the caller's RequestBody untouched as params, so no building or checking of the
 * body happens here.
 */
package app.network.deposit

import app.api.history.HistoryDataApi
import app.network.bank.BankNetworkEntity
import app.wallet.network.deposit.DepositHistoryResponse
import app.wallet.network.deposit.PrepareRialDepositResponse
import app.wallet.network.deposit.VerifyRialDepositResponse
import okhttp3.RequestBody

class RialDepositNetworkDataSourceImpl(
    private val rialDepositRetrofitService: HistoryDataApi
) : RialDepositNetworkDataSource {

    override suspend fun getRialDeposit(
        depositId: String
    ): DepositHistoryResponse {
        // depositId is sent as the service's token argument.
        return rialDepositRetrofitService.fetchHistoryCount(
            token = depositId
        )
    }

    override suspend fun getRialDeposits(
        userId: String
    ): BankNetworkEntity {
        // userId is sent as the service's token argument; create and cancel below map it the same
        // way.
        return rialDepositRetrofitService.fetchHistoryReceipt(
            token = userId
        )
    }

    override suspend fun createRialDeposit(
        userId: String,
        prepareBody: RequestBody
    ): VerifyRialDepositResponse {
        // The VerifyRialDepositResponse from submitHistoryQuery goes straight back to the caller.
        return rialDepositRetrofitService.submitHistoryQuery(
            token = userId,
            params = prepareBody
        )
    }

    override suspend fun cancelRialDeposit(
        userId: String,
        prepareBody: RequestBody
    ): PrepareRialDepositResponse {
        // The RequestBody is passed straight on, and any failure from exportHistory reaches the
        // caller unhandled.
        return rialDepositRetrofitService.exportHistory(
            token = userId,
            params = prepareBody
        )
    }
}
