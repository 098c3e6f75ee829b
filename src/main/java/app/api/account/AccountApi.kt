/*
 * Suspend contract for five authenticated calls, each taking a bare token; three also take an id
 * string and one takes a RequestBody, and they return verification, address or province-city
 * entities.
 */
package app.api.account

import verification.entity.AuthNetworkEntity
import verification.entity.address.AddressNetworkEntity
import verification.entity.address.ProvinceCityNetworkEntity
import okhttp3.RequestBody

interface AccountApi {
    suspend fun fetchAccount(token: String, id:String): AuthNetworkEntity
    suspend fun fetchAccountDetails(token: String, id:String): AuthNetworkEntity
    suspend fun updateAccount(token: String, params: RequestBody): AddressNetworkEntity
    suspend fun fetchAccountSummary(token: String, id:String): ProvinceCityNetworkEntity
    suspend fun fetchAccounts(token: String): ProvinceCityNetworkEntity
}
