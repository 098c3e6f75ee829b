package app.data.notification

import app.data.network.mapper.notification.NotificationListMapper
import app.data.network.mapper.notification.NotificationMapper
import app.datasource.history.HistoryService
import app.notification.model.DataNotification
import app.notification.model.NotificationModel
import app.notification.model.SingleNotificationModel
import javax.inject.Inject
import k0.c0_2

class NotificationNetworkDataSourceImp @Inject constructor(private val notificationRetrofitService: HistoryService,
                                                           private val notificationNetworkMapper: NotificationMapper,
                                                           private val singleNotificationNetworkMapper: NotificationListMapper,
                                                           ) :
    NotificationNetworkDataSource {
    override suspend fun setReadNotification(
        token: String,
        message:c0_2,

    ): SingleNotificationModel {

        // Only the response's status and message are kept.
        var response = notificationRetrofitService.getHistory(token,message)
       return SingleNotificationModel(response.status,response.message)
    }

    override suspend fun getNotifications(
        token: String,
        page: Int,
        perPage: Int
    ): NotificationModel {
        // page and perPage are both Ints, so naming them prevents a silent swap.
        var response = notificationRetrofitService.getHistoryPage(token=token, page=page, perPage=perPage)
        // Each item is copied field by field; an empty list yields an empty result that still
        // carries paging data. page, perPage and status are positional, so their constructor order
        // matters.
        return NotificationModel( response.notificationList.map { notification ->
            DataNotification(
                createdAt = notification.createdAt,
                id = notification.id,
                read = notification.read,
                message = notification.message,
                title = notification.title,

                )
        },response.page,response.perPage,response.status,
            totalPage = response.totalPage,

           totalRecord = response.totalRecord)
    }


}
