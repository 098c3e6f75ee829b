/*
 * Wraps a thrown error as Result.Error and emits it into a Login result flow.
 */
package app.business.repository

import app.common.result.Result
import app.login.model.Login
import kotlinx.coroutines.flow.FlowCollector

class ForgetPasswordErrorHandler{
    suspend operator fun invoke(collector: FlowCollector<Result<Login>>, error: Throwable, ) {
        collector.emit(Result.Error(error))
    }
}
