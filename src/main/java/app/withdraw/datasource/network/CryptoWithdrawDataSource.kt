/*
 * Contract for crypto withdrawals: read wallet network info, prepare a withdrawal and submit its
 * verification for a named currency, each authorized by an access token.
 */
package app.withdraw.datasource.network

import app.transaction.model.PrepareCryptoWithdrawResponse
import app.transaction.model.VerifyCryptoWithdrawResponse
import app.wallet.entity.WalletNetwork
import okhttp3.RequestBody

interface CryptoWithdrawDataSource {
    suspend fun getCryptoWithdrawInfo(accessToken: String): WalletNetwork
    suspend fun submitCryptoWithdraw(accessToken: String ,currency: String, body: RequestBody): VerifyCryptoWithdrawResponse
    suspend fun createCryptoWithdraw(accessToken: String ,currency: String, body: RequestBody): PrepareCryptoWithdrawResponse
}
