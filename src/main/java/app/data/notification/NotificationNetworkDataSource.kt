package app.data.notification

import app.notification.model.NotificationModel
import app.notification.model.SingleNotificationModel
import k0.c0_2

interface NotificationNetworkDataSource {


    suspend fun setReadNotification(
        token: String,
        message: c0_2,

        ):SingleNotificationModel

    /**
     * page and perPage are forwarded unchanged, with no bounds checking here.
     */
    suspend fun getNotifications(
        token: String,
        page: Int,
        perPage: Int

    ): NotificationModel

}
