/*
 * Wraps each network data source in its repository, one instance per type for the app, so every
 * caller asking for a repository shares it and the data source beneath it. The data sources come
 * from the modules under di.network, and the local wallet store comes from CacheModule. Each
 * network module builds its data source over a service that wraps the single ExchangeApi. Fourteen
 * repositories take exactly one source; WalletRepository alone combines the network source, the
 * local WalletDataSource and WalletUtils.
 */
package app.client.core.di

import app.account.network.AccountNetworkDataSource
import app.address.network.AddressNetworkDataSource
import app.auth.datasource.AuthNetworkDataSource
import app.business.repository.AccountRepository
import app.business.repository.AddressRepository
import app.business.repository.AuthRepository
import app.business.repository.BankRepository
import app.business.repository.CryptoDepositRepository
import app.business.repository.CryptoWithdrawRepository
import app.business.repository.LoginRepository
import app.business.repository.MarketRepository
import app.business.repository.NotificationRepository
import app.business.repository.RialDepositRepository
import app.business.repository.RialWithdrawRepository
import app.business.repository.TradeRepository
import app.business.repository.TransactionRepository
import app.business.repository.UserWalletRepository
import app.business.repository.WalletRepository
import app.data.network.trade.TradeNetworkDataSource
import app.data.network.transaction.TransactionNetworkDataSource
import app.data.notification.NotificationNetworkDataSource
import app.network.bank2.BankNetworkDataSource
import app.network.deposit.CryptoDepositNetworkDataSource
import app.network.deposit.RialDepositNetworkDataSource
import app.network.login.LoginNetworkDataSource
import app.network.market2.MarketNetworkDataSource
import app.wallet.data.WalletDataSource
import app.wallet.datasource.network.WalletNetworkDataSource
import app.wallet.util.WalletUtils
import app.withdraw.datasource.network.CryptoWithdrawDataSource
import app.withdraw.datasource.network.RialWithdrawDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * AuthNetworkDataSource is built in AuthModule over UserApi.
     */
    @Provides
    @Singleton
    fun provideAuthRepository(authNetworkDataSource: AuthNetworkDataSource): AuthRepository =
        AuthRepository(authNetworkDataSource)

    @Provides
    @Singleton
    fun provideBankRepository(bankNetworkDataSource: BankNetworkDataSource): BankRepository =
        BankRepository(bankNetworkDataSource)

    /**
     * WalletRepository and UserWalletRepository receive the same WalletDataSource singleton, so
     * both work on the one local store backed by the Room database that CacheModule opens.
     */
    @Provides
    @Singleton
    fun provideWalletRepository(walletNetworkDataSource: WalletNetworkDataSource, userWalletLocalDataSource: WalletDataSource, userWalletEntityMapper: WalletUtils): WalletRepository =
        WalletRepository(walletNetworkDataSource, userWalletLocalDataSource, userWalletEntityMapper)

    @Provides
    @Singleton
    fun provideMarketRepository(marketNetworkDataSource: MarketNetworkDataSource): MarketRepository =
        MarketRepository(marketNetworkDataSource)

    /**
     * NotificationRepository only exposes this source as its dataSource property. The source maps
     * responses with the two notification mappers that NotificationModule passes to it.
     */
    @Provides
    @Singleton
    fun provideNotificationRepository(notificationNetworkDataSource: NotificationNetworkDataSource): NotificationRepository =
        NotificationRepository(notificationNetworkDataSource)

    @Provides
    @Singleton
    fun provideRialDepositRepository(rialDepositNetworkDataSource: RialDepositNetworkDataSource): RialDepositRepository =
        RialDepositRepository(rialDepositNetworkDataSource)

    /**
     * The rial withdraw source comes from WithdrawModule, built over its own
     * RialWithdrawRetrofitService.
     */
    @Provides
    @Singleton
    fun provideRialWithdrawRepository(rialWithdrawNetworkDataSource: RialWithdrawDataSource): RialWithdrawRepository =
        RialWithdrawRepository(rialWithdrawNetworkDataSource)

    /**
     * LoginNetworkDataSource is built in LoginModule over WalletService with BalanceMapper, so the
     * login repository reaches the exchange through that wallet service.
     */
    @Provides
    @Singleton
    fun provideLoginRepository(loginNetworkDataSource: LoginNetworkDataSource): LoginRepository =
        LoginRepository(loginNetworkDataSource)

    @Provides
    @Singleton
    fun provideTradeRepository(tradeNetworkDataSource: TradeNetworkDataSource): TradeRepository =
        TradeRepository(tradeNetworkDataSource)

    @Provides
    @Singleton
    fun provideTransactionRepository(transactionNetworkDataSource: TransactionNetworkDataSource): TransactionRepository =
        TransactionRepository(transactionNetworkDataSource)

    /**
     * UserWalletRepository has no network source, only the Room-backed WalletDataSource.
     */
    @Provides
    @Singleton
    fun provideUserWalletRepository(userWalletLocalDataSource: WalletDataSource): UserWalletRepository =
        UserWalletRepository(userWalletLocalDataSource)

    /**
     * AccountModule builds AccountNetworkDataSource over AuthApi, and AddressModule builds
     * AddressNetworkDataSource over AccountApi. So the account repository reaches the exchange
     * through AuthApi, and the address repository through AccountApi.
     */
    @Provides
    @Singleton
    fun provideAccountRepository(accountNetworkDataSource: AccountNetworkDataSource): AccountRepository =
        AccountRepository(accountNetworkDataSource)

    @Provides
    @Singleton
    fun provideAddressRepository(addressNetworkDataSource: AddressNetworkDataSource): AddressRepository =
        AddressRepository(addressNetworkDataSource)

    @Provides
    @Singleton
    fun provideCryptoDepositRepository(cryptoDepositNetworkDataSource: CryptoDepositNetworkDataSource): CryptoDepositRepository =
        CryptoDepositRepository(cryptoDepositNetworkDataSource)

    @Provides
    @Singleton
    fun provideCryptoWithdrawRepository(cryptoWithdrawNetworkDataSource: CryptoWithdrawDataSource): CryptoWithdrawRepository =
        CryptoWithdrawRepository(cryptoWithdrawNetworkDataSource)
}
