/*
 * Builds the login data source over WalletServiceImp, which wraps the shared ExchangeApi, together
 * with the BalanceMapper that Hilt supplies. LoginRepository in RepositoryModule receives it, so
 * login calls reach the exchange through a service typed WalletService, one instance for the app.
 */
package app.client.core.di.network

import app.data.network.mapper.BalanceMapper
import app.datasource.wallet.WalletService
import app.datasource.wallet.WalletServiceImp
import app.network.login.LoginNetworkDataSource
import app.network.login.LoginNetworkDataSourceImp
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import exchange.api.ExchangeApi
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LoginModule {

    @Provides
    @Singleton
    fun provideLoginRetrofitService(retrofitApiInterface: ExchangeApi): WalletService =
        WalletServiceImp(retrofitApiInterface)

    @Provides
    @Singleton
    fun provideLoginNetworkDataSource(loginRetrofitService: WalletService, loginNetworkMapper: BalanceMapper): LoginNetworkDataSource =
        LoginNetworkDataSourceImp(loginRetrofitService, loginNetworkMapper)
}
