/*
 * Emits the given throwable as Result.Error on an AuthModel result collector.
 */
package app.business.repository

import app.common.result.Result
import app.auth.model.AuthModel
import kotlinx.coroutines.flow.FlowCollector

class VerifyPhoneErrorHandler {
    suspend operator fun invoke(scope: FlowCollector<Result<AuthModel>>, error: Throwable) {
        scope.emit(Result.Error(error))
    }
}
