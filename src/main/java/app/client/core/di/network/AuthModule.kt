/*
 * Builds the auth data source from UserApiImpl, which wraps the shared ExchangeApi, and an
 * AddressMapper that Hilt supplies. The module also provides one AddressDetailMapper for any class
 * that asks for that type; the data source here takes the AddressMapper.
 */
package app.client.core.di.network

import app.api.user.UserApi
import app.api.user.UserApiImpl
import app.auth.datasource.AuthNetworkDataSource
import app.auth.datasource.AuthNetworkDataSourceImp
import app.data.network.mapper.account.AddressDetailMapper
import app.data.network.mapper.account.AddressMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import exchange.api.ExchangeApi
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AuthModule {

    @Provides
    @Singleton
    fun provideAuthRetrofitService(retrofitApiInterface: ExchangeApi): UserApi =
        UserApiImpl(retrofitApiInterface)

    /**
     * Built with no arguments and shared app-wide.
     */
    @Provides
    @Singleton
    fun provideAuthItemMapper(): AddressDetailMapper =
        AddressDetailMapper()

    @Provides
    @Singleton
    fun provideAuthNetworkDataSource(authRetrofitService: UserApi, authNetworkMapper: AddressMapper): AuthNetworkDataSource =
        AuthNetworkDataSourceImp(authRetrofitService, authNetworkMapper)
}
