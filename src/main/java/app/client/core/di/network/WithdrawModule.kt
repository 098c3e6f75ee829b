/*
 * Builds two parallel chains over the shared ExchangeApi, one for rial withdrawals and one for
 * crypto withdrawals. Each chain wraps the API in its own retrofit service, then wraps that
 * service in a data source that takes no mapper. RepositoryModule turns the two sources into
 * RialWithdrawRepository and CryptoWithdrawRepository.
 */
package app.client.core.di.network

import app.network.withdraw.CryptoWithdrawRetrofitService
import app.network.withdraw.CryptoWithdrawRetrofitServiceImp
import app.network.withdraw.RialWithdrawRetrofitService
import app.network.withdraw.RialWithdrawRetrofitServiceImp
import app.withdraw.datasource.network.CryptoWithdrawDataSource
import app.withdraw.datasource.network.CryptoWithdrawDataSourceImpl
import app.withdraw.datasource.network.RialWithdrawDataSource
import app.withdraw.datasource.network.RialWithdrawDataSourceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import exchange.api.ExchangeApi
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object WithdrawModule {

    @Provides
    @Singleton
    fun provideRialWithdrawRetrofitService(retrofitApiInterface: ExchangeApi): RialWithdrawRetrofitService =
        RialWithdrawRetrofitServiceImp(retrofitApiInterface)

    /**
     * Depends only on the rial service above. The crypto chain below shares nothing with it except
     * the ExchangeApi, so either chain can change without touching the other.
     */
    @Provides
    @Singleton
    fun provideRialWithdrawNetworkDataSource(rialWithdrawRetrofitService: RialWithdrawRetrofitService): RialWithdrawDataSource =
        RialWithdrawDataSourceImpl(rialWithdrawRetrofitService)

    @Provides
    @Singleton
    fun provideCryptoWithdrawRetrofitService(retrofitApiInterface: ExchangeApi): CryptoWithdrawRetrofitService =
        CryptoWithdrawRetrofitServiceImp(retrofitApiInterface)

    @Provides
    @Singleton
    fun provideCryptoWithdrawNetworkDataSource(cryptoWithdrawRetrofitService: CryptoWithdrawRetrofitService): CryptoWithdrawDataSource =
        CryptoWithdrawDataSourceImpl(cryptoWithdrawRetrofitService)
}
