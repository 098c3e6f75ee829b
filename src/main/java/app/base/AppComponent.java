package app.base;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.wallet.data.WalletDataSource;
import app.wallet.data.WalletDataSourceImp;
import app.account.network.AccountNetworkDataSource;
import app.account.network.AccountNetworkDataSourceImp;
import app.address.network.AddressNetworkDataSource;
import app.address.network.AddressNetworkDataSourceImp;
import app.auth.datasource.AuthNetworkDataSource;
import app.auth.datasource.AuthNetworkDataSourceImp;
import app.network.bank2.BankNetworkDataSource;
import app.network.bank2.BankNetworkDataSourceImpl;
import app.network.deposit.CryptoDepositNetworkDataSource;
import app.network.deposit.CryptoDepositNetworkDataSourceImpl;
import app.network.deposit.RialDepositNetworkDataSource;
import app.network.deposit.RialDepositNetworkDataSourceImpl;
import app.network.login.LoginNetworkDataSource;
import app.network.login.LoginNetworkDataSourceImp;
import app.network.market2.MarketNetworkDataSource;
import app.network.market2.MarketNetworkDataSourceImp;
import app.data.notification.NotificationNetworkDataSource;
import app.data.notification.NotificationNetworkDataSourceImp;
import app.data.network.trade.TradeNetworkDataSource;
import app.data.network.trade.TradeNetworkDataSourceImp;
import app.data.network.transaction.TransactionNetworkDataSource;
import app.data.network.transaction.TransactionNetworkDataSourceImp;
import app.wallet.datasource.network.WalletNetworkDataSource;
import app.wallet.datasource.network.WalletNetworkDataSourceImp;
import app.withdraw.datasource.network.CryptoWithdrawDataSource;
import app.withdraw.datasource.network.CryptoWithdrawDataSourceImpl;
import app.withdraw.datasource.network.RialWithdrawDataSource;
import app.withdraw.datasource.network.RialWithdrawDataSourceImpl;
import app.business.repository.AccountRepository;
import app.business.repository.AddressRepository;
import app.business.repository.AuthRepository;
import app.business.repository.BankRepository;
import app.business.repository.CryptoDepositRepository;
import app.business.repository.CryptoWithdrawRepository;
import app.business.repository.LoginRepository;
import app.business.repository.MarketRepository;
import app.business.repository.NotificationRepository;
import app.business.repository.RialDepositRepository;
import app.business.repository.RialWithdrawRepository;
import app.business.repository.TradeRepository;
import app.business.repository.TransactionRepository;
import app.business.repository.UserWalletRepository;
import app.business.repository.WalletRepository;
import app.client.core.di.AdapterModule;
import app.client.core.di.AppModule;
import app.client.core.di.GsonModule;
import app.client.core.di.InterceptorHolder;
import app.client.core.di.RepositoryModule;
import app.client.core.di.RetrofitModule;
import app.client.core.di.cache.CacheModule;
import app.client.core.di.network.AccountModule;
import app.client.core.di.network.AddressModule;
import app.client.core.di.network.AuthModule;
import app.client.core.di.network.BankModule;
import app.client.core.di.network.CryptoDepositModule;
import app.client.core.di.network.LoginModule;
import app.client.core.di.network.MarketModule;
import app.client.core.di.network.NotificationModule;
import app.client.core.di.network.RialDepositModule;
import app.client.core.di.network.TradeModule;
import app.client.core.di.network.TransactionModule;
import app.client.core.di.network.WalletModule;
import app.client.core.di.network.WithdrawModule;
import app.wallet.datasource.WalletLocalSource;
import app.wallet.datasource.WalletLocalSourceImpl;
import app.wallet.util.WalletUtils;
import app.api.auth.AuthApi;
import app.api.auth.AuthApiImpl;
import app.api.account.AccountApi;
import app.api.account.AccountApiImpl;
import app.api.user.UserApi;
import app.api.user.UserApiImpl;
import app.api.profile.ProfileApi;
import app.api.profile.ProfileApiImpl;
import exchange.api.ExchangeApi;
import app.data.network.mapper.ApiMappers;
import app.data.network.mapper.BalanceMapper;
import app.data.network.mapper.currency.BaseCurrencyMapper;
import app.data.network.mapper.currency.CurrencyPairMapper;
import app.data.network.mapper.currency.MarketMapper;
import app.data.network.mapper.currency.QuoteCurrencyMapper;
import app.data.network.mapper.notification.NotificationItemMapper;
import app.data.network.mapper.notification.NotificationMapper;
import app.data.network.mapper.notification.NotificationListMapper;
import app.data.network.mapper.account.AddressDetailMapper;
import app.data.network.mapper.account.AddressMapper;
import app.data.network.mapper.location.AddressLocationMapper;
import app.data.network.mapper.location.LocationDetailMapper;
import app.data.network.mapper.location.LocationMapper;
import app.data.network.mapper.location.ProvinceCityMapper;
import app.data.network.mapper.iban.IbanItemMapper;
import app.data.network.mapper.iban.IbanMapper;
import app.data.network.mapper.trade.MarketTradeMapper;
import app.data.network.mapper.trade.MarketTradeMapperHolder;
import app.data.network.mapper.trade.TradeListMapper;
import app.data.network.mapper.transaction.CurrencyTransactionMapper;
import app.data.network.mapper.transaction.TransactionListMapper;
import app.data.network.mapper.transaction.TransactionMapper;
import app.wallet.mapper.DataNetworkMapper;
import app.wallet.mapper.NetworkMapperHolder;
import app.wallet.mapper.WalletCurrencyMapper;
import app.api.history.HistoryApi;
import app.api.history.HistoryApiImpl;
import app.api.history.HistoryDataApi;
import app.api.history.HistoryDataApiImpl;
import app.datasource.wallet.WalletService;
import app.datasource.wallet.WalletServiceImp;
import app.datasource.market.MarketService;
import app.datasource.market.MarketServiceImp;
import app.datasource.history.HistoryService;
import app.datasource.history.HistoryServiceImp;
import app.datasource.trade.TradeService;
import app.datasource.trade.TradeServiceImp;
import app.network.transaction2.TransactionRetrofitService;
import app.network.transaction2.TransactionRetrofitServiceImp;
import app.network.wallet.WalletRetrofitService;
import app.network.wallet.WalletRetrofitServiceImp;
import app.network.withdraw.CryptoWithdrawRetrofitService;
import app.network.withdraw.CryptoWithdrawRetrofitServiceImp;
import app.network.withdraw.RialWithdrawRetrofitService;
import app.network.withdraw.RialWithdrawRetrofitServiceImp;
import app.deposit.history.adapter.AccountAdapter;
import app.deposit.history.adapter.CardItemAdapter;
import app.deposit.history.adapter.WalletsAdapter;
import app.deposit.history.adapter.DepositHistoryAdapter;
import app.deposit.history.adapter.FavAdapter;
import app.deposit.history.adapter.IbanAdapter;
import app.deposit.history.adapter.MarketListAdapter;
import app.deposit.history.adapter.MarketPriceAdapter;
import app.deposit.history.adapter.OpenOrdersAdapter;
import app.deposit.history.adapter.OrdersAdapter;
import app.deposit.history.adapter.TransactionsAdapter;
import app.deposit.history.adapter.WalletAdapter;
import app.deposit.history.adapter.WithdrawHistoryAdapter;
import app.market.favorites.FavListFragment;
import app.market.favorites.MarketPriceListFragment;
import app.market.favorites.MarketPriceListFragment2;
import app.market.favorites.MarketsFragment;
import app.fragment.inject.TransactionHistoryFragment;
import app.ui.common2.AppPreferences;
import app.ui.common2.ConnectivityLiveData;

import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.telnoto.app.MyApplication;
import com.telnoto.app.framework.datasource.local.AppDatabase;
import com.telnoto.app.framework.ui.activities.AccountChildActivity;
import com.telnoto.app.framework.ui.activities.MainActivity;
import com.telnoto.app.framework.ui.activities.MarketsActivity;
import com.telnoto.app.framework.ui.activities.PaymentResultActivity;
import com.telnoto.app.framework.ui.activities.ProfileActivity;
import com.telnoto.app.framework.ui.activities.SettingsActivity;
import com.telnoto.app.framework.ui.activities.SignUpActivity;
import com.telnoto.app.framework.ui.activities.SplashActivity;
import com.telnoto.app.framework.ui.activities.TradeChildActivity;
import com.telnoto.app.framework.ui.activities.TradesActivity;
import com.telnoto.app.framework.ui.activities.WalletChildActivity;
import com.telnoto.app.framework.ui.fragments.account.AccountFragment;
import com.telnoto.app.framework.ui.fragments.account.NotificationFragment;
import com.telnoto.app.framework.ui.fragments.account.SingleNotificationFragment;
import com.telnoto.app.framework.ui.fragments.deposit.CryptoDepositFragment;
import com.telnoto.app.framework.ui.fragments.deposit.DepositHistoryFragment;
import com.telnoto.app.framework.ui.fragments.deposit.RialDepositFragment;
import com.telnoto.app.framework.ui.fragments.login.ForgetPasswordFragment;
import com.telnoto.app.framework.ui.fragments.login.LoginFragment;
import com.telnoto.app.framework.ui.fragments.login.SignUpFragment;
import com.telnoto.app.framework.ui.fragments.market.GeneralMarketFragment;
import com.telnoto.app.framework.ui.fragments.market.SingleMarketFragment;
import com.telnoto.app.framework.ui.fragments.profile.AuthFragment;
import com.telnoto.app.framework.ui.fragments.profile.IdentityAddressFragment;
import com.telnoto.app.framework.ui.fragments.profile.IdentityBankFragment;
import com.telnoto.app.framework.ui.fragments.profile.IdentityCardFragment;
import com.telnoto.app.framework.ui.fragments.profile.ProfileFragment;
import com.telnoto.app.framework.ui.fragments.profile.ResetPasswordFragment;
import com.telnoto.app.framework.ui.fragments.profile.VerifyUserFragment;
import com.telnoto.app.framework.ui.fragments.profile.email.EmailAuthFragment;
import com.telnoto.app.framework.ui.fragments.profile.email.SendEmailFragment;
import com.telnoto.app.framework.ui.fragments.profile.mobile.SendMobileFragment;
import com.telnoto.app.framework.ui.fragments.profile.mobile.VerifyMobileFragment;
import com.telnoto.app.framework.ui.fragments.trade.OrderHistoryFragment;
import com.telnoto.app.framework.ui.fragments.trade.TradesFragment;
import com.telnoto.app.framework.ui.fragments.wallet.MySingleWalletFragment;
import com.telnoto.app.framework.ui.fragments.wallet.MyWalletsFragment;
import com.telnoto.app.framework.ui.fragments.wallet.UserWalletSelectionFragment;
import com.telnoto.app.framework.ui.fragments.withdraw.CryptoWithdrawFragment;
import com.telnoto.app.framework.ui.fragments.withdraw.RialWithdrawFragment;
import com.telnoto.app.framework.ui.fragments.withdraw.WithdrawHistoryFragment;
import com.telnoto.app.framework.ui.viewmodel.AccountViewModel;
import com.telnoto.app.framework.ui.viewmodel.AddressViewModel;
import com.telnoto.app.framework.ui.viewmodel.AuthViewModel;
import com.telnoto.app.framework.ui.viewmodel.BankViewModel;
import com.telnoto.app.framework.ui.viewmodel.CryptoDepositViewModel;
import com.telnoto.app.framework.ui.viewmodel.CryptoWithdrawViewModel;
import com.telnoto.app.framework.ui.viewmodel.MarketPriceListViewModel;
import com.telnoto.app.framework.ui.viewmodel.MyWalletViewModel;
import com.telnoto.app.framework.ui.viewmodel.NotificationViewModel;
import com.telnoto.app.framework.ui.viewmodel.RialDepositViewModel;
import com.telnoto.app.framework.ui.viewmodel.RialWithdrawViewModel;
import com.telnoto.app.framework.ui.viewmodel.SignUpViewModel;
import com.telnoto.app.framework.ui.viewmodel.TradeViewModel;
import com.telnoto.app.framework.ui.viewmodel.TransactionViewModel;
import com.telnoto.app.framework.ui.viewmodel.UserWalletViewModel;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;



/**
 * Application-level dependency component. Every singleton starts as a sentinel and is
 * created lazily on first access with double-checked locking.
 */
public final class AppComponent extends ComponentBase {
  /**
   * Every field below holds a MemoizedSentinel instance until its getter first runs, and from then on
   * holds the built object for the life of this component. That is why the declared type is
   * Object. The fields are volatile so that the unlocked first read in each getter sees a fully
   * constructed object once another thread has stored it.
   */
  public volatile Object preference = new MemoizedSentinel();

  /**
   * Every activity inject method reads this through getSessionHelper, so all activities in the
   * process observe the same ConnectivityLiveData object rather than one each.
   */
  public volatile Object sessionHelper = new MemoizedSentinel();

  /**
   * Written only inside injectAccountFragment, so every AccountFragment injected by this component
   * is handed the same AccountAdapter, built once from the application context and preferences.
   */
  public volatile Object accountAdapter = new MemoizedSentinel();

  /**
   * Written only inside injectTransactionHistoryFragment; its TransactionsAdapter is built from
   * the application context alone, unlike the deposit and withdraw history adapters, which also
   * take preferences.
   */
  public volatile Object transactionsAdapter = new MemoizedSentinel();

  /**
   * Built from the application context, not from an activity, and then handed to several fragments
   * and to the wallet list adapters, which all share this one RequestManager for the component's
   * lifetime.
   */
  public volatile Object requestManager = new MemoizedSentinel();

  /**
   * Written only inside injectDepositHistoryFragment; every DepositHistoryFragment gets the same
   * DepositHistoryAdapter built from context and preferences.
   */
  public volatile Object depositHistoryAdapter = new MemoizedSentinel();

  /**
   * Holds a FavAdapter that takes no constructor arguments; filled on the first FavListFragment
   * injection and reused after that.
   */
  public volatile Object favAdapter = new MemoizedSentinel();

  /**
   * Holds the MarketListAdapter given to MarketPriceListFragment; MarketPriceListFragment2 does
   * not read this cache and receives a new MarketPriceAdapter on each injection instead.
   */
  public volatile Object marketListAdapter = new MemoizedSentinel();

  /**
   * Read through getCardItemAdapter by both ProfileFragment and IdentityBankFragment, so those two
   * screens are given the same CardItemAdapter object.
   */
  public volatile Object cardItemAdapter = new MemoizedSentinel();

  /**
   * Read through getIbanAdapter by the same two fragments as cardItemAdapter, so they also share
   * one IbanAdapter.
   */
  public volatile Object ibanAdapter = new MemoizedSentinel();

  /**
   * Filled inside injectTradesFragment before openOrdersAdapter, each under its own sentinel lock,
   * so the two adapters never wait on one another.
   */
  public volatile Object ordersAdapter = new MemoizedSentinel();

  public volatile Object openOrdersAdapter = new MemoizedSentinel();

  /**
   * Built from preferences, request manager and context, in that argument order, the first time a
   * MyWalletsFragment is injected.
   */
  public volatile Object walletAdapter = new MemoizedSentinel();

  public volatile Object walletsAdapter = new MemoizedSentinel();

  /**
   * Written only inside injectWithdrawHistoryFragment, built from the application context and
   * preferences.
   */
  public volatile Object withdrawHistoryAdapter = new MemoizedSentinel();

