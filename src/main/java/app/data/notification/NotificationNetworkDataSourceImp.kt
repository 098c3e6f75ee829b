/*
 * Turns responses from the injected HistoryService into notification models. setReadNotification
 * forwards the token and request body to getHistory and keeps only the status and message.
 * getNotifications asks for one page by number and size, then rebuilds each entry and copies the
 * paging fields. Both calls suspend, so callers must run them inside a coroutine.
 */
package app.data.notification

import app.data.network.mapper.notification.NotificationListMapper
import app.data.network.mapper.notification.NotificationMapper
import app.datasource.history.HistoryService
import app.notification.model.DataNotification
import app.notification.model.NotificationModel
import app.notification.model.SingleNotificationModel
import javax.inject.Inject
import okhttp3.RequestBody

class NotificationNetworkDataSourceImp @Inject constructor(private val notificationRetrofitService: HistoryService,
                                                           private val notificationNetworkMapper: NotificationMapper,
                                                           private val singleNotificationNetworkMapper: NotificationListMapper,
                                                           ) :
    NotificationNetworkDataSource {
    override suspend fun setReadNotification(
        token: String,
        message:RequestBody,

    ): SingleNotificationModel {

        var response = notificationRetrofitService.getHistory(token,message)
       // A null status becomes an empty string, while the message is passed through unchanged.
       return SingleNotificationModel(response.status.orEmpty(),response.message)
    }

    override suspend fun getNotifications(
        token: String,
        page: Int,
        perPage: Int
    ): NotificationModel {
        var response = notificationRetrofitService.getHistoryPage(token=token, page=page, perPage=perPage)
        // Null items in data are dropped before mapping, so a page holding [null, a, null] yields
        // one DataNotification, and a null data list yields an empty list.
        return NotificationModel( response.data.orEmpty().filterNotNull().map { notification ->
            DataNotification(
                created_at = notification.created_at.orEmpty(),
                id = notification.id,
                is_read = notification.is_read,
                message = notification.message.orEmpty(),
                title = notification.title.orEmpty(),

                )
        },response.page,response.per_page,response.status.orEmpty(),
            total_pages = response.total_pages,

           total_records = response.total_records)
    }


}
