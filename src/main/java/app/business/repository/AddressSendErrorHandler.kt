/*
 * Emits the given throwable, wrapped as Result.Error, on a collector of AddressModel results.
 */
package app.business.repository

import app.common.result.Result
import app.auth.model.address.AddressModel
import kotlinx.coroutines.flow.FlowCollector

class AddressSendErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<Result<AddressModel>>, error: Throwable) {
        collector.emit(Result.Error(error))
    }
}
