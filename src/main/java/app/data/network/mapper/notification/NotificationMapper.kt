/*
 * Holds a notification item mapper privately and declares no methods.
 */
package app.data.network.mapper.notification

class NotificationMapper(private val notificationItemMapper: NotificationItemMapper) {
}
