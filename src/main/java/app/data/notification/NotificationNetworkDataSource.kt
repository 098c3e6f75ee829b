/*
 * Declares the suspend calls that mark a notification as read from a request body and fetch one
 * page of notifications with its paging totals.
 */
package app.data.notification

import app.notification.model.NotificationModel
import app.notification.model.SingleNotificationModel
import okhttp3.RequestBody

interface NotificationNetworkDataSource {


    suspend fun setReadNotification(
        token: String,
        message: RequestBody,

        ):SingleNotificationModel

    suspend fun getNotifications(
        token: String,
        page: Int,
        perPage: Int

    ): NotificationModel

}
