/*
 * Loads the cities of one province as a flow of Result states. It emits Loading, then after a 200
 * ms pause either Idle with no fetch when AppConfig.showDemo is false, or Success with the fetched
 * model.
 */
package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import app.auth.model.address.ProvinceCityModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class GetCityFlow(
    private val repository: AddressRepository,
    private val countryId: String,
    private val stateId: String
) {
    suspend operator fun invoke(collector: FlowCollector<Result<ProvinceCityModel>>) {
        collector.emit(Result.Loading)
        delay(200)

        if (!AppConfig.showDemo) {
            collector.emit(Result.Idle)
            return
        }

        val data = repository.addressNetworkDataSource.getCity(
            token = countryId,
            provinceId = stateId
        )
        collector.emit(Result.Success(data))
    }
}
