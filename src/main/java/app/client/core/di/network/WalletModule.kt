/*
 * Builds the wallet network data source from WalletRetrofitServiceImp, which wraps the shared
 * ExchangeApi, and a NetworkMapperHolder that Hilt supplies. WalletRepository combines it with the
 * local wallet source from CacheModule.
 */
package app.client.core.di.network

import app.network.wallet.WalletRetrofitService
import app.network.wallet.WalletRetrofitServiceImp
import app.wallet.datasource.network.WalletNetworkDataSource
import app.wallet.datasource.network.WalletNetworkDataSourceImp
import app.wallet.mapper.DataNetworkMapper
import app.wallet.mapper.NetworkMapperHolder
import app.wallet.mapper.WalletCurrencyMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import exchange.api.ExchangeApi
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object WalletModule {

    @Provides
    @Singleton
    fun provideWalletRetrofitService(retrofitApiInterface: ExchangeApi): WalletRetrofitService =
        WalletRetrofitServiceImp(retrofitApiInterface)

    @Provides
    @Singleton
    fun provideWalletCurrencyMapper(): WalletCurrencyMapper =
        WalletCurrencyMapper()

    /**
     * DataNetworkMapper gets the single WalletCurrencyMapper from the method above, so every class
     * using either mapper shares that one instance.
     */
    @Provides
    @Singleton
    fun provideDataNetworkMapper(walletCurrencyMapper: WalletCurrencyMapper): DataNetworkMapper =
        DataNetworkMapper(walletCurrencyMapper)

    /**
     * Takes NetworkMapperHolder, not the DataNetworkMapper built here.
     */
    @Provides
    @Singleton
    fun provideWalletNetworkDataSource(walletRetrofitService: WalletRetrofitService, walletNetworkMapper: NetworkMapperHolder): WalletNetworkDataSource =
        WalletNetworkDataSourceImp(walletRetrofitService, walletNetworkMapper)
}
