/*
 * Builds the transaction data source from TransactionRetrofitServiceImp, which wraps the shared
 * ExchangeApi, and a TransactionListMapper that Hilt supplies; RepositoryModule wraps it in
 * TransactionRepository. Two more mappers are built here as singletons for other classes to take
 * by type.
 */
package app.client.core.di.network

import app.data.network.mapper.transaction.CurrencyTransactionMapper
import app.data.network.mapper.transaction.TransactionListMapper
import app.data.network.mapper.transaction.TransactionMapper
import app.data.network.transaction.TransactionNetworkDataSource
import app.data.network.transaction.TransactionNetworkDataSourceImp
import app.network.transaction2.TransactionRetrofitService
import app.network.transaction2.TransactionRetrofitServiceImp
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import exchange.api.ExchangeApi
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object TransactionModule {

    @Provides
    @Singleton
    fun provideTransactionRetrofitService(retrofitApiInterface: ExchangeApi): TransactionRetrofitService =
        TransactionRetrofitServiceImp(retrofitApiInterface)

    @Provides
    @Singleton
    fun provideCurrencyTransactionMapper(): CurrencyTransactionMapper =
        CurrencyTransactionMapper()

    /**
     * TransactionMapper receives the single CurrencyTransactionMapper provided above, so Hilt
     * builds that one first; both are shared app-wide.
     */
    @Provides
    @Singleton
    fun provideTransactionMapper(currencyTransactionMapper: CurrencyTransactionMapper): TransactionMapper =
        TransactionMapper(currencyTransactionMapper)

    /**
     * Takes TransactionListMapper, which is neither of the two mappers built in this module.
     */
    @Provides
    @Singleton
    fun provideTransactionNetworkDataSource(transactionRetrofitService: TransactionRetrofitService, transactionNetworkMapper: TransactionListMapper): TransactionNetworkDataSource =
        TransactionNetworkDataSourceImp(transactionRetrofitService, transactionNetworkMapper)
}
