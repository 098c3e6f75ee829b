/*
 * Implements HistoryService by forwarding each call to ExchangeApi, adding the fixed "android" and
 * 28 values and turning the raw token into a "Bearer " authorization value.
 */
package app.datasource.history

import app.network.notification.NotificationNetworkEntity
import app.network.notification.SingleNotificationNetworkEntity
import exchange.api.ExchangeApi
import okhttp3.RequestBody

class HistoryServiceImp(
    private val api: ExchangeApi
) : HistoryService {

    /**
     * Passes the caller's request body unchanged to markNotificationRead and returns its
     * single-notification result.
     */
    override suspend fun getHistory(
        token: String,
        request: RequestBody
    ): SingleNotificationNetworkEntity =
        api.markNotificationRead(
            "android",
            28,
            "Bearer $token",
            request
        )

    override suspend fun getHistoryPage(
        token: String,
        page: Int,
        perPage: Int
    ): NotificationNetworkEntity =
        api.getNotifications(
            "android",
            28,
            "Bearer $token",
            page,
            perPage
        )


}
