package app.business.repository

import app.common.result.Result
import app.auth.model.AuthModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Every throwable, cancellation included, is emitted as Error and never rethrown.
 */
suspend fun MobileVerificationErrorHandler(flowCollector: FlowCollector<Result<AuthModel>>,throwable: Throwable){
    flowCollector.emit(Result.Error(throwable))
}

/**
 * The handler as a catch action: mobileVerification failures become Result.Error.
 */
suspend fun FlowCollector<Result<AuthModel>>.mobileVerificationErrorHandler(error: Throwable) = MobileVerificationErrorHandler(this, error)
