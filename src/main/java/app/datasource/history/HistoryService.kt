package app.datasource.history

import app.network.notification.NotificationNetworkEntity
import app.network.notification.SingleNotificationNetworkEntity
import k0.c0_2

/**
 * request is passed on unchanged, and page comes before the second Int.
 */
interface HistoryService {

    suspend fun getHistory(
        token: String,
        request: c0_2

    ): SingleNotificationNetworkEntity

    suspend fun getHistoryPage(
        token: String,
        page: Int,
        status: Int

    ): NotificationNetworkEntity


}
