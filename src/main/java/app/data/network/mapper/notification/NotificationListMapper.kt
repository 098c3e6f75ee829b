/*
 * Declares a notification list mapper class with no fields or methods.
 */
package app.data.network.mapper.notification

class NotificationListMapper {
}