  /**
   * Written only inside getRetrofit, so no Gson object exists until the first network service is
   * requested.
   */
  public volatile Object gson = new MemoizedSentinel();

  /**
   * A copy of the reference in InterceptorHolder.interceptor taken when the HTTP client is first
   * built; the client keeps using this object from then on.
   */
  public volatile Object httpInterceptor = new MemoizedSentinel();

  /**
   * Written only inside getRetrofit; the client is made by RetrofitModule.provideOkHttpClient
   * around the interceptor from getHttpInterceptor.
   */
  public volatile Object okHttpClient = new MemoizedSentinel();

  /**
   * Despite the name it caches a Retrofit.Builder, not a built Retrofit; getRetrofitApiInterface
   * calls build on it, and since that getter caches its own result the build happens once.
   */
  public volatile Object retrofit = new MemoizedSentinel();

  /**
   * Holds the one ExchangeApi proxy; every service wrapper field below is constructed around this
   * same object, so they share one Retrofit and one client.
   */
  public volatile Object retrofitApiInterface = new MemoizedSentinel();

  /**
   * Holds an AccountApiImpl-free AuthApiImpl that getAccountRetrofitService returns as AuthApi.
   */
  public volatile Object accountRetrofitService = new MemoizedSentinel();

  public volatile Object accountNetworkDataSource = new MemoizedSentinel();

  /**
   * Filled inline by case 0 of SwitchingProvider.get rather than by a getter of its own.
   */
  public volatile Object accountRepository = new MemoizedSentinel();

  /**
   * Holds an AccountApiImpl, returned by getAddressRetrofitService typed as AccountApi.
   */
  public volatile Object addressRetrofitService = new MemoizedSentinel();

  public volatile Object authNetworkMapper = new MemoizedSentinel();

  /**
   * Holds the AddressNetworkDataSourceImp, which owns the location mappers made inside its getter.
   */
  public volatile Object addressNetworkDataSource = new MemoizedSentinel();

  /**
   * Filled inline by case 1 of SwitchingProvider.get when an AddressViewModel is first built.
   */
  public volatile Object addressRepository = new MemoizedSentinel();

  /**
   * Holds a UserApiImpl returned as UserApi by getAuthRetrofitService.
   */
  public volatile Object authRetrofitService = new MemoizedSentinel();

  public volatile Object authNetworkDataSource = new MemoizedSentinel();

  /**
   * Written only by getAuthRepository, which both AddressViewModel and AuthViewModel use, so those
   * view models work through one AuthRepository.
   */
  public volatile Object authRepository = new MemoizedSentinel();

  /**
   * Holds a ProfileApiImpl returned as ProfileApi by getBankRetrofitService.
   */
  public volatile Object bankRetrofitService = new MemoizedSentinel();

  /**
   * Caches the inner IbanItemMapper, not the IbanMapper that getBankNetworkMapper returns.
   */
  public volatile Object bankNetworkMapper = new MemoizedSentinel();

  public volatile Object bankNetworkDataSource = new MemoizedSentinel();

  /**
   * Written only by getBankRepository, which AuthViewModel and BankViewModel both call, so they
   * share one BankRepository.
   */
  public volatile Object bankRepository = new MemoizedSentinel();

  /**
   * Holds a HistoryApiImpl returned as HistoryApi by getCryptoDepositRetrofitService.
   */
  public volatile Object cryptoDepositRetrofitService = new MemoizedSentinel();

  public volatile Object cryptoDepositNetworkDataSource = new MemoizedSentinel();

  /**
   * Filled inline by case 4 of SwitchingProvider.get when a CryptoDepositViewModel is first built.
   */
  public volatile Object cryptoDepositRepository = new MemoizedSentinel();

  /**
   * Holds the CryptoWithdrawRetrofitServiceImp wrapper over the shared ExchangeApi.
   */
  public volatile Object cryptoWithdrawRetrofitService = new MemoizedSentinel();

  public volatile Object cryptoWithdrawNetworkDataSource = new MemoizedSentinel();

  /**
   * Filled inline by case 5 of SwitchingProvider.get when a CryptoWithdrawViewModel is first
   * built.
   */
  public volatile Object cryptoWithdrawRepository = new MemoizedSentinel();

  /**
   * Holds a MarketServiceImp over the shared ExchangeApi.
   */
  public volatile Object marketRetrofitService = new MemoizedSentinel();

  /**
   * Caches the CurrencyPairMapper; the MarketMapper wrapped around it is made again on each
   * getMarketNetworkMapper call.
   */
  public volatile Object marketNetworkMapper = new MemoizedSentinel();

  public volatile Object marketNetworkDataSource = new MemoizedSentinel();

  /**
   * Filled only inside provideMarketPriceListViewModel, not through a getter.
   */
  public volatile Object marketRepository = new MemoizedSentinel();

  /**
   * Holds the WalletRetrofitServiceImp used by the wallet network data source.
   */
  public volatile Object walletRetrofitService = new MemoizedSentinel();

  /**
   * Leaf mapper with no dependencies, shared through the cached DataNetworkMapper.
   */
  public volatile Object walletCurrencyMapper = new MemoizedSentinel();

  /**
   * Caches the DataNetworkMapper; getWalletNetworkMapper wraps it in a new NetworkMapperHolder on
   * each call.
   */
  public volatile Object walletNetworkMapper = new MemoizedSentinel();

  public volatile Object walletNetworkDataSource = new MemoizedSentinel();

  public volatile Object appDatabase = new MemoizedSentinel();

  /**
   * Holds the WalletLocalSourceImpl built over the cached AppDatabase.
   */
  public volatile Object userWalletRoomService = new MemoizedSentinel();

  public volatile Object userWalletLocalDataSource = new MemoizedSentinel();

  /**
   * Written only by getWalletRepository, which TradeViewModel and MyWalletViewModel both reach, so
   * they share one WalletRepository.
   */
  public volatile Object walletRepository = new MemoizedSentinel();

  /**
   * Holds a HistoryServiceImp, which is what notification calls go through.
   */
  public volatile Object notificationRetrofitService = new MemoizedSentinel();

  /**
   * Caches the NotificationItemMapper; getNotificationNetworkMapper returns a new
   * NotificationMapper around it on each call.
   */
  public volatile Object notificationNetworkMapper = new MemoizedSentinel();

  public volatile Object notificationNetworkDataSource = new MemoizedSentinel();

  /**
   * Filled only inside provideNotificationViewModel.
   */
  public volatile Object notificationRepository = new MemoizedSentinel();

  /**
   * Holds a HistoryDataApiImpl returned as HistoryDataApi.
   */
  public volatile Object rialDepositRetrofitService = new MemoizedSentinel();

  public volatile Object rialDepositNetworkDataSource = new MemoizedSentinel();

  /**
   * Filled only inside provideRialDepositViewModel.
   */
  public volatile Object rialDepositRepository = new MemoizedSentinel();

  /**
   * Holds the RialWithdrawRetrofitServiceImp over the shared ExchangeApi.
   */
  public volatile Object rialWithdrawRetrofitService = new MemoizedSentinel();

  public volatile Object rialWithdrawNetworkDataSource = new MemoizedSentinel();

  /**
   * Filled only inside provideRialWithdrawViewModel.
   */
  public volatile Object rialWithdrawRepository = new MemoizedSentinel();

  /**
   * Holds a WalletServiceImp that the login data source uses as its service.
   */
  public volatile Object loginRetrofitService = new MemoizedSentinel();

  public volatile Object loginNetworkDataSource = new MemoizedSentinel();

  /**
   * Filled only inside provideSignUpViewModel, so the login chain is built when the first
   * SignUpViewModel is created.
   */
  public volatile Object loginRepository = new MemoizedSentinel();

  /**
   * Holds the TradeServiceImp over the shared ExchangeApi.
   */
  public volatile Object tradeRetrofitService = new MemoizedSentinel();

  /**
   * Leaf mapper with no dependencies, wrapped by the MarketTradeMapperHolder cached in
   * tradeNetworkMapper.
   */
  public volatile Object marketTradeNetworkMapper = new MemoizedSentinel();

  /**
   * Caches a MarketTradeMapperHolder; getTradeNetworkMapper wraps it in a new TradeListMapper on
   * each call.
   */
  public volatile Object tradeNetworkMapper = new MemoizedSentinel();

  public volatile Object tradeNetworkDataSource = new MemoizedSentinel();

  /**
   * Filled only inside provideTradeViewModel.
   */
  public volatile Object tradeRepository = new MemoizedSentinel();

  /**
   * Holds the TransactionRetrofitServiceImp over the shared ExchangeApi.
   */
  public volatile Object transactionRetrofitService = new MemoizedSentinel();

  /**
   * Leaf mapper shared by the cached TransactionMapper.
   */
  public volatile Object currencyTransactionMapper = new MemoizedSentinel();

  /**
   * Caches the TransactionMapper; getTransactionNetworkMapper returns a new TransactionListMapper
   * around it on each call.
   */
  public volatile Object transactionNetworkMapper = new MemoizedSentinel();

  public volatile Object transactionNetworkDataSource = new MemoizedSentinel();

  /**
   * Filled only inside provideTransactionViewModel.
   */
  public volatile Object transactionRepository = new MemoizedSentinel();

  /**
   * Filled only inside provideUserWalletViewModel; its repository is built on the local wallet
   * source alone, with no network source.
   */
  public volatile Object userWalletRepository = new MemoizedSentinel();

  /**
   * Every object that needs a Context reads it through
   * ApplicationContextModule_ProvideContextFactory.provideContext on this module, so they all
   * receive the same context that the Builder was given.
   */
  public final ApplicationContextModule applicationContextHolder;

  /**
   * Nothing is built here; every dependency waits for the first call to its getter, so creating
   * the component is cheap and ordering of getter calls decides what gets built when.
   */
  public AppComponent(ApplicationContextModule applicationContextHolder, ComponentMarker marker) {
    new MemoizedSentinel();
    this.applicationContextHolder = applicationContextHolder;
  }

