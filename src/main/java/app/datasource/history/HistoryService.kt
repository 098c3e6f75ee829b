/*
 * Declares suspend calls for notification history: one sends a prepared request body, the other
 * fetches one page of notifications by page number and page size.
 */
package app.datasource.history

import app.network.notification.NotificationNetworkEntity
import app.network.notification.SingleNotificationNetworkEntity
import okhttp3.RequestBody

interface HistoryService {

    suspend fun getHistory(
        token: String,
        request: RequestBody

    ): SingleNotificationNetworkEntity

    suspend fun getHistoryPage(
        token: String,
        page: Int,
        perPage: Int

    ): NotificationNetworkEntity


}
