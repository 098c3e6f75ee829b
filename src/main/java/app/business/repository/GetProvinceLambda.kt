/*
 * Emits Loading, waits 200 ms, then emits Idle when AppConfig.showDemo is false; otherwise loads
 * the province for the given code and emits it as Success.
 */
package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import app.auth.model.address.ProvinceCityModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class GetProvinceLambda(
    private val repository: AddressRepository,
    private val code: String
){
    suspend operator fun invoke(collector: FlowCollector<Result<ProvinceCityModel>>) {

        collector.emit(Result.Loading)

        delay(200L)

        // The early return skips the network call entirely.
        if (!AppConfig.showDemo)
            return collector.emit(Result.Idle)

        val result = repository.addressNetworkDataSource.getProvince(code)
        collector.emit(Result.Success(result))
    }
}
