/*
 * Builds the address data source: AccountApiImpl wraps the shared ExchangeApi, and
 * AddressNetworkDataSourceImp takes that service along with three mappers that Hilt supplies by
 * type. RepositoryModule wraps the result in AddressRepository.
 */
package app.client.core.di.network

import app.address.network.AddressNetworkDataSource
import app.address.network.AddressNetworkDataSourceImp
import app.api.account.AccountApi
import app.api.account.AccountApiImpl
import app.data.network.mapper.account.AddressMapper
import app.data.network.mapper.location.AddressLocationMapper
import app.data.network.mapper.location.LocationMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import exchange.api.ExchangeApi
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AddressModule {

    @Provides
    @Singleton
    fun provideAddressRetrofitService(retrofitApiInterface: ExchangeApi): AccountApi =
        AccountApiImpl(retrofitApiInterface)

    /**
     * The arguments reach AddressNetworkDataSourceImp in the order AddressLocationMapper,
     * LocationMapper, AddressMapper. Hilt matches them by type, so parameter names such as
     * authNetworkMapper do not decide which mapper arrives.
     */
    @Provides
    @Singleton
    fun provideAddressNetworkDataSource(
        addressRetrofitService: AccountApi,
        addressNetworkMapper: AddressLocationMapper,
        provinceCityNetworkMapper: LocationMapper,
        authNetworkMapper: AddressMapper
    ): AddressNetworkDataSource =
        AddressNetworkDataSourceImp(addressRetrofitService, addressNetworkMapper, provinceCityNetworkMapper, authNetworkMapper)
}
