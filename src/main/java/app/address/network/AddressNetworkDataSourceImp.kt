/*
 * Implements the address data source over AccountApi, with each call turning the raw reply into a
 * domain model. Phone send and verify go through AddressMapper into AuthModel, and province and
 * city lookups go through LocationMapper into ProvinceCityModel. Address submission builds
 * AddressModel inline instead of using a mapper. No state is kept beyond the injected service and
 * mappers, so the calls can run in any order.
 */
package app.address.network

import app.api.account.AccountApi
import app.auth.model.AuthModel
import app.auth.model.address.AddressModel
import app.auth.model.address.DataAddress
import app.auth.model.address.ProvinceCityModel
import app.data.network.mapper.account.AddressMapper
import app.data.network.mapper.location.AddressLocationMapper
import app.data.network.mapper.location.LocationMapper
import okhttp3.RequestBody

class AddressNetworkDataSourceImp (
    private val addressRetrofitService: AccountApi,
    private val addressNetworkMapper: AddressLocationMapper,
    private val provinceCityNetworkMapper: LocationMapper,
    private val authNetworkMapper: AddressMapper
) : AddressNetworkDataSource {
    override suspend fun sendPhone(token: String, phone: String): AuthModel {

        // Both phone steps use the same AddressMapper, so a change to that mapping affects send
        // and verify alike.
        return authNetworkMapper.mapAddress(addressRetrofitService.fetchAccount(token,phone))
    }

    override suspend fun verifyPhone(token: String, code: String): AuthModel {
        return authNetworkMapper.mapAddress(addressRetrofitService.fetchAccountDetails(token, code))
    }

    override suspend fun sendAddress(token: String, mapOf: RequestBody): AddressModel {
         // The reply is copied field by field into DataAddress; a new response field won't reach
         // AddressModel until it is listed here. A reply without data, or without the ids, throws.
         return addressRetrofitService.updateAccount(token,mapOf).run {
             val data = data!!
             // Status falls back to an empty string, while message is passed through unchanged.
             AddressModel(DataAddress(data.address,data.addressVerified,data.cityId!!,data.homeBillPath,data.landlinePhone,data.landlinePhoneVerified,data.postalCode!!,data.provinceId!!), status.orEmpty(), message)
         }
    }

    override suspend fun getCity(token: String, provinceId: String): ProvinceCityModel {
        // The province id is the second argument to fetchAccountSummary, and the reply goes
        // through the same location mapper as the province list.
        return provinceCityNetworkMapper.mapLocation(addressRetrofitService.fetchAccountSummary(token,provinceId))
    }

    override suspend fun getProvince(token: String): ProvinceCityModel {
        return provinceCityNetworkMapper.mapLocation(addressRetrofitService.fetchAccounts(token))
    }

}
