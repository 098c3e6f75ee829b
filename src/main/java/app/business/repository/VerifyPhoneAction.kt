/*
 * Emits Loading, pauses 200 ms, then verifies the phone with its code through the address network
 * data source and emits Success with the AuthModel.
 */
package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import app.auth.model.AuthModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Action: Verify Phone
class VerifyPhoneAction(
    private val repository: AddressRepository,
    private val phone: String,
    private val code: String
) {
    suspend operator fun invoke(scope: FlowCollector<Result<AuthModel>>) {
        scope.emit(Result.Loading)
        delay(200)
        
        // If showDemo is off the flow stops at Idle, so verification is never sent.
        if (!AppConfig.showDemo) {
            scope.emit(Result.Idle)
            return
        }

        val response = repository.addressNetworkDataSource.verifyPhone(phone, code)
        scope.emit(Result.Success(response))
    }
}
