/*
 * Emits Loading, pauses 200 ms, and only when showDemo is on calls sendPhone with the stored phone
 * and region, emitting the AuthModel as Success; otherwise it emits Idle.
 */
package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import app.auth.model.AuthModel
import kotlinx.coroutines.flow.FlowCollector

class SendPhoneCoroutine(
    private val repository: AddressRepository,
    private val phone: String,
    private val region: String
) {
    suspend operator fun invoke(collector: FlowCollector<Result<AuthModel>>) {
        collector.emit(Result.Loading)
        kotlinx.coroutines.delay(200)
        if (!AppConfig.instance.showDemo) {
            collector.emit(Result.Idle)
            return
        }
        // If sendPhone throws, nothing further is emitted and the exception leaves invoke.
        val data = repository.addressNetworkDataSource.sendPhone(phone, region)
        collector.emit(Result.Success(data))
    }
}
