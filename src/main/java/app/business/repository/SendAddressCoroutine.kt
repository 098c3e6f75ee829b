/*
 * Emits Loading, waits 200 ms, then emits Idle and stops when the demo flag is off; otherwise it
 * sends the request body for the given id through the address data source and emits the returned
 * AddressModel as Success.
 */
package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import app.auth.model.address.AddressModel
import okhttp3.RequestBody
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class SendAddressCoroutine(
    private val repository: AddressRepository,
    val id: String,
    val addressRequest: RequestBody
) {

    suspend operator fun invoke(collector: FlowCollector<Result<AddressModel>>) {
        collector.emit(Result.Loading)
        delay(200)
        if (!AppConfig.instance.showDemo) {
            collector.emit(Result.Idle)
            return
        }
        val response = repository.addressNetworkDataSource.sendAddress(id, addressRequest)
        collector.emit(Result.Success(response))
    }
}
