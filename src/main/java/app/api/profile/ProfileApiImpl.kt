/*
 * Maps each ProfileApi method onto one ExchangeApi call for IBAN or credit card verification,
 * submission or deletion, adding "android", 28 and a Bearer header built from the bare token.
 */
package app.api.profile

import app.network.bank.BankNetworkEntity
import exchange.api.ExchangeApi

class ProfileApiImpl(
    private val apiRetrofit: ExchangeApi
) : ProfileApi {
    override suspend fun fetchSummary(token: String):BankNetworkEntity {
        return apiRetrofit.getIbanVerification("android", 28, "Bearer $token")
    }

    override suspend fun fetchPreferences(token: String, id: String):BankNetworkEntity {
        return apiRetrofit.submitCreditCard("android", 28, "Bearer $token", id)
    }

    override suspend fun updatePreferences(token: String, id: String):BankNetworkEntity {
        return apiRetrofit.submitIban("android", 28, "Bearer $token", id)
    }

    override suspend fun fetchNotifications(token: String):BankNetworkEntity {
        return apiRetrofit.getCreditCardVerification("android", 28, "Bearer $token")
    }

    /**
     * Forwards the id to deleteIbanVerification, and fetchDevices below forwards its id to
     * deleteCreditCardVerification, so calling either one issues a delete call on ExchangeApi
     * rather than a read.
     */
    override suspend fun fetchLimits(token: String, id: String):BankNetworkEntity {
        return apiRetrofit.deleteIbanVerification("android", 28, "Bearer $token", id)
    }

    override suspend fun fetchDevices(token: String, id: String):BankNetworkEntity {
        return apiRetrofit.deleteCreditCardVerification("android",28, "Bearer $token", id)
    }
}
