/*
 * Implements AccountApi by forwarding each call straight to ExchangeApi, adding the literal
 * "android", the number 28 and a Bearer header built from the token; responses and exceptions pass
 * back unchanged.
 */
package app.api.account

import verification.entity.AuthNetworkEntity
import verification.entity.address.AddressNetworkEntity
import verification.entity.address.ProvinceCityNetworkEntity
import exchange.api.ExchangeApi
import okhttp3.RequestBody

class AccountApiImpl(
    private val apiRetrofit: ExchangeApi
) : AccountApi {
    /**
     * Callers must pass the bare token: "abc" is sent as "Bearer abc", while an already prefixed
     * value would go out as "Bearer Bearer abc".
     */
    override suspend fun fetchAccount(token: String, id:String): AuthNetworkEntity {
        return apiRetrofit.sendLandlinePhoneVerification("android", 28, "Bearer $token", id)
    }

    override suspend fun fetchAccountDetails(token: String, id:String): AuthNetworkEntity {
        return apiRetrofit.verifyLandlinePhone("android", 28, "Bearer $token", id)
    }

    override suspend fun updateAccount(token: String, params: RequestBody): AddressNetworkEntity {
        return apiRetrofit.submitAddress("android", 28, "Bearer $token", params)
    }

    override suspend fun fetchAccountSummary(token: String, id:String): ProvinceCityNetworkEntity {
        return apiRetrofit.getCities("android", 28, "Bearer $token", id)
    }

    override suspend fun fetchAccounts(token: String): ProvinceCityNetworkEntity {
        return apiRetrofit.getProvinces("android", 28, "Bearer $token")
    }
}
