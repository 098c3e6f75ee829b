package app.business.repository

import app.data.notification.NotificationNetworkDataSource

/**
 * Only holds the notification data source; the paging source and SetReadNotificationCoroutine read it.
 */
class NotificationRepository(val dataSource: NotificationNetworkDataSource)
