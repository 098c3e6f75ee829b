package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import k0.c0_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class SendAddressCoroutine(
    private val repository: AddressRepository,
    val id: String,
    val addressRequest: c0_2
) {

    suspend operator fun invoke(collector: FlowCollector<Result<Any?>>) {
        collector.emit(Result.Loading)
        delay(200)
        // Without showDemo, Idle follows Loading and sendAddress is never called; the 200 ms delay
        // runs either way.
        if (!AppConfig.instance.showDemo) {
            collector.emit(Result.Idle)
            return
        }
        val response = repository.addressNetworkDataSource.sendAddress(id, addressRequest)
        collector.emit(Result.Success(response))
    }
}
