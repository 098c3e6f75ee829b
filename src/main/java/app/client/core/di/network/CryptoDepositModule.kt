/*
 * Builds the crypto deposit data source from HistoryApiImpl, which wraps the shared ExchangeApi;
 * the data source takes no mapper. RepositoryModule hands the result to CryptoDepositRepository,
 * and each layer is created once for the app.
 */
package app.client.core.di.network

import app.api.history.HistoryApi
import app.api.history.HistoryApiImpl
import app.network.deposit.CryptoDepositNetworkDataSource
import app.network.deposit.CryptoDepositNetworkDataSourceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import exchange.api.ExchangeApi
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CryptoDepositModule {

    @Provides
    @Singleton
    fun provideCryptoDepositRetrofitService(retrofitApiInterface: ExchangeApi): HistoryApi =
        HistoryApiImpl(retrofitApiInterface)

    @Provides
    @Singleton
    fun provideCryptoDepositNetworkDataSource(cryptoDepositRetrofitService: HistoryApi): CryptoDepositNetworkDataSource =
        CryptoDepositNetworkDataSourceImpl(cryptoDepositRetrofitService)
}
