/*
 * Six suspend calls, each taking a bare token and four also taking an id string; all return
 * BankNetworkEntity, so the method called decides what the payload means.
 */
package app.api.profile

import app.network.bank.BankNetworkEntity

interface ProfileApi {
    suspend fun fetchSummary(token: String):BankNetworkEntity
    suspend fun fetchPreferences(token: String, id: String):BankNetworkEntity
    suspend fun updatePreferences(token: String, id: String):BankNetworkEntity
    suspend fun fetchNotifications(token: String):BankNetworkEntity
    suspend fun fetchLimits(token: String, id: String):BankNetworkEntity
    suspend fun fetchDevices(token: String, id: String):BankNetworkEntity
}
