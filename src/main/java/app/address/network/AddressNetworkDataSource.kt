/*
 * Declares the suspending address operations: sending and verifying a phone, submitting an
 * address, and looking up provinces and cities, each taking the token first.
 */
package app.address.network

import app.auth.model.AuthModel
import app.auth.model.address.AddressModel
import app.auth.model.address.ProvinceCityModel
import okhttp3.RequestBody

interface AddressNetworkDataSource {
    suspend fun sendPhone(token: String, phone: String): AuthModel
    suspend fun verifyPhone(token: String, code: String): AuthModel
    /**
     * The address arrives as a prebuilt OkHttp RequestBody, so the caller chooses its encoding.
     */
    suspend fun sendAddress(token: String, request: RequestBody): AddressModel
    suspend fun getCity(token: String, provinceId: String): ProvinceCityModel
    suspend fun getProvince(token: String): ProvinceCityModel
}
