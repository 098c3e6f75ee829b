/*
 * Reports a caught throwable as Result.Error on a collector of AuthModel results.
 */
package app.business.repository

import app.common.result.Result
import app.auth.model.AuthModel
import kotlinx.coroutines.flow.FlowCollector

class SendPhoneErrorHandler {
    suspend operator fun invoke(scope: FlowCollector<Result<AuthModel>>, error: Throwable) {
        scope.emit(Result.Error(error))
    }
}