  /**
   * All lazy getters follow the same double-checked pattern. Once the field holds a built object,
   * the first read skips locking entirely. While the field still holds its MemoizedSentinel instance, that
   * instance is itself the lock, so every field has its own monitor and building one object never
   * blocks unrelated ones. The field is read again under the lock because another thread may have
   * finished building while this one waited. Without that re-read, a second ConnectivityLiveData
   * would be built and would replace the first. The field is named sessionHelper but holds the
   * ConnectivityLiveData.
   */
  public static ConnectivityLiveData getSessionHelper(AppComponent component) {
    Object localInstance = component.sessionHelper;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = component.sessionHelper;
        if (localInstance instanceof MemoizedSentinel) {
          // Uses the module's application context, the same one the preferences, database and
          // adapters receive.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextHolder);
          // Only dereferences the module's singleton object; the live data is then constructed
          // directly here rather than through a method on the module, and most getters below
          // repeat this step.
          AppModule.INSTANCE.getClass();
          // Kotlin's non-null check throws if the module handed back a null context, before
          // anything is stored in the field.
          Intrinsics.checkNotNullParameter(context, "context");
          ConnectivityLiveData instance = new ConnectivityLiveData(context);
          // If constructing the object had re-entered this getter on the same thread, the
          // reentrant monitor would let the inner call build and store its own object; this check
          // then finds a non-sentinel value different from the new instance and throws
          // IllegalStateException. While the field is still a sentinel it passes, and its return
          // value is not used.
          DoubleCheck.reentrantCheck(component.sessionHelper, instance);
          // Storing the built object in the volatile field ends the locked path for every later
          // caller; new readers see the object and skip the synchronized block entirely.
          component.sessionHelper = instance;
          localInstance = instance;
        }
      }
    }
    // After the block the local always holds a built object, either from the re-read or from this
    // thread's construction, so this cast never sees a sentinel.
    return (ConnectivityLiveData) localInstance;
  }

  /**
   * Static and taking the component explicitly, so the nested fragment injectors can call it; the
   * first call nests the preference lock inside the cardItemAdapter lock, and getMyPreference
   * takes no other lock, so this nesting cannot close a cycle.
   */
  public static CardItemAdapter getCardItemAdapter(AppComponent component) {
    Object localInstance = component.cardItemAdapter;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = component.cardItemAdapter;
        if (localInstance instanceof MemoizedSentinel) {
          AppPreferences myPreference = component.getMyPreference();
          AdapterModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(myPreference, "myPreference");
          // The adapter is given the shared AppPreferences, so changes made through preferences
          // elsewhere are visible to it.
          CardItemAdapter instance = new CardItemAdapter(myPreference);
          DoubleCheck.reentrantCheck(component.cardItemAdapter, instance);
          component.cardItemAdapter = instance;
          localInstance = instance;
        }
      }
    }
    return (CardItemAdapter) localInstance;
  }

  /**
   * Same shape as getCardItemAdapter; ProfileFragment and IdentityBankFragment request the card
   * adapter first and this one second, each lock released before the next is taken.
   */
  public static IbanAdapter getIbanAdapter(AppComponent component) {
    Object localInstance = component.ibanAdapter;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = component.ibanAdapter;
        if (localInstance instanceof MemoizedSentinel) {
          AppPreferences myPreference = component.getMyPreference();
          AdapterModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(myPreference, "myPreference");
          IbanAdapter instance = new IbanAdapter(myPreference);
          DoubleCheck.reentrantCheck(component.ibanAdapter, instance);
          component.ibanAdapter = instance;
          localInstance = instance;
        }
      }
    }
    return (IbanAdapter) localInstance;
  }

  /**
   * Static accessor used by the address and auth view model branches; the first call builds the
   * auth data source, its service and mapper and, if no service exists yet, the whole Retrofit
   * chain, all while this lock is held.
   */
  public static AuthRepository getAuthRepository(AppComponent component) {
    Object localInstance = component.authRepository;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = component.authRepository;
        if (localInstance instanceof MemoizedSentinel) {
          AuthNetworkDataSource authNetworkDataSource = component.getAuthNetworkDataSource();
          RepositoryModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(authNetworkDataSource, "authNetworkDataSource");
          // The repository is constructed from the data source alone; the mapping objects stay
          // inside the data source.
          AuthRepository instance = new AuthRepository(authNetworkDataSource);
          DoubleCheck.reentrantCheck(component.authRepository, instance);
          component.authRepository = instance;
          localInstance = instance;
        }
      }
    }
    return (AuthRepository) localInstance;
  }

  /**
   * Static accessor shared by AuthViewModel and BankViewModel; the first call builds the bank data
   * source with its ProfileApi service and IbanMapper.
   */
  public static BankRepository getBankRepository(AppComponent component) {
    Object localInstance = component.bankRepository;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = component.bankRepository;
        if (localInstance instanceof MemoizedSentinel) {
          BankNetworkDataSource bankNetworkDataSource = component.getBankNetworkDataSource();
          RepositoryModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(bankNetworkDataSource, "bankNetworkDataSource");
          BankRepository instance = new BankRepository(bankNetworkDataSource);
          DoubleCheck.reentrantCheck(component.bankRepository, instance);
          component.bankRepository = instance;
          localInstance = instance;
        }
      }
    }
    return (BankRepository) localInstance;
  }

  /**
   * Combines network and local wallet sources, so its first call opens both branches: the network
   * source pulls in ExchangeApi and its HTTP stack, and the local source builds the database
   * through getUserWalletRoomService.
   */
  public static WalletRepository getWalletRepository(AppComponent component) {
    Object localInstance = component.walletRepository;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = component.walletRepository;
        if (localInstance instanceof MemoizedSentinel) {
          WalletNetworkDataSource walletNetworkDataSource = component.getWalletNetworkDataSource();
          WalletDataSource userWalletLocalDataSource = component.getUserWalletLocalDataSource();
          // A fresh WalletUtils is made per repository construction, and because the repository is
          // cached it is kept only through that one repository.
          WalletUtils userWalletEntityMapper = new WalletUtils();
          RepositoryModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(walletNetworkDataSource, "walletNetworkDataSource");
          Intrinsics.checkNotNullParameter(userWalletLocalDataSource, "userWalletLocalDataSource");
          Intrinsics.checkNotNullParameter(userWalletEntityMapper, "userWalletEntityMapper");
          // Argument order is network source, local source, then the entity mapper, matching the
          // checks above.
          WalletRepository instance = new WalletRepository(walletNetworkDataSource, userWalletLocalDataSource, userWalletEntityMapper);
          DoubleCheck.reentrantCheck(component.walletRepository, instance);
          component.walletRepository = instance;
          localInstance = instance;
        }
      }
    }
    return (WalletRepository) localInstance;
  }

  /**
   * Entry point for creating the component; the returned Builder must be given the
   * ApplicationContextModule before build is called, otherwise build throws.
   */
  public static Builder builder() {
    return new Builder(null);
  }

  /**
   * The BalanceMapper is created inside the lock, so only the one cached data source owns it.
   */
  public final LoginNetworkDataSource getLoginNetworkDataSource() {
    Object localInstance = this.loginNetworkDataSource;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = this.loginNetworkDataSource;
        if (localInstance instanceof MemoizedSentinel) {
          // Login traffic goes through the WalletService wrapper from getLoginRetrofitService,
          // which in turn needs ExchangeApi.
          WalletService loginRetrofitService = getLoginRetrofitService();
          BalanceMapper loginNetworkMapper = new BalanceMapper();
          LoginModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(loginRetrofitService, "loginRetrofitService");
          Intrinsics.checkNotNullParameter(loginNetworkMapper, "loginNetworkMapper");
          LoginNetworkDataSourceImp instance = new LoginNetworkDataSourceImp(loginRetrofitService, loginNetworkMapper);
          DoubleCheck.reentrantCheck(this.loginNetworkDataSource, instance);
          this.loginNetworkDataSource = instance;
          localInstance = instance;
        }
      }
    }
    return (LoginNetworkDataSource) localInstance;
  }

  /**
   * Like every getter of a service over ExchangeApi, this takes its own lock and then the
   * retrofitApiInterface lock. Whichever service is requested first builds the whole retrofit,
   * Gson and client chain on the calling thread.
   */
  public final WalletService getLoginRetrofitService() {
    Object localInstance = this.loginRetrofitService;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = this.loginRetrofitService;
        if (localInstance instanceof MemoizedSentinel) {
          ExchangeApi retrofitApiInterface = getRetrofitApiInterface();
          LoginModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(retrofitApiInterface, "retrofitApiInterface");
          // Wraps the shared ExchangeApi rather than creating a new Retrofit service, so login
          // calls use the same client and interceptor as every other feature.
          WalletServiceImp instance = new WalletServiceImp(retrofitApiInterface);
          DoubleCheck.reentrantCheck(this.loginRetrofitService, instance);
          this.loginRetrofitService = instance;
          localInstance = instance;
        }
      }
    }
    return (WalletService) localInstance;
  }

  /**
   * Asks for the service first and the mapper second; the mapper call returns a new MarketMapper
   * over the cached CurrencyPairMapper, and this data source keeps that particular MarketMapper
   * for its lifetime.
   */
  public final MarketNetworkDataSource getMarketNetworkDataSource() {
    Object localInstance = marketNetworkDataSource;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = marketNetworkDataSource;
        if (localInstance instanceof MemoizedSentinel) {
          MarketService marketRetrofitService = getMarketRetrofitService();
          MarketMapper marketNetworkMapper = getMarketNetworkMapper();
          MarketModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(marketRetrofitService, "marketRetrofitService");
          Intrinsics.checkNotNullParameter(marketNetworkMapper, "marketNetworkMapper");
          MarketNetworkDataSourceImp instance = new MarketNetworkDataSourceImp(marketRetrofitService, marketNetworkMapper);
          DoubleCheck.reentrantCheck(marketNetworkDataSource, instance);
          marketNetworkDataSource = instance;
          localInstance = instance;
        }
      }
    }
    return (MarketNetworkDataSource) localInstance;
  }

  /**
   * Unlike most getters here, the cached value and the returned value differ: the field keeps the
   * CurrencyPairMapper and each call wraps it in a new MarketMapper, so two calls yield two
   * distinct MarketMapper objects over one shared CurrencyPairMapper.
   */
  public final MarketMapper getMarketNetworkMapper() {
    Object localInstance = marketNetworkMapper;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = marketNetworkMapper;
        if (localInstance instanceof MemoizedSentinel) {
          // The base and quote mappers are created new here and are held only by the pair mapper;
          // neither has a field or getter of its own.
          BaseCurrencyMapper baseCurrencyNetworkMapper = new BaseCurrencyMapper();
          QuoteCurrencyMapper quoteCurrencyNetworkMapper = new QuoteCurrencyMapper();
          MarketModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(baseCurrencyNetworkMapper, "baseCurrencyNetworkMapper");
          Intrinsics.checkNotNullParameter(quoteCurrencyNetworkMapper, "quoteCurrencyNetworkMapper");
          CurrencyPairMapper instance = new CurrencyPairMapper(baseCurrencyNetworkMapper, quoteCurrencyNetworkMapper);
          DoubleCheck.reentrantCheck(marketNetworkMapper, instance);
          marketNetworkMapper = instance;
          localInstance = instance;
        }
      }
    }
    // The cast targets the cached inner mapper, not the MarketMapper type the method returns.
    CurrencyPairMapper currencyMapper = (CurrencyPairMapper) localInstance;
    return new MarketMapper(currencyMapper);
  }

  /**
   * Wraps the shared ExchangeApi in a MarketServiceImp; the first call may build the HTTP stack
   * while this lock is held.
   */
  public final MarketService getMarketRetrofitService() {
    Object localInstance = marketRetrofitService;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = marketRetrofitService;
        if (localInstance instanceof MemoizedSentinel) {
          ExchangeApi retrofitApiInterface = getRetrofitApiInterface();
          MarketModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(retrofitApiInterface, "retrofitApiInterface");
          MarketServiceImp instance = new MarketServiceImp(retrofitApiInterface);
          DoubleCheck.reentrantCheck(marketRetrofitService, instance);
          marketRetrofitService = instance;
          localInstance = instance;
        }
      }
    }
    return (MarketService) localInstance;
  }

  /**
   * Dependency-free leaf mapper; getTradeNetworkMapper takes this lock while holding its own,
   * never the other way round.
   */
  public final MarketTradeMapper getMarketTradeNetworkMapper() {
    Object localInstance = this.marketTradeNetworkMapper;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = this.marketTradeNetworkMapper;
        if (localInstance instanceof MemoizedSentinel) {
          TradeModule.INSTANCE.getClass();
          // Assigned straight to the local, so the local already holds the built mapper when the
          // lock is released and the return cast below sees it.
          localInstance = new MarketTradeMapper();
          DoubleCheck.reentrantCheck(this.marketTradeNetworkMapper, localInstance);
          this.marketTradeNetworkMapper = localInstance;
        }
      }
    }
    return (MarketTradeMapper) localInstance;
  }

  /**
   * The most widely used getter: the application, every activity and every fragment call it, and
   * several adapter getters call it while holding their own lock. It takes no further lock itself,
   * so those nested calls always finish.
   */
  public final AppPreferences getMyPreference() {
    Object localInstance = this.preference;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = this.preference;
        if (localInstance instanceof MemoizedSentinel) {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextHolder);
          AppModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(context, "context");
          // Built from the module's application context; every caller receives this one
          // AppPreferences object.
          AppPreferences instance = new AppPreferences(context);
          DoubleCheck.reentrantCheck(this.preference, instance);
          this.preference = instance;
          localInstance = instance;
        }
      }
    }
    return (AppPreferences) localInstance;
  }

  /**
   * The NotificationListMapper is created here, so only the cached data source holds one.
   */
  public final NotificationNetworkDataSource getNotificationNetworkDataSource() {
    Object localInstance = notificationNetworkDataSource;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = notificationNetworkDataSource;
        if (localInstance instanceof MemoizedSentinel) {
          // Notification calls go through a HistoryService wrapper from
          // getNotificationRetrofitService.
          HistoryService notificationRetrofitService = getNotificationRetrofitService();
          // Returns a new NotificationMapper over the cached NotificationItemMapper; the data
          // source keeps this one.
          NotificationMapper notificationNetworkMapper = getNotificationNetworkMapper();
          NotificationListMapper singleNotificationNetworkMapper = new NotificationListMapper();
          NotificationModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(notificationRetrofitService, "notificationRetrofitService");
          Intrinsics.checkNotNullParameter(notificationNetworkMapper, "notificationNetworkMapper");
          Intrinsics.checkNotNullParameter(singleNotificationNetworkMapper, "singleNotificationNetworkMapper");
          NotificationNetworkDataSourceImp instance = new NotificationNetworkDataSourceImp(notificationRetrofitService, notificationNetworkMapper, singleNotificationNetworkMapper);
          DoubleCheck.reentrantCheck(notificationNetworkDataSource, instance);
          notificationNetworkDataSource = instance;
          localInstance = instance;
        }
      }
    }
    return (NotificationNetworkDataSource) localInstance;
  }

  /**
   * The field caches the NotificationItemMapper and each call wraps it in a new
   * NotificationMapper, so only the item mapper is shared across calls.
   */
  public final NotificationMapper getNotificationNetworkMapper() {
    Object localInstance = this.notificationNetworkMapper;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = this.notificationNetworkMapper;
        if (localInstance instanceof MemoizedSentinel) {
          NotificationModule.INSTANCE.getClass();
          localInstance = new NotificationItemMapper();
          DoubleCheck.reentrantCheck(this.notificationNetworkMapper, localInstance);
          this.notificationNetworkMapper = localInstance;
        }
      }
    }
    NotificationItemMapper itemMapper = (NotificationItemMapper) localInstance;
    return new NotificationMapper(itemMapper);
  }

  /**
   * Wraps the shared ExchangeApi in a HistoryServiceImp for the notification data source.
   */
  public final HistoryService getNotificationRetrofitService() {
    Object localInstance = notificationRetrofitService;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = notificationRetrofitService;
        if (localInstance instanceof MemoizedSentinel) {
          ExchangeApi retrofitApiInterface = getRetrofitApiInterface();
          NotificationModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(retrofitApiInterface, "retrofitApiInterface");
          HistoryServiceImp instance = new HistoryServiceImp(retrofitApiInterface);
          DoubleCheck.reentrantCheck(notificationRetrofitService, instance);
          notificationRetrofitService = instance;
          localInstance = instance;
        }
      }
    }
    return (HistoryService) localInstance;
  }

  /**
   * Unlike most getters this calls a module method, provideRequestManager, passing the application
   * context, and stores whatever it returns; wallet, identity and deposit screens then share that
   * object.
   */
  public final RequestManager getRequestManager() {
    Object localInstance = this.requestManager;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = this.requestManager;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = AppModule.INSTANCE.provideRequestManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextHolder));
          DoubleCheck.reentrantCheck(this.requestManager, localInstance);
          this.requestManager = localInstance;
        }
      }
    }
    return (RequestManager) localInstance;
  }

  /**
   * First call takes locks in this order: this one, then retrofit, then gson, then okHttpClient,
   * then httpInterceptor; none of those inner getters calls back up into this one.
   */
  public final ExchangeApi getRetrofitApiInterface() {
    Object localInstance = this.retrofitApiInterface;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = this.retrofitApiInterface;
        if (localInstance instanceof MemoizedSentinel) {
          // This is the only caller of getRetrofit, and it runs only while this field is still a
          // sentinel, so the builder is built into a Retrofit at most once.
          Retrofit.Builder retrofit = getRetrofit();
          RetrofitModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(retrofit, "retrofit");
          // Every service in this component wraps this one ExchangeApi, so
          // all of them share one retrofit and one HTTP client.
          Object created = retrofit.build().create(ExchangeApi.class);
          // Kotlin's non-null check on the created proxy; the string is only the message used if
          // the check throws.
          Intrinsics.checkNotNullExpressionValue(created, "retrofit\n            .bu\u2026ApiInterface::class.java)");
          localInstance = (ExchangeApi) created;
          DoubleCheck.reentrantCheck(this.retrofitApiInterface, localInstance);
          this.retrofitApiInterface = localInstance;
        }
      }
    }
    return (ExchangeApi) localInstance;
  }

  /**
   * Builds Gson and the HTTP client inline, each with its own double-checked block, while keeping
   * the retrofit lock held across both; Gson is created before the client.
   */
  public final Retrofit.Builder getRetrofit() {
    Object localInstance = retrofit;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = retrofit;
        if (localInstance instanceof MemoizedSentinel) {
          // Gson and the HTTP client are created here on first use.
          Object gsonInstance = this.gson;
          if (gsonInstance instanceof MemoizedSentinel) {
            synchronized (gsonInstance) {
              gsonInstance = this.gson;
              if (gsonInstance instanceof MemoizedSentinel) {
                // A static module call, unlike the INSTANCE-based module calls elsewhere in this
                // file.
                gsonInstance = GsonModule.provideGson();
                DoubleCheck.reentrantCheck(this.gson, gsonInstance);
                this.gson = gsonInstance;
              }
            }
          }
          Gson gson = (Gson) gsonInstance;
          Object clientInstance = this.okHttpClient;
          if (clientInstance instanceof MemoizedSentinel) {
            synchronized (clientInstance) {
              clientInstance = this.okHttpClient;
              if (clientInstance instanceof MemoizedSentinel) {
                // getHttpInterceptor runs while both the retrofit and okHttpClient locks are held;
                // if InterceptorHolder.interceptor is null here, the exception leaves okHttpClient
                // and retrofit as sentinels so a later call retries.
                clientInstance = RetrofitModule.INSTANCE.provideOkHttpClient(getHttpInterceptor());
                DoubleCheck.reentrantCheck(this.okHttpClient, clientInstance);
                this.okHttpClient = clientInstance;
              }
            }
          }
          // The field is typed Object; it holds the OkHttpClient that provideOkHttpClient built.
          localInstance = RetrofitModule.INSTANCE.provideRetrofit(gson, (OkHttpClient) clientInstance);
          // Same re-entrance check as the other getters, applied to the builder before it is
          // published.
          DoubleCheck.reentrantCheck(retrofit, localInstance);
          retrofit = localInstance;
        }
      }
    }
    return (Retrofit.Builder) localInstance;
  }

  /**
   * Has a single dependency and no mapper, so its first call only builds the rial deposit service
   * wrapper and, if needed, ExchangeApi.
   */
  public final RialDepositNetworkDataSource getRialDepositNetworkDataSource() {
    Object localInstance = rialDepositNetworkDataSource;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = rialDepositNetworkDataSource;
        if (localInstance instanceof MemoizedSentinel) {
          HistoryDataApi rialDepositRetrofitService = getRialDepositRetrofitService();
          RialDepositModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(rialDepositRetrofitService, "rialDepositRetrofitService");
          RialDepositNetworkDataSourceImpl instance = new RialDepositNetworkDataSourceImpl(rialDepositRetrofitService);
          DoubleCheck.reentrantCheck(rialDepositNetworkDataSource, instance);
          rialDepositNetworkDataSource = instance;
          localInstance = instance;
        }
      }
    }
    return (RialDepositNetworkDataSource) localInstance;
  }

  /**
   * Wraps the shared ExchangeApi in a HistoryDataApiImpl, returned as HistoryDataApi.
   */
  public final HistoryDataApi getRialDepositRetrofitService() {
    Object localInstance = this.rialDepositRetrofitService;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = this.rialDepositRetrofitService;
        if (localInstance instanceof MemoizedSentinel) {
          ExchangeApi retrofitApiInterface = getRetrofitApiInterface();
          RialDepositModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(retrofitApiInterface, "retrofitApiInterface");
          HistoryDataApiImpl instance = new HistoryDataApiImpl(retrofitApiInterface);
          DoubleCheck.reentrantCheck(this.rialDepositRetrofitService, instance);
          this.rialDepositRetrofitService = instance;
          localInstance = instance;
        }
      }
    }
    return (HistoryDataApi) localInstance;
  }

  /**
   * Builds the RialWithdrawDataSourceImpl over its service wrapper only; no mapper is involved.
   */
  public final RialWithdrawDataSource getRialWithdrawNetworkDataSource() {
    Object localInstance = this.rialWithdrawNetworkDataSource;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = this.rialWithdrawNetworkDataSource;
        if (localInstance instanceof MemoizedSentinel) {
          RialWithdrawRetrofitService rialWithdrawRetrofitService = getRialWithdrawRetrofitService();
          WithdrawModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(rialWithdrawRetrofitService, "rialWithdrawRetrofitService");
          RialWithdrawDataSourceImpl instance = new RialWithdrawDataSourceImpl(rialWithdrawRetrofitService);
          DoubleCheck.reentrantCheck(this.rialWithdrawNetworkDataSource, instance);
          this.rialWithdrawNetworkDataSource = instance;
          localInstance = instance;
        }
      }
    }
    return (RialWithdrawDataSource) localInstance;
  }

  /**
   * Wraps the shared ExchangeApi in a RialWithdrawRetrofitServiceImp.
   */
  public final RialWithdrawRetrofitService getRialWithdrawRetrofitService() {
    Object localInstance = this.rialWithdrawRetrofitService;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = this.rialWithdrawRetrofitService;
        if (localInstance instanceof MemoizedSentinel) {
          ExchangeApi retrofitApiInterface = getRetrofitApiInterface();
          WithdrawModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(retrofitApiInterface, "retrofitApiInterface");
          RialWithdrawRetrofitServiceImp instance = new RialWithdrawRetrofitServiceImp(retrofitApiInterface);
          DoubleCheck.reentrantCheck(this.rialWithdrawRetrofitService, instance);
          this.rialWithdrawRetrofitService = instance;
          localInstance = instance;
        }
      }
    }
    return (RialWithdrawRetrofitService) localInstance;
  }

  /**
   * Service first, then mapper; the mapper call takes the tradeNetworkMapper and
   * marketTradeNetworkMapper locks nested inside this one.
   */
  public final TradeNetworkDataSource getTradeNetworkDataSource() {
    Object localInstance = tradeNetworkDataSource;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = tradeNetworkDataSource;
        if (localInstance instanceof MemoizedSentinel) {
          TradeService tradeRetrofitService = getTradeRetrofitService();
          // A new TradeListMapper around the cached holder; this data source keeps the one it
          // receives here.
          TradeListMapper tradeNetworkMapper = getTradeNetworkMapper();
          TradeModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(tradeRetrofitService, "tradeRetrofitService");
          Intrinsics.checkNotNullParameter(tradeNetworkMapper, "tradeNetworkMapper");
          TradeNetworkDataSourceImp instance = new TradeNetworkDataSourceImp(tradeRetrofitService, tradeNetworkMapper);
          DoubleCheck.reentrantCheck(tradeNetworkDataSource, instance);
          tradeNetworkDataSource = instance;
          localInstance = instance;
        }
      }
    }
    return (TradeNetworkDataSource) localInstance;
  }

  /**
   * The field keeps a MarketTradeMapperHolder over the cached MarketTradeMapper, and each call
   * returns a fresh TradeListMapper around that holder, so only the holder and leaf mapper are
   * shared.
   */
  public final TradeListMapper getTradeNetworkMapper() {
    Object localInstance = this.tradeNetworkMapper;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = this.tradeNetworkMapper;
        if (localInstance instanceof MemoizedSentinel) {
          // Takes the marketTradeNetworkMapper lock while holding this one.
          MarketTradeMapper marketTradeNetworkMapper = getMarketTradeNetworkMapper();
          TradeModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(marketTradeNetworkMapper, "marketTradeNetworkMapper");
          MarketTradeMapperHolder instance = new MarketTradeMapperHolder(marketTradeNetworkMapper);
          DoubleCheck.reentrantCheck(this.tradeNetworkMapper, instance);
          this.tradeNetworkMapper = instance;
          localInstance = instance;
        }
      }
    }
    MarketTradeMapperHolder marketTradeMapperHolder = (MarketTradeMapperHolder) localInstance;
    return new TradeListMapper(marketTradeMapperHolder);
  }

  /**
   * Wraps the shared ExchangeApi in a TradeServiceImp.
   */
  public final TradeService getTradeRetrofitService() {
    Object localInstance = this.tradeRetrofitService;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = this.tradeRetrofitService;
        if (localInstance instanceof MemoizedSentinel) {
          ExchangeApi retrofitApiInterface = getRetrofitApiInterface();
          TradeModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(retrofitApiInterface, "retrofitApiInterface");
          TradeServiceImp instance = new TradeServiceImp(retrofitApiInterface);
          DoubleCheck.reentrantCheck(this.tradeRetrofitService, instance);
          this.tradeRetrofitService = instance;
          localInstance = instance;
        }
      }
    }
    return (TradeService) localInstance;
  }

  /**
   * Combines the transaction service with a TransactionListMapper returned fresh by
   * getTransactionNetworkMapper.
   */
  public final TransactionNetworkDataSource getTransactionNetworkDataSource() {
    Object localInstance = transactionNetworkDataSource;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = transactionNetworkDataSource;
        if (localInstance instanceof MemoizedSentinel) {
          TransactionRetrofitService transactionRetrofitService = getTransactionRetrofitService();
          TransactionListMapper transactionNetworkMapper = getTransactionNetworkMapper();
          TransactionModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(transactionRetrofitService, "transactionRetrofitService");
          Intrinsics.checkNotNullParameter(transactionNetworkMapper, "transactionNetworkMapper");
          TransactionNetworkDataSourceImp instance = new TransactionNetworkDataSourceImp(transactionRetrofitService, transactionNetworkMapper);
          DoubleCheck.reentrantCheck(transactionNetworkDataSource, instance);
          transactionNetworkDataSource = instance;
          localInstance = instance;
        }
      }
    }
    return (TransactionNetworkDataSource) localInstance;
  }

  /**
   * Three layers: the cached CurrencyTransactionMapper feeds the cached TransactionMapper, and
   * each call wraps that in a new TransactionListMapper.
   */
  public final TransactionListMapper getTransactionNetworkMapper() {
    Object localInstance = this.transactionNetworkMapper;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = this.transactionNetworkMapper;
        if (localInstance instanceof MemoizedSentinel) {
          CurrencyTransactionMapper currencyTransactionMapper = getCurrencyTransactionMapper();
          TransactionModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(currencyTransactionMapper, "currencyTransactionMapper");
          TransactionMapper instance = new TransactionMapper(currencyTransactionMapper);
          DoubleCheck.reentrantCheck(this.transactionNetworkMapper, instance);
          this.transactionNetworkMapper = instance;
          localInstance = instance;
        }
      }
    }
    TransactionMapper transactionMapper = (TransactionMapper) localInstance;
    return new TransactionListMapper(transactionMapper);
  }

  /**
   * Wraps the shared ExchangeApi in a TransactionRetrofitServiceImp.
   */
  public final TransactionRetrofitService getTransactionRetrofitService() {
    Object localInstance = this.transactionRetrofitService;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = this.transactionRetrofitService;
        if (localInstance instanceof MemoizedSentinel) {
          ExchangeApi retrofitApiInterface = getRetrofitApiInterface();
          TransactionModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(retrofitApiInterface, "retrofitApiInterface");
          TransactionRetrofitServiceImp instance = new TransactionRetrofitServiceImp(retrofitApiInterface);
          DoubleCheck.reentrantCheck(this.transactionRetrofitService, instance);
          this.transactionRetrofitService = instance;
          localInstance = instance;
        }
      }
    }
    return (TransactionRetrofitService) localInstance;
  }

  /**
   * Shared by WalletRepository and UserWalletRepository, so both work through the same
   * WalletLocalSource.
   */
  public final WalletDataSource getUserWalletLocalDataSource() {
    Object localInstance = userWalletLocalDataSource;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = userWalletLocalDataSource;
        if (localInstance instanceof MemoizedSentinel) {
          // The first call opens the database through getUserWalletRoomService and getAppDatabase,
          // with three locks nested: this one, the room service one, then the database one.
          WalletLocalSource userWalletRoomService = getUserWalletRoomService();
          CacheModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(userWalletRoomService, "userWalletRoomService");
          WalletDataSourceImp instance = new WalletDataSourceImp(userWalletRoomService);
          DoubleCheck.reentrantCheck(userWalletLocalDataSource, instance);
          userWalletLocalDataSource = instance;
          localInstance = instance;
        }
      }
    }
    return (WalletDataSource) localInstance;
  }

  /**
   * Builds the WalletLocalSourceImpl over the one AppDatabase of this component.
   */
  public final WalletLocalSource getUserWalletRoomService() {
    Object localInstance = userWalletRoomService;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = userWalletRoomService;
        if (localInstance instanceof MemoizedSentinel) {
          AppDatabase database = getAppDatabase();
          CacheModule.INSTANCE.getClass();
          // The check message names the parameter appDatabase while the local is called database;
          // only the message text uses that name.
          Intrinsics.checkNotNullParameter(database, "appDatabase");
          WalletLocalSourceImpl instance = new WalletLocalSourceImpl(database);
          DoubleCheck.reentrantCheck(userWalletRoomService, instance);
          userWalletRoomService = instance;
          localInstance = instance;
        }
      }
    }
    return (WalletLocalSource) localInstance;
  }

  /**
   * Dependency-free leaf mapper for wallet currencies, shared by the cached DataNetworkMapper.
   */
  public final WalletCurrencyMapper getWalletCurrencyMapper() {
    Object localInstance = walletCurrencyMapper;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = walletCurrencyMapper;
        if (localInstance instanceof MemoizedSentinel) {
          WalletModule.INSTANCE.getClass();
          localInstance = new WalletCurrencyMapper();
          DoubleCheck.reentrantCheck(walletCurrencyMapper, localInstance);
          walletCurrencyMapper = localInstance;
        }
      }
    }
    return (WalletCurrencyMapper) localInstance;
  }

  @Override
  public void injectApplication(MyApplication application) {
    // Hands the application the same AppPreferences object that every activity and fragment
    // receives; if nothing has asked for it yet, this call creates it.
    application.myPreference = getMyPreference();
  }

  /**
   * Service first, then mapper; the mapper call returns a new NetworkMapperHolder over the cached
   * DataNetworkMapper, and the data source keeps that holder.
   */
  public final WalletNetworkDataSource getWalletNetworkDataSource() {
    Object localInstance = walletNetworkDataSource;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = walletNetworkDataSource;
        if (localInstance instanceof MemoizedSentinel) {
          WalletRetrofitService walletRetrofitService = getWalletRetrofitService();
          NetworkMapperHolder walletNetworkMapper = getWalletNetworkMapper();
          WalletModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(walletRetrofitService, "walletRetrofitService");
          Intrinsics.checkNotNullParameter(walletNetworkMapper, "walletNetworkMapper");
          WalletNetworkDataSourceImp instance = new WalletNetworkDataSourceImp(walletRetrofitService, walletNetworkMapper);
          DoubleCheck.reentrantCheck(walletNetworkDataSource, instance);
          walletNetworkDataSource = instance;
          localInstance = instance;
        }
      }
    }
    return (WalletNetworkDataSource) localInstance;
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each builder's build makes a new ActivityRetainedCImpl, and all of them share this
    // AppComponent's caches; retained components differ only in their own lifecycle object.
    return new ActivityRetainedCBuilder(null);
  }

  /**
   * Caches the DataNetworkMapper built on the shared WalletCurrencyMapper, then returns a new
   * NetworkMapperHolder around it on each call.
   */
  public final NetworkMapperHolder getWalletNetworkMapper() {
    Object localInstance = walletNetworkMapper;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = walletNetworkMapper;
        if (localInstance instanceof MemoizedSentinel) {
          WalletCurrencyMapper walletCurrencyMapper = getWalletCurrencyMapper();
          WalletModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(walletCurrencyMapper, "walletCurrencyMapper");
          DataNetworkMapper instance = new DataNetworkMapper(walletCurrencyMapper);
          DoubleCheck.reentrantCheck(walletNetworkMapper, instance);
          walletNetworkMapper = instance;
          localInstance = instance;
        }
      }
    }
    DataNetworkMapper dataNetworkMapper = (DataNetworkMapper) localInstance;
    return new NetworkMapperHolder(dataNetworkMapper);
  }

  /**
   * Wraps the shared ExchangeApi in a WalletRetrofitServiceImp.
   */
  public final WalletRetrofitService getWalletRetrofitService() {
    Object localInstance = walletRetrofitService;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = walletRetrofitService;
        if (localInstance instanceof MemoizedSentinel) {
          ExchangeApi retrofitApiInterface = getRetrofitApiInterface();
          WalletModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(retrofitApiInterface, "retrofitApiInterface");
          WalletRetrofitServiceImp instance = new WalletRetrofitServiceImp(retrofitApiInterface);
          DoubleCheck.reentrantCheck(walletRetrofitService, instance);
          walletRetrofitService = instance;
          localInstance = instance;
        }
      }
    }
    return (WalletRetrofitService) localInstance;
  }

  /**
   * The ApiMappers is made inside the lock, so only the cached data source holds it; the service
   * it uses is typed AuthApi.
   */
  public final AccountNetworkDataSource getAccountNetworkDataSource() {
    Object localInstance = accountNetworkDataSource;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = accountNetworkDataSource;
        if (localInstance instanceof MemoizedSentinel) {
          AuthApi accountRetrofitService = getAccountRetrofitService();
          ApiMappers accountNetworkMapper = new ApiMappers();
          AccountModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(accountRetrofitService, "accountRetrofitService");
          Intrinsics.checkNotNullParameter(accountNetworkMapper, "accountNetworkMapper");
          AccountNetworkDataSourceImp instance = new AccountNetworkDataSourceImp(accountRetrofitService, accountNetworkMapper);
          DoubleCheck.reentrantCheck(accountNetworkDataSource, instance);
          accountNetworkDataSource = instance;
          localInstance = instance;
        }
      }
    }
    return (AccountNetworkDataSource) localInstance;
  }

  /**
   * Wraps the shared ExchangeApi in an AuthApiImpl, returned as AuthApi.
   */
  public final AuthApi getAccountRetrofitService() {
    Object localInstance = accountRetrofitService;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = accountRetrofitService;
        if (localInstance instanceof MemoizedSentinel) {
          ExchangeApi retrofitApiInterface = getRetrofitApiInterface();
          AccountModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(retrofitApiInterface, "retrofitApiInterface");
          AuthApiImpl instance = new AuthApiImpl(retrofitApiInterface);
          DoubleCheck.reentrantCheck(accountRetrofitService, instance);
          accountRetrofitService = instance;
          localInstance = instance;
        }
      }
    }
    return (AuthApi) localInstance;
  }

  /**
   * The address and province/city mappers are built new here and cached only through this data
   * source. The AddressMapper wraps the same AddressDetailMapper that getAuthNetworkDataSource
   * uses.
   */
  public final AddressNetworkDataSource getAddressNetworkDataSource() {
    Object localInstance = addressNetworkDataSource;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = addressNetworkDataSource;
        if (localInstance instanceof MemoizedSentinel) {
          AccountApi addressRetrofitService = getAddressRetrofitService();
          AddressLocationMapper addressNetworkMapper = new AddressLocationMapper(new LocationDetailMapper());
          LocationMapper provinceCityNetworkMapper = new LocationMapper(new ProvinceCityMapper());
          // Takes the authNetworkMapper lock while holding this one, and returns a new
          // AddressMapper for this data source alone.
          AddressMapper authNetworkMapper = getAuthNetworkMapper();
          AddressModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(addressRetrofitService, "addressRetrofitService");
          Intrinsics.checkNotNullParameter(addressNetworkMapper, "addressNetworkMapper");
          Intrinsics.checkNotNullParameter(provinceCityNetworkMapper, "provinceCityNetworkMapper");
          Intrinsics.checkNotNullParameter(authNetworkMapper, "authNetworkMapper");
          AddressNetworkDataSourceImp instance = new AddressNetworkDataSourceImp(addressRetrofitService, addressNetworkMapper, provinceCityNetworkMapper, authNetworkMapper);
          DoubleCheck.reentrantCheck(addressNetworkDataSource, instance);
          addressNetworkDataSource = instance;
          localInstance = instance;
        }
      }
    }
    return (AddressNetworkDataSource) localInstance;
  }

  /**
   * Wraps the shared ExchangeApi in an AccountApiImpl, returned as AccountApi.
   */
  public final AccountApi getAddressRetrofitService() {
    Object localInstance = this.addressRetrofitService;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = this.addressRetrofitService;
        if (localInstance instanceof MemoizedSentinel) {
          ExchangeApi retrofitApiInterface = getRetrofitApiInterface();
          AddressModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(retrofitApiInterface, "retrofitApiInterface");
          AccountApiImpl instance = new AccountApiImpl(retrofitApiInterface);
          DoubleCheck.reentrantCheck(this.addressRetrofitService, instance);
          this.addressRetrofitService = instance;
          localInstance = instance;
        }
      }
    }
    return (AccountApi) localInstance;
  }

  /**
   * One database object per component. WalletLocalSource is built on it, so WalletRepository
   * and UserWalletRepository end up using the same database.
   */
  public final AppDatabase getAppDatabase() {
    Object localInstance = appDatabase;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = appDatabase;
        if (localInstance instanceof MemoizedSentinel) {
          // Creation is left to CacheModule.provideAppDatabase with the application context;
          // whatever it returns is kept for the component's lifetime.
          localInstance = CacheModule.INSTANCE.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextHolder));
          DoubleCheck.reentrantCheck(appDatabase, localInstance);
          appDatabase = localInstance;
        }
      }
    }
    return (AppDatabase) localInstance;
  }

  /**
   * Service first, then mapper; the AddressMapper from getAuthNetworkMapper is a new object kept
   * only by this data source.
   */
  public final AuthNetworkDataSource getAuthNetworkDataSource() {
    Object localInstance = authNetworkDataSource;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = authNetworkDataSource;
        if (localInstance instanceof MemoizedSentinel) {
          UserApi authRetrofitService = getAuthRetrofitService();
          AddressMapper authNetworkMapper = getAuthNetworkMapper();
          AuthModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(authRetrofitService, "authRetrofitService");
          Intrinsics.checkNotNullParameter(authNetworkMapper, "authNetworkMapper");
          AuthNetworkDataSourceImp instance = new AuthNetworkDataSourceImp(authRetrofitService, authNetworkMapper);
          DoubleCheck.reentrantCheck(authNetworkDataSource, instance);
          authNetworkDataSource = instance;
          localInstance = instance;
        }
      }
    }
    return (AuthNetworkDataSource) localInstance;
  }

  /**
   * The authNetworkMapper field caches the AddressDetailMapper. Each call returns a new
   * AddressMapper, so the auth and address data sources get separate AddressMapper objects
   * over one shared AddressDetailMapper.
   */
  public final AddressMapper getAuthNetworkMapper() {
    Object localInstance = authNetworkMapper;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = authNetworkMapper;
        if (localInstance instanceof MemoizedSentinel) {
          AuthModule.INSTANCE.getClass();
          localInstance = new AddressDetailMapper();
          DoubleCheck.reentrantCheck(authNetworkMapper, localInstance);
          authNetworkMapper = localInstance;
        }
      }
    }
    AddressDetailMapper authItemMapper = (AddressDetailMapper) localInstance;
    return new AddressMapper(authItemMapper);
  }

  /**
   * Wraps the shared ExchangeApi in a UserApiImpl, returned as UserApi.
   */
  public final UserApi getAuthRetrofitService() {
    Object localInstance = authRetrofitService;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = authRetrofitService;
        if (localInstance instanceof MemoizedSentinel) {
          ExchangeApi retrofitApiInterface = getRetrofitApiInterface();
          AuthModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(retrofitApiInterface, "retrofitApiInterface");
          UserApiImpl instance = new UserApiImpl(retrofitApiInterface);
          DoubleCheck.reentrantCheck(authRetrofitService, instance);
          authRetrofitService = instance;
          localInstance = instance;
        }
      }
    }
    return (UserApi) localInstance;
  }

  /**
   * Combines the ProfileApi service with a new IbanMapper over the cached IbanItemMapper.
   */
  public final BankNetworkDataSource getBankNetworkDataSource() {
    Object localInstance = bankNetworkDataSource;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = bankNetworkDataSource;
        if (localInstance instanceof MemoizedSentinel) {
          ProfileApi bankRetrofitService = getBankRetrofitService();
          IbanMapper bankNetworkMapper = getBankNetworkMapper();
          BankModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(bankRetrofitService, "bankRetrofitService");
          Intrinsics.checkNotNullParameter(bankNetworkMapper, "bankNetworkMapper");
          BankNetworkDataSourceImpl instance = new BankNetworkDataSourceImpl(bankRetrofitService, bankNetworkMapper);
          DoubleCheck.reentrantCheck(bankNetworkDataSource, instance);
          bankNetworkDataSource = instance;
          localInstance = instance;
        }
      }
    }
    return (BankNetworkDataSource) localInstance;
  }

  /**
   * The field keeps the IbanItemMapper and each call returns a fresh IbanMapper around it.
   */
  public final IbanMapper getBankNetworkMapper() {
    Object localInstance = bankNetworkMapper;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = bankNetworkMapper;
        if (localInstance instanceof MemoizedSentinel) {
          BankModule.INSTANCE.getClass();
          localInstance = new IbanItemMapper();
          DoubleCheck.reentrantCheck(bankNetworkMapper, localInstance);
          bankNetworkMapper = localInstance;
        }
      }
    }
    IbanItemMapper ibanItemMapper = (IbanItemMapper) localInstance;
    return new IbanMapper(ibanItemMapper);
  }

  /**
   * Wraps the shared ExchangeApi in a ProfileApiImpl, returned as ProfileApi.
   */
  public final ProfileApi getBankRetrofitService() {
    Object localInstance = bankRetrofitService;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = bankRetrofitService;
        if (localInstance instanceof MemoizedSentinel) {
          ExchangeApi retrofitApiInterface = getRetrofitApiInterface();
          BankModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(retrofitApiInterface, "retrofitApiInterface");
          ProfileApiImpl instance = new ProfileApiImpl(retrofitApiInterface);
          DoubleCheck.reentrantCheck(bankRetrofitService, instance);
          bankRetrofitService = instance;
          localInstance = instance;
        }
      }
    }
    return (ProfileApi) localInstance;
  }

  /**
   * Single dependency and no mapper: the first call builds only the HistoryApi wrapper and, if
   * needed, ExchangeApi.
   */
  public final CryptoDepositNetworkDataSource getCryptoDepositNetworkDataSource() {
    Object localInstance = cryptoDepositNetworkDataSource;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = cryptoDepositNetworkDataSource;
        if (localInstance instanceof MemoizedSentinel) {
          HistoryApi cryptoDepositRetrofitService = getCryptoDepositRetrofitService();
          CryptoDepositModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(cryptoDepositRetrofitService, "CryptoDepositRetrofitService");
          CryptoDepositNetworkDataSourceImpl instance = new CryptoDepositNetworkDataSourceImpl(cryptoDepositRetrofitService);
          DoubleCheck.reentrantCheck(cryptoDepositNetworkDataSource, instance);
          cryptoDepositNetworkDataSource = instance;
          localInstance = instance;
        }
      }
    }
    return (CryptoDepositNetworkDataSource) localInstance;
  }

  /**
   * Wraps the shared ExchangeApi in a HistoryApiImpl, returned as HistoryApi.
   */
  public final HistoryApi getCryptoDepositRetrofitService() {
    Object localInstance = cryptoDepositRetrofitService;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = cryptoDepositRetrofitService;
        if (localInstance instanceof MemoizedSentinel) {
          ExchangeApi retrofitApiInterface = getRetrofitApiInterface();
          CryptoDepositModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(retrofitApiInterface, "retrofitApiInterface");
          HistoryApiImpl instance = new HistoryApiImpl(retrofitApiInterface);
          DoubleCheck.reentrantCheck(cryptoDepositRetrofitService, instance);
          cryptoDepositRetrofitService = instance;
          localInstance = instance;
        }
      }
    }
    return (HistoryApi) localInstance;
  }

  /**
   * Builds the CryptoWithdrawDataSourceImpl over its service wrapper only.
   */
  public final CryptoWithdrawDataSource getCryptoWithdrawNetworkDataSource() {
    Object localInstance = cryptoWithdrawNetworkDataSource;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = cryptoWithdrawNetworkDataSource;
        if (localInstance instanceof MemoizedSentinel) {
          CryptoWithdrawRetrofitService cryptoWithdrawRetrofitService = getCryptoWithdrawRetrofitService();
          WithdrawModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(cryptoWithdrawRetrofitService, "cryptoWithdrawRetrofitService");
          CryptoWithdrawDataSourceImpl instance = new CryptoWithdrawDataSourceImpl(cryptoWithdrawRetrofitService);
          DoubleCheck.reentrantCheck(cryptoWithdrawNetworkDataSource, instance);
          cryptoWithdrawNetworkDataSource = instance;
          localInstance = instance;
        }
      }
    }
    return (CryptoWithdrawDataSource) localInstance;
  }

  /**
   * Wraps the shared ExchangeApi in a CryptoWithdrawRetrofitServiceImp.
   */
  public final CryptoWithdrawRetrofitService getCryptoWithdrawRetrofitService() {
    Object localInstance = cryptoWithdrawRetrofitService;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = cryptoWithdrawRetrofitService;
        if (localInstance instanceof MemoizedSentinel) {
          ExchangeApi retrofitApiInterface = getRetrofitApiInterface();
          WithdrawModule.INSTANCE.getClass();
          Intrinsics.checkNotNullParameter(retrofitApiInterface, "retrofitApiInterface");
          CryptoWithdrawRetrofitServiceImp instance = new CryptoWithdrawRetrofitServiceImp(retrofitApiInterface);
          DoubleCheck.reentrantCheck(cryptoWithdrawRetrofitService, instance);
          cryptoWithdrawRetrofitService = instance;
          localInstance = instance;
        }
      }
    }
    return (CryptoWithdrawRetrofitService) localInstance;
  }

  /**
   * Dependency-free leaf mapper; getTransactionNetworkMapper takes this lock while holding its
   * own.
   */
  public final CurrencyTransactionMapper getCurrencyTransactionMapper() {
    Object localInstance = this.currencyTransactionMapper;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = this.currencyTransactionMapper;
        if (localInstance instanceof MemoizedSentinel) {
          TransactionModule.INSTANCE.getClass();
          localInstance = new CurrencyTransactionMapper();
          DoubleCheck.reentrantCheck(this.currencyTransactionMapper, localInstance);
          this.currencyTransactionMapper = localInstance;
        }
      }
    }
    return (CurrencyTransactionMapper) localInstance;
  }

  /**
   * Reads the static InterceptorHolder.interceptor at its first call and keeps that reference;
   * because the HTTP client is also built only once, reassigning the static field afterwards has
   * no effect on requests made through this component.
   */
  public final Interceptor getHttpInterceptor() {
    Object localInstance = this.httpInterceptor;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = this.httpInterceptor;
        if (localInstance instanceof MemoizedSentinel) {
          RetrofitModule.INSTANCE.getClass();
          localInstance = InterceptorHolder.interceptor;
          // Throws NullPointerException when InterceptorHolder.interceptor is still null, so that
          // field must be set before the first network service is requested; on that failure
          // nothing is stored and a later call reads the field again.
          Preconditions.checkNotNullFromProvides(localInstance);
          DoubleCheck.reentrantCheck(this.httpInterceptor, localInstance);
          this.httpInterceptor = localInstance;
        }
      }
    }
    return (Interceptor) localInstance;
  }

  /**
   * Owns only the lifecycle object; the activity and view model components it creates reach the
   * enclosing AppComponent for every other dependency.
   */
  public final class ActivityRetainedCImpl extends ServiceComponentBase {
    /**
     * Starts as a sentinel like the AppComponent fields and is filled once by
     * getActivityRetainedLifecycle.
     */
    public volatile Object lifecycle = new MemoizedSentinel();

    public ActivityRetainedCImpl(ComponentMarker marker) {
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder, and each build makes a new activity component bound to
      // this retained component.
      return new ActivityCBuilder(null);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The same double-checked pattern as AppComponent's getters, so each retained component ends
      // up with exactly one lifecycle object from
      // ActivityRetainedComponentManager_Lifecycle_Factory.
      Object localInstance = this.lifecycle;
      if (localInstance instanceof MemoizedSentinel) {
        synchronized (localInstance) {
          localInstance = this.lifecycle;
          if (localInstance instanceof MemoizedSentinel) {
            localInstance = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            DoubleCheck.reentrantCheck(this.lifecycle, localInstance);
            this.lifecycle = localInstance;
          }
        }
      }
      return (ActivityRetainedLifecycle) localInstance;
    }

    /**
     * Holds one lazily created SwitchingProvider per view model; the providers carry only an
     * index, and every repository they use lives in the enclosing AppComponent, so view models
     * from different view model components work over the same repositories.
     */
    public final class ViewModelCImpl extends ProviderComponentBase {
      /**
       * Each provider field stays null until getHiltViewModelMap first runs and is written without
       * a lock; two racing threads can each create a provider, which only yields a second provider
       * with the same id and the same behaviour.
       */
      public volatile Provider<AccountViewModel> accountViewModelProvider;

      public volatile Provider<AddressViewModel> addressViewModelProvider;

      public volatile Provider<AuthViewModel> authViewModelProvider;

      public volatile Provider<BankViewModel> bankViewModelProvider;

      public volatile Provider<CryptoDepositViewModel> cryptoDepositViewModelProvider;

      public volatile Provider<CryptoWithdrawViewModel> cryptoWithdrawViewModelProvider;

      public volatile Provider<MarketPriceListViewModel> marketPriceListViewModelProvider;

      public volatile Provider<MyWalletViewModel> myWalletViewModelProvider;

      public volatile Provider<NotificationViewModel> notificationViewModelProvider;

      public volatile Provider<RialDepositViewModel> rialDepositViewModelProvider;

      public volatile Provider<RialWithdrawViewModel> rialWithdrawViewModelProvider;

      public volatile Provider<SignUpViewModel> signUpViewModelProvider;

      public volatile Provider<TradeViewModel> tradeViewModelProvider;

      public volatile Provider<TransactionViewModel> transactionViewModelProvider;

      public volatile Provider<UserWalletViewModel> userWalletViewModelProvider;

      public ViewModelCImpl(SavedStateHandle savedStateHandle) {
      }

      /**
       * Fills marketRepository inline with the same double-checked steps as the getters, then
       * wraps it in a new view model; the repository is shared across calls, the view model is
       * not.
       */
      public static MarketPriceListViewModel provideMarketPriceListViewModel(ViewModelCImpl viewModelCImpl) {
        // Walks to the AppComponent through the retained component; this is the same object as
        // AppComponent.this.
        AppComponent component = viewModelCImpl.getActivityRetainedCImpl().getAppComponent();
        Object localInstance = component.marketRepository;
        if (localInstance instanceof MemoizedSentinel) {
          synchronized (localInstance) {
            localInstance = component.marketRepository;
            if (localInstance instanceof MemoizedSentinel) {
              MarketNetworkDataSource marketNetworkDataSource = component.getMarketNetworkDataSource();
              RepositoryModule.INSTANCE.getClass();
              Intrinsics.checkNotNullParameter(marketNetworkDataSource, "marketNetworkDataSource");
              MarketRepository instance = new MarketRepository(marketNetworkDataSource);
              DoubleCheck.reentrantCheck(component.marketRepository, instance);
              component.marketRepository = instance;
              localInstance = instance;
            }
          }
        }
        MarketRepository repository = (MarketRepository) localInstance;
        return new MarketPriceListViewModel(repository);
      }

      /**
       * Fills notificationRepository inline on first use, which builds the notification data
       * source with its HistoryService and mappers, then returns a new NotificationViewModel.
       */
      public static NotificationViewModel provideNotificationViewModel(ViewModelCImpl viewModelCImpl) {
        AppComponent component = viewModelCImpl.getActivityRetainedCImpl().getAppComponent();
        Object localInstance = component.notificationRepository;
        if (localInstance instanceof MemoizedSentinel) {
          synchronized (localInstance) {
            localInstance = component.notificationRepository;
            if (localInstance instanceof MemoizedSentinel) {
              NotificationNetworkDataSource notificationNetworkDataSource = component.getNotificationNetworkDataSource();
              RepositoryModule.INSTANCE.getClass();
              Intrinsics.checkNotNullParameter(notificationNetworkDataSource, "notificationNetworkDataSource");
              NotificationRepository instance = new NotificationRepository(notificationNetworkDataSource);
              DoubleCheck.reentrantCheck(component.notificationRepository, instance);
              component.notificationRepository = instance;
              localInstance = instance;
            }
          }
        }
        NotificationRepository repository = (NotificationRepository) localInstance;
        return new NotificationViewModel(repository);
      }

      /**
       * Fills rialDepositRepository inline, then returns a new RialDepositViewModel over it.
       */
      public static RialDepositViewModel provideRialDepositViewModel(ViewModelCImpl viewModelCImpl) {
        AppComponent component = viewModelCImpl.getActivityRetainedCImpl().getAppComponent();
        Object localInstance = component.rialDepositRepository;
        if (localInstance instanceof MemoizedSentinel) {
          synchronized (localInstance) {
            localInstance = component.rialDepositRepository;
            if (localInstance instanceof MemoizedSentinel) {
              RialDepositNetworkDataSource rialDepositNetworkDataSource = component.getRialDepositNetworkDataSource();
              RepositoryModule.INSTANCE.getClass();
              Intrinsics.checkNotNullParameter(rialDepositNetworkDataSource, "rialDepositNetworkDataSource");
              RialDepositRepository instance = new RialDepositRepository(rialDepositNetworkDataSource);
              DoubleCheck.reentrantCheck(component.rialDepositRepository, instance);
              component.rialDepositRepository = instance;
              localInstance = instance;
            }
          }
        }
        RialDepositRepository repository = (RialDepositRepository) localInstance;
        return new RialDepositViewModel(repository);
      }

      /**
       * Fills rialWithdrawRepository inline, then returns a new RialWithdrawViewModel over it.
       */
      public static RialWithdrawViewModel provideRialWithdrawViewModel(ViewModelCImpl viewModelCImpl) {
        AppComponent component = viewModelCImpl.getActivityRetainedCImpl().getAppComponent();
        Object localInstance = component.rialWithdrawRepository;
        if (localInstance instanceof MemoizedSentinel) {
          synchronized (localInstance) {
            localInstance = component.rialWithdrawRepository;
            if (localInstance instanceof MemoizedSentinel) {
              RialWithdrawDataSource rialWithdrawNetworkDataSource = component.getRialWithdrawNetworkDataSource();
              RepositoryModule.INSTANCE.getClass();
              Intrinsics.checkNotNullParameter(rialWithdrawNetworkDataSource, "rialWithdrawNetworkDataSource");
              RialWithdrawRepository instance = new RialWithdrawRepository(rialWithdrawNetworkDataSource);
              DoubleCheck.reentrantCheck(component.rialWithdrawRepository, instance);
              component.rialWithdrawRepository = instance;
              localInstance = instance;
            }
          }
        }
        RialWithdrawRepository repository = (RialWithdrawRepository) localInstance;
        return new RialWithdrawViewModel(repository);
      }

      /**
       * SignUpViewModel is built over the login repository; the first call creates the login data
       * source and its WalletService.
       */
      public static SignUpViewModel provideSignUpViewModel(ViewModelCImpl viewModelCImpl) {
        AppComponent component = viewModelCImpl.getActivityRetainedCImpl().getAppComponent();
        Object localInstance = component.loginRepository;
        if (localInstance instanceof MemoizedSentinel) {
          synchronized (localInstance) {
            localInstance = component.loginRepository;
            if (localInstance instanceof MemoizedSentinel) {
              LoginNetworkDataSource loginNetworkDataSource = component.getLoginNetworkDataSource();
              RepositoryModule.INSTANCE.getClass();
              Intrinsics.checkNotNullParameter(loginNetworkDataSource, "loginNetworkDataSource");
              LoginRepository instance = new LoginRepository(loginNetworkDataSource);
              DoubleCheck.reentrantCheck(component.loginRepository, instance);
              component.loginRepository = instance;
              localInstance = instance;
            }
          }
        }
        LoginRepository repository = (LoginRepository) localInstance;
        return new SignUpViewModel(repository);
      }

      /**
       * Needs two repositories: the trade one is cached inline here and the wallet one comes from
       * getWalletRepository. The trade lock is released before the wallet getter runs, so the two
       * are taken one after the other, not nested.
       */
      public static TradeViewModel provideTradeViewModel(ViewModelCImpl viewModelCImpl) {
        AppComponent component = viewModelCImpl.getActivityRetainedCImpl().getAppComponent();
        Object localInstance = component.tradeRepository;
        if (localInstance instanceof MemoizedSentinel) {
          synchronized (localInstance) {
            localInstance = component.tradeRepository;
            if (localInstance instanceof MemoizedSentinel) {
              TradeNetworkDataSource tradeNetworkDataSource = component.getTradeNetworkDataSource();
              RepositoryModule.INSTANCE.getClass();
              Intrinsics.checkNotNullParameter(tradeNetworkDataSource, "tradeNetworkDataSource");
              TradeRepository instance = new TradeRepository(tradeNetworkDataSource);
              DoubleCheck.reentrantCheck(component.tradeRepository, instance);
              component.tradeRepository = instance;
              localInstance = instance;
            }
          }
        }
        TradeRepository repository = (TradeRepository) localInstance;
        // Asks for the AppComponent again through the retained component; it is the same object as
        // component above.
        WalletRepository walletRepository = AppComponent.getWalletRepository(viewModelCImpl.getActivityRetainedCImpl().getAppComponent());
        return new TradeViewModel(repository, walletRepository);
      }

      /**
       * Fills transactionRepository inline, then returns a new TransactionViewModel over it.
       */
      public static TransactionViewModel provideTransactionViewModel(ViewModelCImpl viewModelCImpl) {
        AppComponent component = viewModelCImpl.getActivityRetainedCImpl().getAppComponent();
        Object localInstance = component.transactionRepository;
        if (localInstance instanceof MemoizedSentinel) {
          synchronized (localInstance) {
            localInstance = component.transactionRepository;
            if (localInstance instanceof MemoizedSentinel) {
              TransactionNetworkDataSource transactionNetworkDataSource = component.getTransactionNetworkDataSource();
              RepositoryModule.INSTANCE.getClass();
              Intrinsics.checkNotNullParameter(transactionNetworkDataSource, "transactionNetworkDataSource");
              TransactionRepository instance = new TransactionRepository(transactionNetworkDataSource);
              DoubleCheck.reentrantCheck(component.transactionRepository, instance);
              component.transactionRepository = instance;
              localInstance = instance;
            }
          }
        }
        TransactionRepository repository = (TransactionRepository) localInstance;
        return new TransactionViewModel(repository);
      }

      /**
       * Fills userWalletRepository inline from the local wallet source, which may open the
       * database on first use, then returns a new UserWalletViewModel.
       */
      public static UserWalletViewModel provideUserWalletViewModel(ViewModelCImpl viewModelCImpl) {
        AppComponent component = viewModelCImpl.getActivityRetainedCImpl().getAppComponent();
        Object localInstance = component.userWalletRepository;
        if (localInstance instanceof MemoizedSentinel) {
          synchronized (localInstance) {
            localInstance = component.userWalletRepository;
            if (localInstance instanceof MemoizedSentinel) {
              WalletDataSource userWalletLocalDataSource = component.getUserWalletLocalDataSource();
              RepositoryModule.INSTANCE.getClass();
              Intrinsics.checkNotNullParameter(userWalletLocalDataSource, "userWalletLocalDataSource");
              UserWalletRepository instance = new UserWalletRepository(userWalletLocalDataSource);
              DoubleCheck.reentrantCheck(component.userWalletRepository, instance);
              component.userWalletRepository = instance;
              localInstance = instance;
            }
          }
        }
        UserWalletRepository repository = (UserWalletRepository) localInstance;
        return new UserWalletViewModel(repository);
      }

      /**
       * Each entry pairs a fully qualified view model class name with the provider whose id
       * selects its branch in SwitchingProvider.get; for example the TradeViewModel entry gets id
       * 12, and case 12 calls provideTradeViewModel. Changing an id without changing the matching
       * case would build the wrong class under that key.
       */
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The 15 passed to MapBuilder equals the number of entries put below.
        MapBuilder builder = MapBuilder.newMapBuilder(15);
        // Providers are created on the first map request and reused by later ones, while the map
        // itself is rebuilt on every call.
        Provider accountProvider = this.accountViewModelProvider;
        if (accountProvider == null) {
          accountProvider = new SwitchingProvider<>(0);
          this.accountViewModelProvider = accountProvider;
        }
        // The key strings must match the ones added to the set in getHiltInternalFactoryFactory,
        // one for one.
        builder.put("com.telnoto.app.framework.ui.viewmodel.AccountViewModel", accountProvider);
        Provider addressProvider = this.addressViewModelProvider;
        if (addressProvider == null) {
          addressProvider = new SwitchingProvider<>(1);
          this.addressViewModelProvider = addressProvider;
        }
        builder.put("com.telnoto.app.framework.ui.viewmodel.AddressViewModel", addressProvider);
        Provider authProvider = this.authViewModelProvider;
        if (authProvider == null) {
          authProvider = new SwitchingProvider<>(2);
          this.authViewModelProvider = authProvider;
        }
        builder.put("com.telnoto.app.framework.ui.viewmodel.AuthViewModel", authProvider);
        Provider bankProvider = this.bankViewModelProvider;
        if (bankProvider == null) {
          bankProvider = new SwitchingProvider<>(3);
          this.bankViewModelProvider = bankProvider;
        }
        builder.put("com.telnoto.app.framework.ui.viewmodel.BankViewModel", bankProvider);
        Provider cryptoDepositProvider = this.cryptoDepositViewModelProvider;
        if (cryptoDepositProvider == null) {
          cryptoDepositProvider = new SwitchingProvider<>(4);
          this.cryptoDepositViewModelProvider = cryptoDepositProvider;
        }
        builder.put("com.telnoto.app.framework.ui.viewmodel.CryptoDepositViewModel", cryptoDepositProvider);
        Provider cryptoWithdrawProvider = this.cryptoWithdrawViewModelProvider;
        if (cryptoWithdrawProvider == null) {
          cryptoWithdrawProvider = new SwitchingProvider<>(5);
          this.cryptoWithdrawViewModelProvider = cryptoWithdrawProvider;
        }
        builder.put("com.telnoto.app.framework.ui.viewmodel.CryptoWithdrawViewModel", cryptoWithdrawProvider);
        Provider marketPriceListProvider = this.marketPriceListViewModelProvider;
        if (marketPriceListProvider == null) {
          marketPriceListProvider = new SwitchingProvider<>(6);
          this.marketPriceListViewModelProvider = marketPriceListProvider;
        }
        builder.put("com.telnoto.app.framework.ui.viewmodel.MarketPriceListViewModel", marketPriceListProvider);
        Provider myWalletProvider = this.myWalletViewModelProvider;
        if (myWalletProvider == null) {
          myWalletProvider = new SwitchingProvider<>(7);
          this.myWalletViewModelProvider = myWalletProvider;
        }
        builder.put("com.telnoto.app.framework.ui.viewmodel.MyWalletViewModel", myWalletProvider);
        Provider notificationProvider = this.notificationViewModelProvider;
        if (notificationProvider == null) {
          notificationProvider = new SwitchingProvider<>(8);
          this.notificationViewModelProvider = notificationProvider;
        }
        builder.put("com.telnoto.app.framework.ui.viewmodel.NotificationViewModel", notificationProvider);
        Provider rialDepositProvider = this.rialDepositViewModelProvider;
        if (rialDepositProvider == null) {
          rialDepositProvider = new SwitchingProvider<>(9);
          this.rialDepositViewModelProvider = rialDepositProvider;
        }
        builder.put("com.telnoto.app.framework.ui.viewmodel.RialDepositViewModel", rialDepositProvider);
        Provider rialWithdrawProvider = this.rialWithdrawViewModelProvider;
        if (rialWithdrawProvider == null) {
          rialWithdrawProvider = new SwitchingProvider<>(10);
          this.rialWithdrawViewModelProvider = rialWithdrawProvider;
        }
        builder.put("com.telnoto.app.framework.ui.viewmodel.RialWithdrawViewModel", rialWithdrawProvider);
        Provider signUpProvider = this.signUpViewModelProvider;
        if (signUpProvider == null) {
          signUpProvider = new SwitchingProvider<>(11);
          this.signUpViewModelProvider = signUpProvider;
        }
        builder.put("com.telnoto.app.framework.ui.viewmodel.SignUpViewModel", signUpProvider);
        Provider tradeProvider = this.tradeViewModelProvider;
        if (tradeProvider == null) {
          tradeProvider = new SwitchingProvider<>(12);
          this.tradeViewModelProvider = tradeProvider;
        }
        builder.put("com.telnoto.app.framework.ui.viewmodel.TradeViewModel", tradeProvider);
        Provider transactionProvider = this.transactionViewModelProvider;
        if (transactionProvider == null) {
          transactionProvider = new SwitchingProvider<>(13);
          this.transactionViewModelProvider = transactionProvider;
        }
        builder.put("com.telnoto.app.framework.ui.viewmodel.TransactionViewModel", transactionProvider);
        Provider userWalletProvider = this.userWalletViewModelProvider;
        if (userWalletProvider == null) {
          userWalletProvider = new SwitchingProvider<>(14);
          this.userWalletViewModelProvider = userWalletProvider;
        }
        builder.put("com.telnoto.app.framework.ui.viewmodel.UserWalletViewModel", userWalletProvider);
        // The map holds providers, not view models, so no view model or repository is built until
        // a provider's get is called.
        return builder.build();
      }

      /**
       * Returns the same object as retainedComponent(); the static provide methods use this one.
       */
      private ActivityRetainedCImpl getActivityRetainedCImpl() {
        return ActivityRetainedCImpl.this;
      }

      /**
       * One class stands in for fifteen providers: the id chooses the branch in get, and every get
       * call constructs a new view model over repositories cached in AppComponent.
       */
      public final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Set once at construction; only values 0 through 14 have a branch in get.
         */
        public final int id;

        public SwitchingProvider(int id) {
          this.id = id;
        }

        @Override
        public T get() {
          // Every branch returns an unchecked cast to T; the caller obtains the provider through
          // the map key of the matching class, so the cast lines up with what the branch builds.
          switch (this.id) {
            // AccountViewModel: the account repository is cached inline here, building the account
            // data source with its AuthApi service on first use.
            case 0: {
              AppComponent component = AppComponent.this;
              Object localInstance = component.accountRepository;
              if (localInstance instanceof MemoizedSentinel) {
                synchronized (localInstance) {
                  localInstance = component.accountRepository;
                  if (localInstance instanceof MemoizedSentinel) {
                    AccountNetworkDataSource accountNetworkDataSource = component.getAccountNetworkDataSource();
                    RepositoryModule.INSTANCE.getClass();
                    Intrinsics.checkNotNullParameter(accountNetworkDataSource, "accountNetworkDataSource");
                    AccountRepository instance = new AccountRepository(accountNetworkDataSource);
                    DoubleCheck.reentrantCheck(component.accountRepository, instance);
                    component.accountRepository = instance;
                    localInstance = instance;
                  }
                }
              }
              AccountRepository repository = (AccountRepository) localInstance;
              return (T) new AccountViewModel(repository);
            }
            // AddressViewModel takes the address and auth repositories; the address lock is
            // released before getAuthRepository takes its own, and both come from the same
            // AppComponent.
            case 1: {
              ViewModelCImpl viewModelCImpl = ViewModelCImpl.this;
              AppComponent component = viewModelCImpl.retainedComponent().getAppComponent();
              Object localInstance = component.addressRepository;
              if (localInstance instanceof MemoizedSentinel) {
                synchronized (localInstance) {
                  localInstance = component.addressRepository;
                  if (localInstance instanceof MemoizedSentinel) {
                    AddressNetworkDataSource addressNetworkDataSource = component.getAddressNetworkDataSource();
                    RepositoryModule.INSTANCE.getClass();
                    Intrinsics.checkNotNullParameter(addressNetworkDataSource, "addressNetworkDataSource");
                    AddressRepository instance = new AddressRepository(addressNetworkDataSource);
                    DoubleCheck.reentrantCheck(component.addressRepository, instance);
                    component.addressRepository = instance;
                    localInstance = instance;
                  }
                }
              }
              AddressRepository repository = (AddressRepository) localInstance;
              AuthRepository authRepository = AppComponent.getAuthRepository(viewModelCImpl.retainedComponent().getAppComponent());
              return (T) new AddressViewModel(repository, authRepository);
            }
            // AuthViewModel shares its auth repository with AddressViewModel and its bank
            // repository with BankViewModel.
            case 2: {
              ViewModelCImpl viewModelCImpl = ViewModelCImpl.this;
              AuthRepository authRepository = AppComponent.getAuthRepository(viewModelCImpl.retainedComponent().getAppComponent());
              BankRepository bankRepository = AppComponent.getBankRepository(viewModelCImpl.retainedComponent().getAppComponent());
              return (T) new AuthViewModel(authRepository, bankRepository);
            }
            // BankViewModel reads the same cached BankRepository as AuthViewModel.
            case 3: {
              BankRepository bankRepository = AppComponent.getBankRepository(AppComponent.this);
              return (T) new BankViewModel(bankRepository);
            }
            // CryptoDepositViewModel: the repository is cached inline, its data source built
            // around the HistoryApi wrapper.
            case 4: {
              AppComponent component = AppComponent.this;
              Object localInstance = component.cryptoDepositRepository;
              if (localInstance instanceof MemoizedSentinel) {
                synchronized (localInstance) {
                  localInstance = component.cryptoDepositRepository;
                  if (localInstance instanceof MemoizedSentinel) {
                    CryptoDepositNetworkDataSource cryptoDepositNetworkDataSource = component.getCryptoDepositNetworkDataSource();
                    RepositoryModule.INSTANCE.getClass();
                    Intrinsics.checkNotNullParameter(cryptoDepositNetworkDataSource, "cryptoDepositNetworkDataSource");
                    CryptoDepositRepository instance = new CryptoDepositRepository(cryptoDepositNetworkDataSource);
                    DoubleCheck.reentrantCheck(component.cryptoDepositRepository, instance);
                    component.cryptoDepositRepository = instance;
                    localInstance = instance;
                  }
                }
              }
              CryptoDepositRepository repository = (CryptoDepositRepository) localInstance;
              return (T) new CryptoDepositViewModel(repository);
            }
            // CryptoWithdrawViewModel: the repository is cached inline over the crypto withdraw
            // data source.
            case 5: {
              AppComponent component = AppComponent.this;
              Object localInstance = component.cryptoWithdrawRepository;
              if (localInstance instanceof MemoizedSentinel) {
                synchronized (localInstance) {
                  localInstance = component.cryptoWithdrawRepository;
                  if (localInstance instanceof MemoizedSentinel) {
                    CryptoWithdrawDataSource cryptoWithdrawNetworkDataSource = component.getCryptoWithdrawNetworkDataSource();
                    RepositoryModule.INSTANCE.getClass();
                    Intrinsics.checkNotNullParameter(cryptoWithdrawNetworkDataSource, "cryptoWithdrawNetworkDataSource");
                    CryptoWithdrawRepository instance = new CryptoWithdrawRepository(cryptoWithdrawNetworkDataSource);
                    DoubleCheck.reentrantCheck(component.cryptoWithdrawRepository, instance);
                    component.cryptoWithdrawRepository = instance;
                    localInstance = instance;
                  }
                }
              }
              CryptoWithdrawRepository repository = (CryptoWithdrawRepository) localInstance;
              return (T) new CryptoWithdrawViewModel(repository);
            }
            // Cases 6 and 8 to 14 delegate to the static provide methods, which apply the same
            // inline caching as the branches above.
            case 6:
              return (T) ViewModelCImpl.provideMarketPriceListViewModel(ViewModelCImpl.this);
            // MyWalletViewModel shares its WalletRepository with TradeViewModel through
            // getWalletRepository.
            case 7: {
              WalletRepository walletRepository = AppComponent.getWalletRepository(AppComponent.this);
              return (T) new MyWalletViewModel(walletRepository);
            }
            case 8:
              return (T) ViewModelCImpl.provideNotificationViewModel(ViewModelCImpl.this);
            case 9:
              return (T) ViewModelCImpl.provideRialDepositViewModel(ViewModelCImpl.this);
            case 10:
              return (T) ViewModelCImpl.provideRialWithdrawViewModel(ViewModelCImpl.this);
            case 11:
              return (T) ViewModelCImpl.provideSignUpViewModel(ViewModelCImpl.this);
            case 12:
              return (T) ViewModelCImpl.provideTradeViewModel(ViewModelCImpl.this);
            case 13:
              return (T) ViewModelCImpl.provideTransactionViewModel(ViewModelCImpl.this);
            case 14:
              return (T) ViewModelCImpl.provideUserWalletViewModel(ViewModelCImpl.this);
            // Reached only for an id outside 0 to 14; getHiltViewModelMap never passes such an id,
            // so an AssertionError here means some code created a SwitchingProvider with an id
            // that has no branch.
            default: {
              int id = this.id;
              throw new AssertionError(id);
            }
          }
        }
      }

      /**
       * Used by cases 1 and 2 to reach the AppComponent; returns the same object as
       * getActivityRetainedCImpl.
       */
      final ActivityRetainedCImpl retainedComponent() {
        return ActivityRetainedCImpl.this;
      }
    }

    /**
     * Collects the SavedStateHandle and makes a new ViewModelCImpl on each build, bound to the
     * retained component that created this builder.
     */
    public final class ViewModelCBuilder implements ViewModelComponentBuilder {
      public SavedStateHandle savedStateHandle;

      public ViewModelCBuilder(ComponentMarker marker) {
      }

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        // Returns this builder so the handle setter and build can be chained.
        savedStateHandle = handle;
        return this;
      }

      @Override
      public ViewModelCImpl build() {
        return new ViewModelCImpl(savedStateHandle);
      }
    }

    /**
     * Injects the activities and hands out fragment builders; each dependency it assigns comes
     * from the enclosing AppComponent, so all activities share them.
     */
    public final class ActivityCImpl extends AppComponentBase {
      public ActivityCImpl(Activity activity) {
      }

      /**
       * Builds a fresh key set and view model builder on every call; the set lists the same
       * fifteen class names as the map keys in getHiltViewModelMap and has to stay in step with
       * it.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Takes the Application through getApplicationContext on the module's context and casts
        // it; the cast holds because an Android application context is the Application object.
        Application application = (Application) ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.this.applicationContextHolder).getApplicationContext();
        // Throws NullPointerException if that lookup produced null, before any key set is built.
        Preconditions.checkNotNullFromProvides(application);
        // Fifteen matches the number of names added below, the same count as the view model map.
        SetBuilder viewModelKeysBuilder = SetBuilder.newSetBuilder(15);
        viewModelKeysBuilder.add("com.telnoto.app.framework.ui.viewmodel.AccountViewModel");
        viewModelKeysBuilder.add("com.telnoto.app.framework.ui.viewmodel.AddressViewModel");
        viewModelKeysBuilder.add("com.telnoto.app.framework.ui.viewmodel.AuthViewModel");
        viewModelKeysBuilder.add("com.telnoto.app.framework.ui.viewmodel.BankViewModel");
        viewModelKeysBuilder.add("com.telnoto.app.framework.ui.viewmodel.CryptoDepositViewModel");
        viewModelKeysBuilder.add("com.telnoto.app.framework.ui.viewmodel.CryptoWithdrawViewModel");
        viewModelKeysBuilder.add("com.telnoto.app.framework.ui.viewmodel.MarketPriceListViewModel");
        viewModelKeysBuilder.add("com.telnoto.app.framework.ui.viewmodel.MyWalletViewModel");
        viewModelKeysBuilder.add("com.telnoto.app.framework.ui.viewmodel.NotificationViewModel");
        viewModelKeysBuilder.add("com.telnoto.app.framework.ui.viewmodel.RialDepositViewModel");
        viewModelKeysBuilder.add("com.telnoto.app.framework.ui.viewmodel.RialWithdrawViewModel");
        viewModelKeysBuilder.add("com.telnoto.app.framework.ui.viewmodel.SignUpViewModel");
        viewModelKeysBuilder.add("com.telnoto.app.framework.ui.viewmodel.TradeViewModel");
        viewModelKeysBuilder.add("com.telnoto.app.framework.ui.viewmodel.TransactionViewModel");
        viewModelKeysBuilder.add("com.telnoto.app.framework.ui.viewmodel.UserWalletViewModel");
        Set viewModelKeys = viewModelKeysBuilder.build();
        // The builder is an inner object of the retained component that owns this activity
        // component, so view models built through it reach the same AppComponent.
        ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(null);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, viewModelKeys, viewModelCBuilder);
      }

      @Override
      public void injectTradesActivity(TradesActivity activity) {
        // The first activity injected anywhere triggers construction of the ConnectivityLiveData;
        // every activity inject method below assigns the same two fields in the same order.
        activity.connectivityLiveData = AppComponent.getSessionHelper(AppComponent.this);
        activity.myPreference = AppComponent.this.getMyPreference();
      }

      @Override
      public void injectMarketsActivity(MarketsActivity activity) {
        activity.connectivityLiveData = AppComponent.getSessionHelper(AppComponent.this);
        activity.myPreference = AppComponent.this.getMyPreference();
      }

      @Override
      public void injectAccountChildActivity(AccountChildActivity activity) {
        activity.connectivityLiveData = AppComponent.getSessionHelper(AppComponent.this);
        activity.myPreference = AppComponent.this.getMyPreference();
      }

      @Override
      public void injectWalletChildActivity(WalletChildActivity activity) {
        activity.connectivityLiveData = AppComponent.getSessionHelper(AppComponent.this);
        activity.myPreference = AppComponent.this.getMyPreference();
      }

      @Override
      public void injectMainActivity(MainActivity activity) {
        activity.connectivityLiveData = AppComponent.getSessionHelper(AppComponent.this);
        activity.myPreference = AppComponent.this.getMyPreference();
      }

      @Override
      public void injectSplashActivity(SplashActivity activity) {
        activity.connectivityLiveData = AppComponent.getSessionHelper(AppComponent.this);
        activity.myPreference = AppComponent.this.getMyPreference();
      }

      @Override
      public void injectTradeChildActivity(TradeChildActivity activity) {
        activity.connectivityLiveData = AppComponent.getSessionHelper(AppComponent.this);
        activity.myPreference = AppComponent.this.getMyPreference();
      }

      @Override
      public void injectSignUpActivity(SignUpActivity activity) {
        activity.connectivityLiveData = AppComponent.getSessionHelper(AppComponent.this);
        activity.myPreference = AppComponent.this.getMyPreference();
      }

      @Override
      public void injectPaymentResultActivity(PaymentResultActivity activity) {
        activity.connectivityLiveData = AppComponent.getSessionHelper(AppComponent.this);
        activity.myPreference = AppComponent.this.getMyPreference();
      }

      @Override
      public void injectProfileActivity(ProfileActivity activity) {
        activity.connectivityLiveData = AppComponent.getSessionHelper(AppComponent.this);
        activity.myPreference = AppComponent.this.getMyPreference();
      }

      @Override
      public void injectSettingsActivity(SettingsActivity activity) {
        activity.connectivityLiveData = AppComponent.getSessionHelper(AppComponent.this);
        activity.myPreference = AppComponent.this.getMyPreference();
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new builder, and each build makes a new fragment component within
        // this activity component.
        return new FragmentCBuilder(null);
      }

      /**
       * Each inject method sets myPreference first, then any adapter or request manager; the
       * adapters are cached in AppComponent, so every fragment of a given type receives the same
       * adapter object.
       */
      public final class FragmentCImpl extends ViewModelComponentBase {
        public FragmentCImpl(Fragment fragment) {
        }

        @Override
        public void injectGeneralMarketFragment(GeneralMarketFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
        }

        /**
         * The adapter is cached inline here; its first build takes the preference lock nested
         * inside the marketListAdapter lock.
         */
        @Override
        public void injectMarketPriceListFragment(MarketPriceListFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
          AppComponent component = AppComponent.this;
          Object localInstance = component.marketListAdapter;
          if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
              localInstance = component.marketListAdapter;
              if (localInstance instanceof MemoizedSentinel) {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextHolder);
                AppPreferences myPreference = component.getMyPreference();
                AdapterModule.INSTANCE.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(myPreference, "myPreference");
                MarketListAdapter instance = new MarketListAdapter(context, myPreference);
                DoubleCheck.reentrantCheck(component.marketListAdapter, instance);
                component.marketListAdapter = instance;
                localInstance = instance;
              }
            }
          }
          // Stored in the fragment's marketPriceAdapter field, which receives the cached
          // MarketListAdapter.
          fragment.marketPriceAdapter = (MarketListAdapter) localInstance;
        }

        @Override
        public void injectAuthFragment(AuthFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
        }

        @Override
        public void injectIdentityAddressFragment(IdentityAddressFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
          // The shared RequestManager built from the application context.
          fragment.requestManager = AppComponent.this.getRequestManager();
        }

        /**
         * Builds the deposit history adapter inline on first use from context and preferences,
         * then hands the cached one to the fragment.
         */
        @Override
        public void injectDepositHistoryFragment(DepositHistoryFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
          AppComponent component = AppComponent.this;
          Object localInstance = component.depositHistoryAdapter;
          if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
              localInstance = component.depositHistoryAdapter;
              if (localInstance instanceof MemoizedSentinel) {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextHolder);
                AppPreferences myPreference = component.getMyPreference();
                AdapterModule.INSTANCE.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(myPreference, "myPreference");
                DepositHistoryAdapter instance = new DepositHistoryAdapter(context, myPreference);
                DoubleCheck.reentrantCheck(component.depositHistoryAdapter, instance);
                component.depositHistoryAdapter = instance;
                localInstance = instance;
              }
            }
          }
          fragment.depositHistoryAdapter = (DepositHistoryAdapter) localInstance;
        }

        @Override
        public void injectVerifyMobileFragment(VerifyMobileFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
        }

        @Override
        public void injectForgetPasswordFragment(ForgetPasswordFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
        }

        @Override
        public void injectMarketsFragment(MarketsFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
        }

        @Override
        public void injectResetPasswordFragment(ResetPasswordFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
        }

        @Override
        public void injectNotificationFragment(NotificationFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
        }

        /**
         * Fragments get the factory from their activity component, built from the same key set;
         * nothing fragment-specific is added.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          return ActivityCImpl.this.getHiltInternalFactoryFactory();
        }

        /**
         * walletsAdapter holds the WalletsAdapter, while walletAdapter, used by
         * injectMyWalletsFragment, holds the WalletAdapter. Swapping the two fields would fail on
         * the casts with ClassCastException. The requestManager and preference locks are taken
         * while the walletsAdapter lock is held.
         */
        @Override
        public void injectUserWalletSelectionFragment(UserWalletSelectionFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
          AppComponent component = AppComponent.this;
          Object localInstance = component.walletsAdapter;
          if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
              localInstance = component.walletsAdapter;
              if (localInstance instanceof MemoizedSentinel) {
                RequestManager requestManager = component.getRequestManager();
                AppPreferences myPreference = component.getMyPreference();
                AdapterModule.INSTANCE.getClass();
                Intrinsics.checkNotNullParameter(requestManager, "requestManager");
                Intrinsics.checkNotNullParameter(myPreference, "myPreference");
                WalletsAdapter instance = new WalletsAdapter(requestManager, myPreference);
                DoubleCheck.reentrantCheck(component.walletsAdapter, instance);
                component.walletsAdapter = instance;
                localInstance = instance;
              }
            }
          }
          // Stored in the fragment field named currencySelectionAdapter.
          fragment.currencySelectionAdapter = (WalletsAdapter) localInstance;
        }

        @Override
        public void injectCryptoWithdrawFragment(CryptoWithdrawFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
        }

        @Override
        public void injectEmailAuthFragment(EmailAuthFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
        }

        @Override
        public void injectSingleNotificationFragment(SingleNotificationFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
        }

        @Override
        public void injectRialWithdrawFragment(RialWithdrawFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
        }

        @Override
        public void injectMarketPriceListFragment2(MarketPriceListFragment2 fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
          // No cache here: every injection makes a new MarketPriceAdapter with no arguments, so
          // two fragments of this type never share one.
          fragment.marketPriceAdapter = new MarketPriceAdapter();
        }

        @Override
        public void injectVerifyUserFragment(VerifyUserFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
          fragment.requestManager = AppComponent.this.getRequestManager();
        }

        @Override
        public void injectIdentityBankFragment(IdentityBankFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
          // Card adapter first, then IBAN adapter, each lock taken and released in turn;
          // ProfileFragment receives these same two objects.
          fragment.cardAdapter = AppComponent.getCardItemAdapter(AppComponent.this);
          fragment.ibanAdapter = AppComponent.getIbanAdapter(AppComponent.this);
        }

        @Override
        public void injectMySingleWalletFragment(MySingleWalletFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
          fragment.requestManager = AppComponent.this.getRequestManager();
        }

        /**
         * Builds the transactions adapter inline from the application context only, then shares it
         * with every TransactionHistoryFragment.
         */
        @Override
        public void injectTransactionHistoryFragment(TransactionHistoryFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
          AppComponent component = AppComponent.this;
          Object localInstance = component.transactionsAdapter;
          if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
              localInstance = component.transactionsAdapter;
              if (localInstance instanceof MemoizedSentinel) {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextHolder);
                AdapterModule.INSTANCE.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                TransactionsAdapter instance = new TransactionsAdapter(context);
                DoubleCheck.reentrantCheck(component.transactionsAdapter, instance);
                component.transactionsAdapter = instance;
                localInstance = instance;
              }
            }
          }
          fragment.transactionAdapter = (TransactionsAdapter) localInstance;
        }

        @Override
        public void injectWithdrawHistoryFragment(WithdrawHistoryFragment fragment) {
          // Builds the withdraw history adapter inline from context and preferences on first use.
          fragment.myPreference = AppComponent.this.getMyPreference();
          AppComponent component = AppComponent.this;
          Object localInstance = component.withdrawHistoryAdapter;
          if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
              localInstance = component.withdrawHistoryAdapter;
              if (localInstance instanceof MemoizedSentinel) {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextHolder);
                AppPreferences myPreference = component.getMyPreference();
                AdapterModule.INSTANCE.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(myPreference, "myPreference");
                WithdrawHistoryAdapter instance = new WithdrawHistoryAdapter(context, myPreference);
                DoubleCheck.reentrantCheck(component.withdrawHistoryAdapter, instance);
                component.withdrawHistoryAdapter = instance;
                localInstance = instance;
              }
            }
          }
          fragment.withdrawHistoryAdapter = (WithdrawHistoryAdapter) localInstance;
        }

        @Override
        public void injectIdentityCardFragment(IdentityCardFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
          fragment.requestManager = AppComponent.this.getRequestManager();
        }

        /**
         * FavAdapter needs no inputs, so its first build takes no nested lock.
         */
        @Override
        public void injectFavListFragment(FavListFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
          AppComponent component = AppComponent.this;
          Object localInstance = component.favAdapter;
          if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
              localInstance = component.favAdapter;
              if (localInstance instanceof MemoizedSentinel) {
                AdapterModule.INSTANCE.getClass();
                localInstance = new FavAdapter();
                DoubleCheck.reentrantCheck(component.favAdapter, localInstance);
                component.favAdapter = localInstance;
              }
            }
          }
          fragment.favAdapter = (FavAdapter) localInstance;
        }

        @Override
        public void injectOrderHistoryFragment(OrderHistoryFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
        }

        @Override
        public void injectLoginFragment(LoginFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
        }

        @Override
        public void injectCryptoDepositFragment(CryptoDepositFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
          fragment.requestManager = AppComponent.this.getRequestManager();
        }

        @Override
        public void injectSingleMarketFragment(SingleMarketFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
        }

        /**
         * Fills two adapters in sequence, orders first and open orders second, each under its own
         * sentinel lock, with neither lock held while the other is taken.
         */
        @Override
        public void injectTradesFragment(TradesFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
          AppComponent component = AppComponent.this;
          Object ordersInstance = component.ordersAdapter;
          if (ordersInstance instanceof MemoizedSentinel) {
            synchronized (ordersInstance) {
              ordersInstance = component.ordersAdapter;
              if (ordersInstance instanceof MemoizedSentinel) {
                AdapterModule.INSTANCE.getClass();
                ordersInstance = new OrdersAdapter();
                DoubleCheck.reentrantCheck(component.ordersAdapter, ordersInstance);
                component.ordersAdapter = ordersInstance;
              }
            }
          }
          fragment.orderAdapter = (OrdersAdapter) ordersInstance;
          // Same object as component above; the second name only separates the two blocks.
          AppComponent component1 = AppComponent.this;
          Object openOrdersInstance = component1.openOrdersAdapter;
          if (openOrdersInstance instanceof MemoizedSentinel) {
            synchronized (openOrdersInstance) {
              openOrdersInstance = component1.openOrdersAdapter;
              if (openOrdersInstance instanceof MemoizedSentinel) {
                AdapterModule.INSTANCE.getClass();
                openOrdersInstance = new OpenOrdersAdapter();
                DoubleCheck.reentrantCheck(component1.openOrdersAdapter, openOrdersInstance);
                component1.openOrdersAdapter = openOrdersInstance;
              }
            }
          }
          fragment.openOrderAdapter = (OpenOrdersAdapter) openOrdersInstance;
        }

        @Override
        public void injectProfileFragment(ProfileFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
          // Receives the same card and IBAN adapters as IdentityBankFragment, in the same order.
          fragment.cardAdapter = AppComponent.getCardItemAdapter(AppComponent.this);
          fragment.ibanAdapter = AppComponent.getIbanAdapter(AppComponent.this);
        }

        @Override
        public void injectSendMobileFragment(SendMobileFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
        }

        @Override
        public void injectSendEmailFragment(SendEmailFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
        }

        @Override
        public void injectSignUpFragment(SignUpFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
        }

        @Override
        public void injectRialDepositFragment(RialDepositFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
        }

        @Override
        public void injectAccountFragment(AccountFragment fragment) {
          // The account adapter is built inline from context and preferences, the preference lock
          // nested inside the accountAdapter lock.
          fragment.myPreference = AppComponent.this.getMyPreference();
          AppComponent component = AppComponent.this;
          Object localInstance = component.accountAdapter;
          if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
              localInstance = component.accountAdapter;
              if (localInstance instanceof MemoizedSentinel) {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextHolder);
                AppPreferences myPreference = component.getMyPreference();
                AdapterModule.INSTANCE.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(myPreference, "myPreference");
                AccountAdapter instance = new AccountAdapter(context, myPreference);
                DoubleCheck.reentrantCheck(component.accountAdapter, instance);
                component.accountAdapter = instance;
                localInstance = instance;
              }
            }
          }
          fragment.accountAdapter = (AccountAdapter) localInstance;
        }

        @Override
        public void injectMyWalletsFragment(MyWalletsFragment fragment) {
          // The wallet list adapter is built from preferences, request manager and context; on
          // first build the preference lock and then the requestManager lock are taken inside the
          // walletAdapter lock.
          fragment.myPreference = AppComponent.this.getMyPreference();
          AppComponent component = AppComponent.this;
          Object localInstance = component.walletAdapter;
          if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
              localInstance = component.walletAdapter;
              if (localInstance instanceof MemoizedSentinel) {
                AppPreferences myPreference = component.getMyPreference();
                RequestManager requestManager = component.getRequestManager();
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextHolder);
                AdapterModule.INSTANCE.getClass();
                Intrinsics.checkNotNullParameter(myPreference, "myPreference");
                Intrinsics.checkNotNullParameter(requestManager, "requestManager");
                Intrinsics.checkNotNullParameter(context, "context");
                WalletAdapter instance = new WalletAdapter(myPreference, requestManager, context);
                DoubleCheck.reentrantCheck(component.walletAdapter, instance);
                component.walletAdapter = instance;
                localInstance = instance;
              }
            }
          }
          fragment.walletListAdapter = (WalletAdapter) localInstance;
        }
      }

      /**
       * Stores the fragment and makes a new FragmentCImpl on each build; build does not check that
       * fragment was set, so a missing call passes null to the constructor.
       */
      public final class FragmentCBuilder implements FragmentComponentBuilder {
        public Fragment fragment;

        public FragmentCBuilder(ComponentMarker marker) {
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = fragment;
          return this;
        }

        @Override
        public FragmentCImpl build() {
          return new FragmentCImpl(fragment);
        }
      }
    }

    /**
     * Stores the activity and makes a new ActivityCImpl on each build; as with the fragment
     * builder, an unset activity is passed on as null.
     */
    public final class ActivityCBuilder implements ActivityComponentBuilder {
      public Activity activity;

      public ActivityCBuilder(ComponentMarker marker) {
      }

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
      }

      @Override
      public ActivityCImpl build() {
        return new ActivityCImpl(activity);
      }
    }

    /**
     * Gives inner code access to the shared caches; always the AppComponent that created this
     * retained component.
     */
    final AppComponent getAppComponent() {
      return AppComponent.this;
    }
  }

  /**
   * Has no inputs; each build returns a new retained component bound to this AppComponent.
   */
  public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public ActivityRetainedCBuilder(ComponentMarker marker) {
    }

    @Override
    public ActivityRetainedCImpl build() {
      return new ActivityRetainedCImpl(null);
    }
  }

  /**
   * Only the ApplicationContextModule is required; everything else is created lazily by the
   * component.
   */
  public static final class Builder {
    public ApplicationContextModule applicationContextHolder;

    public Builder(ComponentMarker marker) {
      // Delegates to the private no-argument constructor; nothing else is set up.
      this();
    }

    /**
     * A later call replaces an earlier module, so the last one set before build is the one the
     * component uses.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      applicationContextHolder = applicationContextModule;
      return this;
    }

    /**
     * Each call returns a new AppComponent, so two builds give two independent sets of cached
     * objects.
     */
    public ComponentBase build() {
      // Throws IllegalStateException when applicationContextModule was never called or was given
      // null, before any component is created.
      Preconditions.checkBuilderRequirement(applicationContextHolder, ApplicationContextModule.class);
      return new AppComponent(applicationContextHolder, null);
    }

    private Builder() {
    }
  }
}
