/*
 * Suspend contract for Rial withdrawals: a wallet lookup, two withdrawal calls that carry a
 * caller-built RequestBody, the withdrawal history and bank data. Unlike the crypto contract, no
 * withdrawal id is passed.
 */
package app.network.withdraw

import app.network.bank.BankNetworkEntity
import app.transaction.model.PrepareRialWithdrawResponse
import app.transaction.model.VerifyRialWithdrawResponse
import app.transaction.model.WithdrawHistoryResponse
import app.wallet.entity.WalletNetwork
import okhttp3.RequestBody

interface RialWithdrawRetrofitService {
    suspend fun getWalletInfo(authentication_token: String): WalletNetwork
    suspend fun submitRialWithdraw(
        authentication_token: String,
        addressRequest: RequestBody
    ): VerifyRialWithdrawResponse

    suspend fun getRialWithdrawResult(
        authentication_token: String,
        addressRequest: RequestBody
    ): PrepareRialWithdrawResponse

    /**
     * Returns the history type, WithdrawHistoryResponse.
     */
    suspend fun getRialWithdrawLimit(
        authentication_token: String
    ): WithdrawHistoryResponse

    suspend fun getRialBanks(
        authentication_token: String
    ): BankNetworkEntity
}
