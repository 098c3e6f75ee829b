/*
 * Builds the market data source from MarketServiceImp, which wraps the shared ExchangeApi, and a
 * MarketMapper that Hilt supplies. RepositoryModule wraps the result in MarketRepository.
 */
package app.client.core.di.network

import app.data.network.mapper.currency.BaseCurrencyMapper
import app.data.network.mapper.currency.CurrencyPairMapper
import app.data.network.mapper.currency.MarketMapper
import app.data.network.mapper.currency.QuoteCurrencyMapper
import app.datasource.market.MarketService
import app.datasource.market.MarketServiceImp
import app.network.market2.MarketNetworkDataSource
import app.network.market2.MarketNetworkDataSourceImp
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import exchange.api.ExchangeApi
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object MarketModule {

    @Provides
    @Singleton
    fun provideMarketRetrofitService(retrofitApiInterface: ExchangeApi): MarketService =
        MarketServiceImp(retrofitApiInterface)

    /**
     * CurrencyPairMapper is assembled from the base and quote currency mappers, each supplied by
     * Hilt. As a singleton, it is the one instance that every class asking for a
     * CurrencyPairMapper gets.
     */
    @Provides
    @Singleton
    fun provideMarketNetworkMapper(
        baseCurrencyNetworkMapper: BaseCurrencyMapper,
        quoteCurrencyNetworkMapper: QuoteCurrencyMapper
    ): CurrencyPairMapper =
        CurrencyPairMapper(baseCurrencyNetworkMapper, quoteCurrencyNetworkMapper)

    /**
     * Takes MarketMapper, not the CurrencyPairMapper built above.
     */
    @Provides
    @Singleton
    fun provideMarketNetworkDataSource(marketRetrofitService: MarketService, marketNetworkMapper: MarketMapper): MarketNetworkDataSource =
        MarketNetworkDataSourceImp(marketRetrofitService, marketNetworkMapper)
}
