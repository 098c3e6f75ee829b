/*
 * Emits Loading and waits 200 ms. Only when AppConfig's showDemo flag is on does it send the
 * request body with notificationId as the token, then emit the returned SingleNotificationModel as
 * Success; with the flag off it emits Idle and sends nothing.
 */
package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import app.notification.model.SingleNotificationModel
import okhttp3.RequestBody
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class SetReadNotificationCoroutine(
    val repository: NotificationRepository,
    val notificationId: String,
    val request: RequestBody
) {
    suspend operator fun invoke(collector: FlowCollector<Result<SingleNotificationModel>>) {
        collector.emit(Result.Loading)

        delay(200L)

        return if (AppConfig.instance.showDemo) {
            val setReadNotification = repository.dataSource.setReadNotification(
                token = notificationId, message = request
            )
            collector.emit(Result.Success(data = setReadNotification))
        } else {
            collector.emit(Result.Idle)
        }
    }
}
