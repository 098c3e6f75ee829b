package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import k0.c0_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun ResetPasswordCoroutine(flowCollector: FlowCollector<Result<Any>>, authRepository: AuthRepository, key: String, addressRequest: c0_2){
    flowCollector.emit(Result.Loading)
    // delay is cancellable, so a cancelled collector stops here before any request.
    delay(200)
    // With showDemo off, Idle is emitted and restPassword is skipped entirely.
    if (!AppConfig.instance.showDemo) {
        flowCollector.emit(Result.Idle)
        return
    }
    val result = authRepository.authDataSource.restPassword(key, addressRequest)
    flowCollector.emit(Result.Success(result))
}
