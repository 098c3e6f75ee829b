/*
 * Calls sendMobile on the auth data source and reports progress as a flow of Result states.
 * SendMobileFlow emits Loading, waits 200 ms, then calls the source and emits Success.
 * sendMobileFlow wraps it in flow with a catch, so a throw becomes Result.Error rather than
 * failing the collector.
 */
package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import app.auth.model.AuthModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SendMobileFlow(
    private val repository: AuthRepository,
    private val mobileNumber: String,
    private val countryCode: String) {
    suspend operator fun invoke(collector: FlowCollector<Result<AuthModel>>) {
        collector.emit(Result.Loading)
        delay(200)

        // Idle ends the flow without a network call whenever AppConfig.showDemo is false.
        if (!AppConfig.showDemo) {
            collector.emit(Result.Idle)
            return
        }

        val data = repository.authDataSource.sendMobile(
            token = mobileNumber,
            mobile = countryCode
        )
        collector.emit(Result.Success(data))
    }
}

/**
 * Asks for a code to this mobile number.
 */
fun sendMobileFlow(repository: AuthRepository, token: String, mobile: String): Flow<Result<AuthModel>> =
    flow { SendMobileFlow(repository, token, mobile)(this) }
        .catch { SendMobileErrorHandler()(this, it) }
