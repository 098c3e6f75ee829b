/*
 * Wraps the given throwable in Result.Error and emits it on a collector of Login results.
 */
package app.business.repository

import app.common.result.Result
import app.login.model.Login
import kotlinx.coroutines.flow.FlowCollector

class SignUpErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<Result<Login>>, error: Throwable) {
        collector.emit(Result.Error(error))
    }
}
