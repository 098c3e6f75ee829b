/*
 * Suspend contract for fetching transactions with an authentication token.
 */
package app.network.transaction2

import app.network.transaction.TransactionNetworkEntity

interface TransactionRetrofitService {
    suspend fun getTransaction(authentication_token: String): TransactionNetworkEntity
}
