/*
 * Builds the trade data source from TradeServiceImp, which wraps the shared ExchangeApi, and a
 * TradeListMapper that Hilt supplies. RepositoryModule wraps the result in TradeRepository.
 */
package app.client.core.di.network

import app.data.network.mapper.trade.MarketTradeMapper
import app.data.network.mapper.trade.MarketTradeMapperHolder
import app.data.network.mapper.trade.TradeListMapper
import app.data.network.trade.TradeNetworkDataSource
import app.data.network.trade.TradeNetworkDataSourceImp
import app.datasource.trade.TradeService
import app.datasource.trade.TradeServiceImp
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import exchange.api.ExchangeApi
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object TradeModule {

    @Provides
    @Singleton
    fun provideTradeRetrofitService(retrofitApiInterface: ExchangeApi): TradeService =
        TradeServiceImp(retrofitApiInterface)

    /**
     * One MarketTradeMapper for the app. The holder below wraps this same instance, so classes
     * that take the mapper directly and classes that take the holder share one mapper.
     */
    @Provides
    @Singleton
    fun provideMarketTradeNetworkMapper(): MarketTradeMapper =
        MarketTradeMapper()

    @Provides
    @Singleton
    fun provideMarketTradeMapperHolder(marketTradeNetworkMapper: MarketTradeMapper): MarketTradeMapperHolder =
        MarketTradeMapperHolder(marketTradeNetworkMapper)

    /**
     * The source takes TradeListMapper; neither mapper built above is passed to it here.
     */
    @Provides
    @Singleton
    fun provideTradeNetworkDataSource(tradeRetrofitService: TradeService, tradeNetworkMapper: TradeListMapper): TradeNetworkDataSource =
        TradeNetworkDataSourceImp(tradeRetrofitService, tradeNetworkMapper)
}
