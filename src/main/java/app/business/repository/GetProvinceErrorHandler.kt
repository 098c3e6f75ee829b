/*
 * Wraps the given failure from a province and city lookup in Result.Error and emits it on the
 * supplied collector.
 */
package app.business.repository

import app.common.result.Result
import app.auth.model.address.ProvinceCityModel
import kotlinx.coroutines.flow.FlowCollector

class GetProvinceErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<Result<ProvinceCityModel>>, error: Throwable) {
        collector.emit(Result.Error(error))
    }
}
