/*
 * Builds the notification data source from HistoryServiceImp, which wraps the shared ExchangeApi,
 * plus two mappers that Hilt supplies; NotificationRepository then only holds the result. The
 * single NotificationItemMapper is provided here for any class that asks for it by type.
 */
package app.client.core.di.network

import app.data.network.mapper.notification.NotificationItemMapper
import app.data.network.mapper.notification.NotificationListMapper
import app.data.network.mapper.notification.NotificationMapper
import app.data.notification.NotificationNetworkDataSource
import app.data.notification.NotificationNetworkDataSourceImp
import app.datasource.history.HistoryService
import app.datasource.history.HistoryServiceImp
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import exchange.api.ExchangeApi
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NotificationModule {

    @Provides
    @Singleton
    fun provideNotificationRetrofitService(retrofitApiInterface: ExchangeApi): HistoryService =
        HistoryServiceImp(retrofitApiInterface)

    @Provides
    @Singleton
    fun provideNotificationItemMapper(): NotificationItemMapper =
        NotificationItemMapper()

    /**
     * The argument order is service, NotificationMapper, NotificationListMapper. Hilt matches by
     * type, so the parameter name singleNotificationNetworkMapper does not decide which mapper
     * arrives.
     */
    @Provides
    @Singleton
    fun provideNotificationNetworkDataSource(notificationRetrofitService: HistoryService, notificationNetworkMapper: NotificationMapper, singleNotificationNetworkMapper: NotificationListMapper): NotificationNetworkDataSource =
        NotificationNetworkDataSourceImp(notificationRetrofitService, notificationNetworkMapper, singleNotificationNetworkMapper)
}
