package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits Loading, then exactly one of Idle or Success, unless the request throws.
 */
suspend fun MobileVerificationCoroutine(flowCollector: FlowCollector<Result<Any>>,authRepository: AuthRepository, mobile: String, countryCode: String){
    flowCollector.emit(Result.Loading)
    delay(200)
    // With showDemo off, no verification request is sent.
    if (!AppConfig.instance.showDemo) {
        flowCollector.emit(Result.Idle)
        return
    }
    val result = authRepository.authDataSource.mobileVerification(mobile, countryCode)
    flowCollector.emit(Result.Success(result))
}
