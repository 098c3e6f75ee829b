/*
 * Wraps the shared ExchangeApi in AuthApiImpl, then builds the account data source from that
 * AuthApi and the ApiMappers that Hilt supplies. RepositoryModule passes the result to
 * AccountRepository. Both layers are single instances, so every account call goes through one
 * AuthApiImpl.
 */
package app.client.core.di.network

import app.account.network.AccountNetworkDataSource
import app.account.network.AccountNetworkDataSourceImp
import app.api.auth.AuthApi
import app.api.auth.AuthApiImpl
import app.data.network.mapper.ApiMappers
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import exchange.api.ExchangeApi
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AccountModule {

    @Provides
    @Singleton
    fun provideAccountRetrofitService(retrofitApiInterface: ExchangeApi): AuthApi =
        AuthApiImpl(retrofitApiInterface)

    @Provides
    @Singleton
    fun provideAccountNetworkDataSource(accountRetrofitService: AuthApi, accountNetworkMapper: ApiMappers): AccountNetworkDataSource =
        AccountNetworkDataSourceImp(accountRetrofitService, accountNetworkMapper)
}
