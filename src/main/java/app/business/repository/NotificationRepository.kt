package app.business.repository

import app.data.notification.NotificationNetworkDataSource

/**
 * This class only holds the notification data source and adds no behaviour of its own.
 */
class NotificationDataSourceHolder(val notificationNetworkDataSource: NotificationNetworkDataSource)
