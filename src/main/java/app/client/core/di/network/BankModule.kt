/*
 * Builds the bank data source: ProfileApiImpl wraps the shared ExchangeApi, and
 * BankNetworkDataSourceImpl combines it with the IbanMapper that Hilt supplies. RepositoryModule
 * wraps the result in BankRepository.
 */
package app.client.core.di.network

import app.api.profile.ProfileApi
import app.api.profile.ProfileApiImpl
import app.data.network.mapper.iban.IbanItemMapper
import app.data.network.mapper.iban.IbanMapper
import app.network.bank2.BankNetworkDataSource
import app.network.bank2.BankNetworkDataSourceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import exchange.api.ExchangeApi
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object BankModule {

    @Provides
    @Singleton
    fun provideBankRetrofitService(retrofitApiInterface: ExchangeApi): ProfileApi =
        ProfileApiImpl(retrofitApiInterface)

    /**
     * One IbanItemMapper for the app, built with no arguments, for whichever class asks for it by
     * type.
     */
    @Provides
    @Singleton
    fun provideIbanItemMapper(): IbanItemMapper =
        IbanItemMapper()

    @Provides
    @Singleton
    fun provideBankNetworkDataSource(bankRetrofitService: ProfileApi, bankNetworkMapper: IbanMapper): BankNetworkDataSource =
        BankNetworkDataSourceImpl(bankRetrofitService, bankNetworkMapper)
}
