/*
 * Builds the rial deposit data source over HistoryDataApiImpl, which wraps the shared ExchangeApi,
 * with no mapper; RepositoryModule wraps it in RialDepositRepository. HistoryDataApi is a separate
 * type from the HistoryApi used for crypto deposits, so each gets its own instance.
 */
package app.client.core.di.network

import app.api.history.HistoryDataApi
import app.api.history.HistoryDataApiImpl
import app.network.deposit.RialDepositNetworkDataSource
import app.network.deposit.RialDepositNetworkDataSourceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import exchange.api.ExchangeApi
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RialDepositModule {

    @Provides
    @Singleton
    fun provideRialDepositRetrofitService(retrofitApiInterface: ExchangeApi): HistoryDataApi =
        HistoryDataApiImpl(retrofitApiInterface)

    @Provides
    @Singleton
    fun provideRialDepositNetworkDataSource(rialDepositRetrofitService: HistoryDataApi): RialDepositNetworkDataSource =
        RialDepositNetworkDataSourceImpl(rialDepositRetrofitService)
}
