/*
 * Emits the given login failure as Result.Error on the supplied collector.
 */
package app.business.repository

import app.common.result.Result
import app.login.model.Login
import kotlinx.coroutines.flow.FlowCollector

class LoginErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<Result<Login>>, error: Throwable) {
        collector.emit(Result.Error(error))
    }
}
