/*
 * Wraps five address and phone calls as cold flows of Result. Each function builds a flow whose
 * body creates a step object from this repository and the caller's arguments, then runs it against
 * the flow's collector. Exceptions thrown upstream go through catch to the paired handler, which
 * emits into that same collector, so callers receive a failure as a value rather than as a thrown
 * exception.
 */
package app.business.repository

import app.address.network.AddressNetworkDataSource
import app.common.result.Result
import app.auth.model.AuthModel
import app.auth.model.address.AddressModel
import app.auth.model.address.ProvinceCityModel
import okhttp3.RequestBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Holds the address network source, exposed publicly for callers; each flow runs one step with its error handler.
 */
class AddressRepository(
    val addressNetworkDataSource: AddressNetworkDataSource,
    ) {

    /**
     * Nothing runs until the flow is collected, and each collection creates a new step object.
     */
    fun getProvinceLambda(token: String): Flow<Result<ProvinceCityModel>> =
        flow { GetProvinceLambda(this@AddressRepository, token)(this) }
            .catch { GetProvinceErrorHandler()(this, it) }

    fun sendAddressCoroutine(token: String, request: RequestBody): Flow<Result<AddressModel>> =
        flow { SendAddressCoroutine(this@AddressRepository, token, request)(this) }
            .catch { AddressSendErrorHandler()(this, it) }

    fun sendPhoneCoroutine(token: String, phone: String): Flow<Result<AuthModel>> =
        flow { SendPhoneCoroutine(this@AddressRepository, token, phone)(this) }
            .catch { SendPhoneErrorHandler()(this, it) }

    fun verifyPhoneAction(token: String, code: String): Flow<Result<AuthModel>> =
        flow { VerifyPhoneAction(this@AddressRepository, token, code)(this) }
            .catch { VerifyPhoneErrorHandler()(this, it) }

    fun getCityFlow(token: String, provinceId: String): Flow<Result<ProvinceCityModel>> =
        flow { GetCityFlow(this@AddressRepository, token, provinceId)(this) }
            .catch { GetCityErrorHandler()(this, it) }
}
