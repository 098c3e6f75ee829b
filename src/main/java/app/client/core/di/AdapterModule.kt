/*
 * Builds each list adapter once for the whole app and hands it whatever its constructor needs: the
 * application context, or the AppPreferences and Glide RequestManager from AppModule. Hilt matches
 * parameters by type, so a second @Provides method for any of these adapter types would clash with
 * the one here. Because every adapter lives in the singleton component, any state it holds
 * outlives each fragment that shows it.
 */
package app.client.core.di

import android.content.Context
import app.deposit.history.adapter.AccountAdapter
import app.deposit.history.adapter.CardItemAdapter
import app.deposit.history.adapter.DepositHistoryAdapter
import app.deposit.history.adapter.FavAdapter
import app.deposit.history.adapter.IbanAdapter
import app.deposit.history.adapter.MarketListAdapter
import app.deposit.history.adapter.OpenOrdersAdapter
import app.deposit.history.adapter.OrdersAdapter
import app.deposit.history.adapter.TransactionsAdapter
import app.deposit.history.adapter.WalletAdapter
import app.deposit.history.adapter.WalletsAdapter
import app.deposit.history.adapter.WithdrawHistoryAdapter
import app.ui.common2.AppPreferences
import com.bumptech.glide.RequestManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The list adapters, one of each for the app: every fragment of a kind gets the same adapter.
 */
@Module
@InstallIn(SingletonComponent::class)
object AdapterModule {

    @Provides
    @Singleton
    fun provideAccountAdapter(@ApplicationContext context: Context, myPreference: AppPreferences): AccountAdapter =
        AccountAdapter(context, myPreference)

    @Provides
    @Singleton
    fun provideTransactionsAdapter(@ApplicationContext context: Context): TransactionsAdapter = TransactionsAdapter(context)

    /**
     * The deposit and withdraw history adapters take the same context and preferences. They are
     * still distinct types, each with its own single instance.
     */
    @Provides
    @Singleton
    fun provideDepositHistoryAdapter(@ApplicationContext context: Context, myPreference: AppPreferences): DepositHistoryAdapter =
        DepositHistoryAdapter(context, myPreference)

    @Provides
    @Singleton
    fun provideWithdrawHistoryAdapter(@ApplicationContext context: Context, myPreference: AppPreferences): WithdrawHistoryAdapter =
        WithdrawHistoryAdapter(context, myPreference)

    @Provides
    @Singleton
    fun provideFavAdapter(): FavAdapter = FavAdapter()

    @Provides
    @Singleton
    fun provideMarketListAdapter(@ApplicationContext context: Context, myPreference: AppPreferences): MarketListAdapter =
        MarketListAdapter(context, myPreference)

    /**
     * The card and IBAN adapters get only the shared preferences and no context.
     */
    @Provides
    @Singleton
    fun provideCardItemAdapter(myPreference: AppPreferences): CardItemAdapter = CardItemAdapter(myPreference)

    @Provides
    @Singleton
    fun provideIbanAdapter(myPreference: AppPreferences): IbanAdapter = IbanAdapter(myPreference)

    @Provides
    @Singleton
    fun provideOrdersAdapter(): OrdersAdapter = OrdersAdapter()

    @Provides
    @Singleton
    fun provideOpenOrdersAdapter(): OpenOrdersAdapter = OpenOrdersAdapter()

    /**
     * The arguments follow WalletAdapter's constructor order: preferences, request manager, then
     * context.
     */
    @Provides
    @Singleton
    fun provideWalletAdapter(myPreference: AppPreferences, requestManager: RequestManager, @ApplicationContext context: Context): WalletAdapter =
        WalletAdapter(myPreference, requestManager, context)

    /** The currency picker's list (UserWalletSelectionFragment.currencySelectionAdapter). */
    @Provides
    @Singleton
    fun provideCurrencySelectionAdapter(requestManager: RequestManager, myPreference: AppPreferences): WalletsAdapter =
        WalletsAdapter(requestManager, myPreference)
}
