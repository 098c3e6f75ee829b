/*
 * Emits any thrown error as Result.Error into a ProvinceCityModel flow, passing the Throwable
 * through unchanged.
 */
package app.business.repository

import app.common.result.Result
import app.auth.model.address.ProvinceCityModel
import kotlinx.coroutines.flow.FlowCollector

class GetCityErrorHandler(){
    suspend operator fun invoke(collector: FlowCollector<Result<ProvinceCityModel>>, error: Throwable, ) {
        collector.emit(Result.Error(error))
    }

}
