package app.business.repository

import app.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Every throwable, cancellation included, is emitted as Error and never rethrown.
 */
suspend fun MobileVerificationErrorHandler(flowCollector: FlowCollector<Result<Any>>,throwable: Throwable){
    flowCollector.emit(Result.Error(throwable))
}
