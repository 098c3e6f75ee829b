/*
 * Suspend contract for crypto withdrawals: a wallet lookup and two calls keyed by an id, each
 * sending a request body built by the caller.
 */
package app.network.withdraw

import app.transaction.model.PrepareCryptoWithdrawResponse
import app.transaction.model.VerifyCryptoWithdrawResponse
import app.wallet.entity.WalletNetwork
import okhttp3.RequestBody

interface CryptoWithdrawRetrofitService {
    suspend fun getWalletInfo(authentication_token: String): WalletNetwork
    /**
     * Returns VerifyCryptoWithdrawResponse, which the implementation gets from verifyCoinWithdraw.
     */
    suspend fun submitCryptoWithdraw(
        id: String,
        authentication_token: String,
        addressRequest: RequestBody
    ): VerifyCryptoWithdrawResponse

    /**
     * Returns PrepareCryptoWithdrawResponse, which the implementation gets from
     * requestCoinWithdraw.
     */
    suspend fun getCryptoWithdrawResult(
        id: String,
        authentication_token: String,
        addressRequest: RequestBody
    ): PrepareCryptoWithdrawResponse
}
