/*
 * Turns any Throwable into a Result.Error and emits it on a SingleNotificationModel collector, so
 * a catch block can report the failure as a state.
 */
package app.business.repository

import app.common.result.Result
import app.notification.model.SingleNotificationModel
import kotlinx.coroutines.flow.FlowCollector

class SetReadNotificationErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Result<SingleNotificationModel>>,
        error: Throwable,
    ) {
        collector.emit(Result.Error(error))
    }
}
