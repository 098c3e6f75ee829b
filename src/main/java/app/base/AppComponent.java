package app.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.fragment.app.Fragment;

import app.client.core.business.datasource.cache.userwallet.UserWalletLocalDataSource;
import app.client.core.business.datasource.cache.userwallet.UserWalletLocalDataSourceImp;
import app.account.network.AccountNetworkDataSource;
import app.account.network.AccountNetworkDataSourceImp;
import app.address.network.AddressNetworkDataSource;
import app.address.network.AddressNetworkDataSourceImp;
import app.auth.datasource.AuthNetworkDataSource;
import app.auth.datasource.AuthNetworkDataSourceImp;
import app.network.bank2.BankNetworkDataSource;
import app.client.core.business.datasource.network.bank.BankNetworkDataSourceImp;
import app.network.deposit.CryptoDepositNetworkDataSource;
import app.client.core.business.datasource.network.deposit.CryptoDepositNetworkDataSourceImp;
import app.network.deposit.RialDepositNetworkDataSource;
import app.client.core.business.datasource.network.deposit.RialDepositNetworkDataSourceImp;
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
import app.client.core.business.datasource.network.wallet.WalletNetworkDataSourceImp;
import app.client.core.business.datasource.network.withdraw.CryptoWithdrawNetworkDataSource;
import app.client.core.business.datasource.network.withdraw.CryptoWithdrawNetworkDataSourceImp;
import app.client.core.business.datasource.network.withdraw.RialWithdrawNetworkDataSource;
import app.client.core.business.datasource.network.withdraw.RialWithdrawNetworkDataSourceImp;
import app.business.repository.AccountRepository;
import app.client.core.business.repository.AddressRepository;
import app.business.repository.AuthRepository;
import app.business.repository.BankRepository;
import app.business.repository.CryptoDepositRepository;
import app.business.repository.CryptoWithdrawRepository;
import app.business.repository.LoginRepository;
import app.business.repository.MarketRepository;
import app.client.core.business.repository.NotificationRepository;
import app.business.repository.RialDepositRepository;
import app.business.repository.RialWithdrawRepository;
import app.client.core.business.repository.TradeRepository;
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
import app.client.core.framework.datasource.cache.database.userwallet.UserWalletRoomService;
import app.client.core.framework.datasource.cache.database.userwallet.UserWalletRoomServiceImp;
import app.client.core.framework.datasource.cache.mappers.UserWalletEntityMapper;
import app.client.core.framework.datasource.network.account.AccountRetrofitService;
import app.client.core.framework.datasource.network.account.AccountRetrofitServiceImp;
import app.client.core.framework.datasource.network.address.AddressRetrofitService;
import app.client.core.framework.datasource.network.address.AddressRetrofitServiceImp;
import app.client.core.framework.datasource.network.auth.AuthRetrofitService;
import app.client.core.framework.datasource.network.auth.AuthRetrofitServiceImp;
import app.client.core.framework.datasource.network.bank.BankRetrofitService;
import app.client.core.framework.datasource.network.bank.BankRetrofitServiceImp;
import app.client.core.framework.datasource.network.common.api.RetrofitApiInterface;
import app.client.core.framework.datasource.network.common.mappers.AccountNetworkMapper;
import app.client.core.framework.datasource.network.common.mappers.LoginNetworkMapper;
import app.data.network.mapper.currency.BaseCurrencyMapper;
import app.data.network.mapper.currency.CurrencyPairMapper;
import app.data.network.mapper.currency.MarketMapper;
import app.data.network.mapper.currency.QuoteCurrencyMapper;
import app.data.network.mapper.notification.NotificationItemMapper;
import app.data.network.mapper.notification.NotificationMapper;
import app.client.core.framework.datasource.network.common.mappers.notification.SingleNotificationMapper;
import app.client.core.framework.datasource.network.common.mappers.profile.AuthItemMapper;
import app.client.core.framework.datasource.network.common.mappers.profile.AuthNetworkMapper;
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
import app.client.core.framework.datasource.network.deposit.CryptoDepositRetrofitService;
import app.client.core.framework.datasource.network.deposit.CryptoDepositRetrofitServiceImp;
import app.client.core.framework.datasource.network.deposit.RialDepositRetrofitService;
import app.client.core.framework.datasource.network.deposit.RialDepositRetrofitServiceImp;
import app.client.core.framework.datasource.network.login.LoginRetrofitService;
import app.client.core.framework.datasource.network.login.LoginRetrofitServiceImp;
import app.client.core.framework.datasource.network.market.MarketRetrofitService;
import app.client.core.framework.datasource.network.market.MarketRetrofitServiceImp;
import app.client.core.framework.datasource.network.notification.NotificationRetrofitService;
import app.client.core.framework.datasource.network.notification.NotificationRetrofitServiceImp;
import app.client.core.framework.datasource.network.trade.TradeRetrofitService;
import app.client.core.framework.datasource.network.trade.TradeRetrofitServiceImp;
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
import app.client.core.framework.ui.adapters.CurrencySelectionAdapter;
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

import k0.t;
import k0.w_2;

import w.r.h0_2;
import w.r.k0_2;

/**
 * Application-level dependency component. Every singleton starts as a sentinel and is
 * created lazily on first access with double-checked locking.
 */
public final class AppComponent extends ApplicationC {
  /**
   * Every field below holds a c0.b.c_2 instance until its getter first runs, and from then on
   * holds the built object for the life of this component. That is why the declared type is
   * Object. The fields are volatile so that the unlocked first read in each getter sees a fully
   * constructed object once another thread has stored it.
   */
  public volatile Object preference = new c0.b.c_2();

  public volatile Object sessionHelper = new c0.b.c_2();

  public volatile Object accountAdapter = new c0.b.c_2();

  public volatile Object transactionsAdapter = new c0.b.c_2();

  public volatile Object requestManager = new c0.b.c_2();

  public volatile Object depositHistoryAdapter = new c0.b.c_2();

  public volatile Object favAdapter = new c0.b.c_2();

  public volatile Object marketListAdapter = new c0.b.c_2();

  public volatile Object cardItemAdapter = new c0.b.c_2();

  public volatile Object ibanAdapter = new c0.b.c_2();

  public volatile Object ordersAdapter = new c0.b.c_2();

  public volatile Object openOrdersAdapter = new c0.b.c_2();

  public volatile Object walletAdapter = new c0.b.c_2();

  public volatile Object walletsAdapter = new c0.b.c_2();

  public volatile Object withdrawHistoryAdapter = new c0.b.c_2();

  public volatile Object gson = new c0.b.c_2();

  public volatile Object httpInterceptor = new c0.b.c_2();

  public volatile Object okHttpClient = new c0.b.c_2();

  public volatile Object retrofit = new c0.b.c_2();

  public volatile Object retrofitApiInterface = new c0.b.c_2();

  public volatile Object accountRetrofitService = new c0.b.c_2();

  public volatile Object accountNetworkDataSource = new c0.b.c_2();

  public volatile Object accountRepository = new c0.b.c_2();

  public volatile Object addressRetrofitService = new c0.b.c_2();

  public volatile Object authNetworkMapper = new c0.b.c_2();

  public volatile Object addressNetworkDataSource = new c0.b.c_2();

  public volatile Object addressRepository = new c0.b.c_2();

  public volatile Object authRetrofitService = new c0.b.c_2();

  public volatile Object authNetworkDataSource = new c0.b.c_2();

  public volatile Object authRepository = new c0.b.c_2();

  public volatile Object bankRetrofitService = new c0.b.c_2();

  public volatile Object bankNetworkMapper = new c0.b.c_2();

  public volatile Object bankNetworkDataSource = new c0.b.c_2();

  public volatile Object bankRepository = new c0.b.c_2();

  public volatile Object cryptoDepositRetrofitService = new c0.b.c_2();

  public volatile Object cryptoDepositNetworkDataSource = new c0.b.c_2();

  public volatile Object cryptoDepositRepository = new c0.b.c_2();

  public volatile Object cryptoWithdrawRetrofitService = new c0.b.c_2();

  public volatile Object cryptoWithdrawNetworkDataSource = new c0.b.c_2();

  public volatile Object cryptoWithdrawRepository = new c0.b.c_2();

  public volatile Object marketRetrofitService = new c0.b.c_2();

  public volatile Object marketNetworkMapper = new c0.b.c_2();

  public volatile Object marketNetworkDataSource = new c0.b.c_2();

  public volatile Object marketRepository = new c0.b.c_2();

  public volatile Object walletRetrofitService = new c0.b.c_2();

  public volatile Object walletCurrencyMapper = new c0.b.c_2();

  public volatile Object walletNetworkMapper = new c0.b.c_2();

  public volatile Object walletNetworkDataSource = new c0.b.c_2();

  public volatile Object appDatabase = new c0.b.c_2();

  public volatile Object userWalletRoomService = new c0.b.c_2();

  public volatile Object userWalletLocalDataSource = new c0.b.c_2();

  public volatile Object walletRepository = new c0.b.c_2();

  public volatile Object notificationRetrofitService = new c0.b.c_2();

  public volatile Object notificationNetworkMapper = new c0.b.c_2();

  public volatile Object notificationNetworkDataSource = new c0.b.c_2();

  public volatile Object notificationRepository = new c0.b.c_2();

  public volatile Object rialDepositRetrofitService = new c0.b.c_2();

  public volatile Object rialDepositNetworkDataSource = new c0.b.c_2();

  public volatile Object rialDepositRepository = new c0.b.c_2();

  public volatile Object rialWithdrawRetrofitService = new c0.b.c_2();

  public volatile Object rialWithdrawNetworkDataSource = new c0.b.c_2();

  public volatile Object rialWithdrawRepository = new c0.b.c_2();

  public volatile Object loginRetrofitService = new c0.b.c_2();

  public volatile Object loginNetworkDataSource = new c0.b.c_2();

  public volatile Object loginRepository = new c0.b.c_2();

  public volatile Object tradeRetrofitService = new c0.b.c_2();

  public volatile Object marketTradeNetworkMapper = new c0.b.c_2();

  public volatile Object tradeNetworkMapper = new c0.b.c_2();

  public volatile Object tradeNetworkDataSource = new c0.b.c_2();

  public volatile Object tradeRepository = new c0.b.c_2();

  public volatile Object transactionRetrofitService = new c0.b.c_2();

  public volatile Object currencyTransactionMapper = new c0.b.c_2();

  public volatile Object transactionNetworkMapper = new c0.b.c_2();

  public volatile Object transactionNetworkDataSource = new c0.b.c_2();

  public volatile Object transactionRepository = new c0.b.c_2();

  public volatile Object userWalletRepository = new c0.b.c_2();

  public final c0.a.b.c.e.a applicationContextHolder;

  /**
   * The marker argument is ignored and only the holder is kept. Every other object is built lazily
   * by the getters on first use.
   */
  public AppComponent(c0.a.b.c.e.a applicationContextHolder, ComponentMarker marker) {
    new c0.b.c_2();
    this.applicationContextHolder = applicationContextHolder;
  }

  /**
   * All lazy getters follow the same double-checked pattern. Once the field holds a built object,
   * the first read skips locking entirely. While the field still holds its c0.b.c_2 instance, that
   * instance is itself the lock, so every field has its own monitor and building one object never
   * blocks unrelated ones. The field is read again under the lock because another thread may have
   * finished building while this one waited. Without that re-read, a second ConnectivityLiveData
   * would be built and would replace the first. The field is named sessionHelper but holds the
   * ConnectivityLiveData.
   */
  public static ConnectivityLiveData getSessionHelper(AppComponent component) {
    Object localInstance = component.sessionHelper;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = component.sessionHelper;
        if (localInstance instanceof c0.b.c_2) {
          Context context = MediaSessionCompat.a0(component.applicationContextHolder);
          AppModule.INSTANCE.getClass();
          h0.x.c.j.e(context, "context");
          ConnectivityLiveData instance = new ConnectivityLiveData(context);
          c0.b.a.b(component.sessionHelper, instance);
          component.sessionHelper = instance;
          localInstance = instance;
        }
      }
    }
    return (ConnectivityLiveData) localInstance;
  }

  /**
   * The same CardItemAdapter goes to both IdentityBankFragment and ProfileFragment.
   */
  public static CardItemAdapter getCardItemAdapter(AppComponent component) {
    Object localInstance = component.cardItemAdapter;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = component.cardItemAdapter;
        if (localInstance instanceof c0.b.c_2) {
          AppPreferences myPreference = component.getMyPreference();
          AdapterModule.INSTANCE.getClass();
          h0.x.c.j.e(myPreference, "myPreference");
          CardItemAdapter instance = new CardItemAdapter(myPreference);
          c0.b.a.b(component.cardItemAdapter, instance);
          component.cardItemAdapter = instance;
          localInstance = instance;
        }
      }
    }
    return (CardItemAdapter) localInstance;
  }

  /**
   * The same IbanAdapter goes to both IdentityBankFragment and ProfileFragment.
   */
  public static IbanAdapter getIbanAdapter(AppComponent component) {
    Object localInstance = component.ibanAdapter;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = component.ibanAdapter;
        if (localInstance instanceof c0.b.c_2) {
          AppPreferences myPreference = component.getMyPreference();
          AdapterModule.INSTANCE.getClass();
          h0.x.c.j.e(myPreference, "myPreference");
          IbanAdapter instance = new IbanAdapter(myPreference);
          c0.b.a.b(component.ibanAdapter, instance);
          component.ibanAdapter = instance;
          localInstance = instance;
        }
      }
    }
    return (IbanAdapter) localInstance;
  }

  /**
   * Shared by AddressViewModel and AuthViewModel.
   */
  public static AuthRepository getAuthRepository(AppComponent component) {
    Object localInstance = component.authRepository;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = component.authRepository;
        if (localInstance instanceof c0.b.c_2) {
          AuthNetworkDataSource authNetworkDataSource = component.getAuthNetworkDataSource();
          RepositoryModule.INSTANCE.getClass();
          h0.x.c.j.e(authNetworkDataSource, "authNetworkDataSource");
          AuthRepository instance = new AuthRepository(authNetworkDataSource);
          c0.b.a.b(component.authRepository, instance);
          component.authRepository = instance;
          localInstance = instance;
        }
      }
    }
    return (AuthRepository) localInstance;
  }

  /**
   * Shared by AuthViewModel and BankViewModel.
   */
  public static BankRepository getBankRepository(AppComponent component) {
    Object localInstance = component.bankRepository;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = component.bankRepository;
        if (localInstance instanceof c0.b.c_2) {
          BankNetworkDataSource bankNetworkDataSource = component.getBankNetworkDataSource();
          RepositoryModule.INSTANCE.getClass();
          h0.x.c.j.e(bankNetworkDataSource, "bankNetworkDataSource");
          BankRepository instance = new BankRepository(bankNetworkDataSource);
          c0.b.a.b(component.bankRepository, instance);
          component.bankRepository = instance;
          localInstance = instance;
        }
      }
    }
    return (BankRepository) localInstance;
  }

  /**
   * The walletRepository lock is held while the network and local data sources are built, and
   * those take their own locks in turn. Across this component, locks are always taken from a
   * dependant down to its dependencies. A dependency that reached back up the chain could deadlock
   * two threads that started from opposite ends.
   */
  public static WalletRepository getWalletRepository(AppComponent component) {
    Object localInstance = component.walletRepository;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = component.walletRepository;
        if (localInstance instanceof c0.b.c_2) {
          WalletNetworkDataSource walletNetworkDataSource = component.getWalletNetworkDataSource();
          UserWalletLocalDataSource userWalletLocalDataSource = component.getUserWalletLocalDataSource();
          // The entity mapper is created inside the lock, so only the single cached
          // WalletRepository ever receives one.
          UserWalletEntityMapper userWalletEntityMapper = new UserWalletEntityMapper();
          RepositoryModule.INSTANCE.getClass();
          h0.x.c.j.e(walletNetworkDataSource, "walletNetworkDataSource");
          h0.x.c.j.e(userWalletLocalDataSource, "userWalletLocalDataSource");
          h0.x.c.j.e(userWalletEntityMapper, "userWalletEntityMapper");
          WalletRepository instance = new WalletRepository(walletNetworkDataSource, userWalletLocalDataSource, userWalletEntityMapper);
          c0.b.a.b(component.walletRepository, instance);
          component.walletRepository = instance;
          localInstance = instance;
        }
      }
    }
    return (WalletRepository) localInstance;
  }

  /**
   * Each call returns a new Builder, and the null marker is ignored.
   */
  public static Builder builder() {
    return new Builder(null);
  }

  /**
   * The LoginNetworkMapper is created inside the lock, so only the one cached data source owns it.
   */
  public final LoginNetworkDataSource getLoginNetworkDataSource() {
    Object localInstance = this.loginNetworkDataSource;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = this.loginNetworkDataSource;
        if (localInstance instanceof c0.b.c_2) {
          LoginRetrofitService loginRetrofitService = getLoginRetrofitService();
          LoginNetworkMapper loginNetworkMapper = new LoginNetworkMapper();
          LoginModule.INSTANCE.getClass();
          h0.x.c.j.e(loginRetrofitService, "loginRetrofitService");
          h0.x.c.j.e(loginNetworkMapper, "loginNetworkMapper");
          LoginNetworkDataSourceImp instance = new LoginNetworkDataSourceImp(loginRetrofitService, loginNetworkMapper);
          c0.b.a.b(this.loginNetworkDataSource, instance);
          this.loginNetworkDataSource = instance;
          localInstance = instance;
        }
      }
    }
    return (LoginNetworkDataSource) localInstance;
  }

  /**
   * Like every *RetrofitServiceImp getter, this takes its own lock and then the
   * retrofitApiInterface lock. Whichever service is requested first builds the whole retrofit,
   * Gson and client chain on the calling thread.
   */
  public final LoginRetrofitService getLoginRetrofitService() {
    Object localInstance = this.loginRetrofitService;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = this.loginRetrofitService;
        if (localInstance instanceof c0.b.c_2) {
          RetrofitApiInterface retrofitApiInterface = getRetrofitApiInterface();
          LoginModule.INSTANCE.getClass();
          h0.x.c.j.e(retrofitApiInterface, "retrofitApiInterface");
          LoginRetrofitServiceImp instance = new LoginRetrofitServiceImp(retrofitApiInterface);
          c0.b.a.b(this.loginRetrofitService, instance);
          this.loginRetrofitService = instance;
          localInstance = instance;
        }
      }
    }
    return (LoginRetrofitService) localInstance;
  }

  /**
   * The MarketMapper obtained here is a new one, kept for as long as the cached data source lives.
   */
  public final MarketNetworkDataSource getMarketNetworkDataSource() {
    Object localInstance = marketNetworkDataSource;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = marketNetworkDataSource;
        if (localInstance instanceof c0.b.c_2) {
          MarketRetrofitService marketRetrofitService = getMarketRetrofitService();
          MarketMapper marketNetworkMapper = getMarketNetworkMapper();
          MarketModule.INSTANCE.getClass();
          h0.x.c.j.e(marketRetrofitService, "marketRetrofitService");
          h0.x.c.j.e(marketNetworkMapper, "marketNetworkMapper");
          MarketNetworkDataSourceImp instance = new MarketNetworkDataSourceImp(marketRetrofitService, marketNetworkMapper);
          c0.b.a.b(marketNetworkDataSource, instance);
          marketNetworkDataSource = instance;
          localInstance = instance;
        }
      }
    }
    return (MarketNetworkDataSource) localInstance;
  }

  /**
   * The marketNetworkMapper field caches the CurrencyPairMapper, not a MarketMapper. Every call
   * returns a new MarketMapper wrapped around the one shared CurrencyPairMapper, so code reading
   * the field directly gets a CurrencyPairMapper.
   */
  public final MarketMapper getMarketNetworkMapper() {
    Object localInstance = marketNetworkMapper;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = marketNetworkMapper;
        if (localInstance instanceof c0.b.c_2) {
          BaseCurrencyMapper baseCurrencyNetworkMapper = new BaseCurrencyMapper();
          QuoteCurrencyMapper quoteCurrencyNetworkMapper = new QuoteCurrencyMapper();
          MarketModule.INSTANCE.getClass();
          h0.x.c.j.e(baseCurrencyNetworkMapper, "baseCurrencyNetworkMapper");
          h0.x.c.j.e(quoteCurrencyNetworkMapper, "quoteCurrencyNetworkMapper");
          CurrencyPairMapper instance = new CurrencyPairMapper(baseCurrencyNetworkMapper, quoteCurrencyNetworkMapper);
          c0.b.a.b(marketNetworkMapper, instance);
          marketNetworkMapper = instance;
          localInstance = instance;
        }
      }
    }
    CurrencyPairMapper currencyMapper = (CurrencyPairMapper) localInstance;
    return new MarketMapper(currencyMapper);
  }

  public final MarketRetrofitService getMarketRetrofitService() {
    Object localInstance = marketRetrofitService;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = marketRetrofitService;
        if (localInstance instanceof c0.b.c_2) {
          RetrofitApiInterface retrofitApiInterface = getRetrofitApiInterface();
          MarketModule.INSTANCE.getClass();
          h0.x.c.j.e(retrofitApiInterface, "retrofitApiInterface");
          MarketRetrofitServiceImp instance = new MarketRetrofitServiceImp(retrofitApiInterface);
          c0.b.a.b(marketRetrofitService, instance);
          marketRetrofitService = instance;
          localInstance = instance;
        }
      }
    }
    return (MarketRetrofitService) localInstance;
  }

  /**
   * One MarketTradeMapper per component. getTradeNetworkMapper calls this while holding its own
   * lock, so this lock is always the inner one.
   */
  public final MarketTradeMapper getMarketTradeNetworkMapper() {
    Object localInstance = this.marketTradeNetworkMapper;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = this.marketTradeNetworkMapper;
        if (localInstance instanceof c0.b.c_2) {
          TradeModule.INSTANCE.getClass();
          localInstance = new MarketTradeMapper();
          c0.b.a.b(this.marketTradeNetworkMapper, localInstance);
          this.marketTradeNetworkMapper = localInstance;
        }
      }
    }
    return (MarketTradeMapper) localInstance;
  }

  /**
   * One AppPreferences per component, built on the application context. Every activity and
   * fragment injected below, MyApplication, and the adapters that need preferences all receive
   * this same instance.
   */
  public final AppPreferences getMyPreference() {
    Object localInstance = this.preference;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = this.preference;
        if (localInstance instanceof c0.b.c_2) {
          Context context = MediaSessionCompat.a0(applicationContextHolder);
          AppModule.INSTANCE.getClass();
          h0.x.c.j.e(context, "context");
          AppPreferences instance = new AppPreferences(context);
          c0.b.a.b(this.preference, instance);
          this.preference = instance;
          localInstance = instance;
        }
      }
    }
    return (AppPreferences) localInstance;
  }

  /**
   * The SingleNotificationMapper is created here, so only the cached data source holds one.
   */
  public final NotificationNetworkDataSource getNotificationNetworkDataSource() {
    Object localInstance = notificationNetworkDataSource;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = notificationNetworkDataSource;
        if (localInstance instanceof c0.b.c_2) {
          NotificationRetrofitService notificationRetrofitService = getNotificationRetrofitService();
          NotificationMapper notificationNetworkMapper = getNotificationNetworkMapper();
          SingleNotificationMapper singleNotificationNetworkMapper = new SingleNotificationMapper();
          NotificationModule.INSTANCE.getClass();
          h0.x.c.j.e(notificationRetrofitService, "notificationRetrofitService");
          h0.x.c.j.e(notificationNetworkMapper, "notificationNetworkMapper");
          h0.x.c.j.e(singleNotificationNetworkMapper, "singleNotificationNetworkMapper");
          NotificationNetworkDataSourceImp instance = new NotificationNetworkDataSourceImp(notificationRetrofitService, notificationNetworkMapper, singleNotificationNetworkMapper);
          c0.b.a.b(notificationNetworkDataSource, instance);
          notificationNetworkDataSource = instance;
          localInstance = instance;
        }
      }
    }
    return (NotificationNetworkDataSource) localInstance;
  }

  /**
   * The notificationNetworkMapper field caches the NotificationItemMapper. Each call returns a new
   * NotificationMapper around that shared item mapper, so the field and the return type differ.
   */
  public final NotificationMapper getNotificationNetworkMapper() {
    Object localInstance = this.notificationNetworkMapper;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = this.notificationNetworkMapper;
        if (localInstance instanceof c0.b.c_2) {
          NotificationModule.INSTANCE.getClass();
          localInstance = new NotificationItemMapper();
          c0.b.a.b(this.notificationNetworkMapper, localInstance);
          this.notificationNetworkMapper = localInstance;
        }
      }
    }
    NotificationItemMapper itemMapper = (NotificationItemMapper) localInstance;
    return new NotificationMapper(itemMapper);
  }

  public final NotificationRetrofitService getNotificationRetrofitService() {
    Object localInstance = notificationRetrofitService;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = notificationRetrofitService;
        if (localInstance instanceof c0.b.c_2) {
          RetrofitApiInterface retrofitApiInterface = getRetrofitApiInterface();
          NotificationModule.INSTANCE.getClass();
          h0.x.c.j.e(retrofitApiInterface, "retrofitApiInterface");
          NotificationRetrofitServiceImp instance = new NotificationRetrofitServiceImp(retrofitApiInterface);
          c0.b.a.b(notificationRetrofitService, instance);
          notificationRetrofitService = instance;
          localInstance = instance;
        }
      }
    }
    return (NotificationRetrofitService) localInstance;
  }

  /**
   * Built from the application context rather than from an activity or fragment. The one instance
   * is handed to every fragment and adapter that asks for a request manager.
   */
  public final c.e.a.i getRequestManager() {
    Object localInstance = this.requestManager;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = this.requestManager;
        if (localInstance instanceof c0.b.c_2) {
          localInstance = MediaSessionCompat.b0(MediaSessionCompat.a0(applicationContextHolder));
          c0.b.a.b(this.requestManager, localInstance);
          this.requestManager = localInstance;
        }
      }
    }
    return (c.e.a.i) localInstance;
  }

  public final RetrofitApiInterface getRetrofitApiInterface() {
    Object localInstance = this.retrofitApiInterface;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = this.retrofitApiInterface;
        if (localInstance instanceof c0.b.c_2) {
          d0.b retrofit = getRetrofit();
          RetrofitModule.INSTANCE.getClass();
          h0.x.c.j.e(retrofit, "retrofit");
          // Every *RetrofitServiceImp in this component wraps this one RetrofitApiInterface, so
          // all of them share one retrofit and one HTTP client.
          Object created = retrofit.c().b(RetrofitApiInterface.class);
          h0.x.c.j.d(created, "retrofit\n            .bu\u2026ApiInterface::class.java)");
          localInstance = (RetrofitApiInterface) created;
          c0.b.a.b(this.retrofitApiInterface, localInstance);
          this.retrofitApiInterface = localInstance;
        }
      }
    }
    return (RetrofitApiInterface) localInstance;
  }

  /**
   * Builds the shared retrofit object from the component's single Gson and HTTP client. The locks
   * nest as retrofit, then gson, and retrofit, then okHttpClient, then httpInterceptor. The gson
   * and okHttpClient fields are filled only in this method.
   */
  public final d0.b getRetrofit() {
    Object localInstance = retrofit;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = retrofit;
        if (localInstance instanceof c0.b.c_2) {
          // Gson and the HTTP client are created here on first use.
          Object gsonInstance = this.gson;
          if (gsonInstance instanceof c0.b.c_2) {
            synchronized (gsonInstance) {
              gsonInstance = this.gson;
              if (gsonInstance instanceof c0.b.c_2) {
                gsonInstance = GsonModule.provideGson();
                c0.b.a.b(this.gson, gsonInstance);
                this.gson = gsonInstance;
              }
            }
          }
          Gson gson = (Gson) gsonInstance;
          Object clientInstance = this.okHttpClient;
          if (clientInstance instanceof c0.b.c_2) {
            synchronized (clientInstance) {
              clientInstance = this.okHttpClient;
              if (clientInstance instanceof c0.b.c_2) {
                clientInstance = MediaSessionCompat.A(getHttpInterceptor());
                c0.b.a.b(this.okHttpClient, clientInstance);
                this.okHttpClient = clientInstance;
              }
            }
          }
          // The stored client is cast to w_2, so whatever MediaSessionCompat.A returns must be a
          // w_2. A mismatch shows up as a ClassCastException the first time anything needs
          // retrofit.
          localInstance = MediaSessionCompat.c0(gson, (w_2) clientInstance);
          c0.b.a.b(retrofit, localInstance);
          retrofit = localInstance;
        }
      }
    }
    return (d0.b) localInstance;
  }

  public final RialDepositNetworkDataSource getRialDepositNetworkDataSource() {
    Object localInstance = rialDepositNetworkDataSource;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = rialDepositNetworkDataSource;
        if (localInstance instanceof c0.b.c_2) {
          RialDepositRetrofitService rialDepositRetrofitService = getRialDepositRetrofitService();
          RialDepositModule.INSTANCE.getClass();
          h0.x.c.j.e(rialDepositRetrofitService, "rialDepositRetrofitService");
          RialDepositNetworkDataSourceImp instance = new RialDepositNetworkDataSourceImp(rialDepositRetrofitService);
          c0.b.a.b(rialDepositNetworkDataSource, instance);
          rialDepositNetworkDataSource = instance;
          localInstance = instance;
        }
      }
    }
    return (RialDepositNetworkDataSource) localInstance;
  }

  public final RialDepositRetrofitService getRialDepositRetrofitService() {
    Object localInstance = this.rialDepositRetrofitService;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = this.rialDepositRetrofitService;
        if (localInstance instanceof c0.b.c_2) {
          RetrofitApiInterface retrofitApiInterface = getRetrofitApiInterface();
          RialDepositModule.INSTANCE.getClass();
          h0.x.c.j.e(retrofitApiInterface, "retrofitApiInterface");
          RialDepositRetrofitServiceImp instance = new RialDepositRetrofitServiceImp(retrofitApiInterface);
          c0.b.a.b(this.rialDepositRetrofitService, instance);
          this.rialDepositRetrofitService = instance;
          localInstance = instance;
        }
      }
    }
    return (RialDepositRetrofitService) localInstance;
  }

  public final RialWithdrawNetworkDataSource getRialWithdrawNetworkDataSource() {
    Object localInstance = this.rialWithdrawNetworkDataSource;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = this.rialWithdrawNetworkDataSource;
        if (localInstance instanceof c0.b.c_2) {
          RialWithdrawRetrofitService rialWithdrawRetrofitService = getRialWithdrawRetrofitService();
          WithdrawModule.INSTANCE.getClass();
          h0.x.c.j.e(rialWithdrawRetrofitService, "rialWithdrawRetrofitService");
          RialWithdrawNetworkDataSourceImp instance = new RialWithdrawNetworkDataSourceImp(rialWithdrawRetrofitService);
          c0.b.a.b(this.rialWithdrawNetworkDataSource, instance);
          this.rialWithdrawNetworkDataSource = instance;
          localInstance = instance;
        }
      }
    }
    return (RialWithdrawNetworkDataSource) localInstance;
  }

  public final RialWithdrawRetrofitService getRialWithdrawRetrofitService() {
    Object localInstance = this.rialWithdrawRetrofitService;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = this.rialWithdrawRetrofitService;
        if (localInstance instanceof c0.b.c_2) {
          RetrofitApiInterface retrofitApiInterface = getRetrofitApiInterface();
          WithdrawModule.INSTANCE.getClass();
          h0.x.c.j.e(retrofitApiInterface, "retrofitApiInterface");
          RialWithdrawRetrofitServiceImp instance = new RialWithdrawRetrofitServiceImp(retrofitApiInterface);
          c0.b.a.b(this.rialWithdrawRetrofitService, instance);
          this.rialWithdrawRetrofitService = instance;
          localInstance = instance;
        }
      }
    }
    return (RialWithdrawRetrofitService) localInstance;
  }

  public final TradeNetworkDataSource getTradeNetworkDataSource() {
    Object localInstance = tradeNetworkDataSource;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = tradeNetworkDataSource;
        if (localInstance instanceof c0.b.c_2) {
          TradeRetrofitService tradeRetrofitService = getTradeRetrofitService();
          TradeListMapper tradeNetworkMapper = getTradeNetworkMapper();
          TradeModule.INSTANCE.getClass();
          h0.x.c.j.e(tradeRetrofitService, "tradeRetrofitService");
          h0.x.c.j.e(tradeNetworkMapper, "tradeNetworkMapper");
          TradeNetworkDataSourceImp instance = new TradeNetworkDataSourceImp(tradeRetrofitService, tradeNetworkMapper);
          c0.b.a.b(tradeNetworkDataSource, instance);
          tradeNetworkDataSource = instance;
          localInstance = instance;
        }
      }
    }
    return (TradeNetworkDataSource) localInstance;
  }

  /**
   * The tradeNetworkMapper field caches the MarketTradeMapperHolder. Each call returns a new
   * TradeListMapper around it. The lock order is tradeNetworkMapper first, then
   * marketTradeNetworkMapper inside getMarketTradeNetworkMapper.
   */
  public final TradeListMapper getTradeNetworkMapper() {
    Object localInstance = this.tradeNetworkMapper;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = this.tradeNetworkMapper;
        if (localInstance instanceof c0.b.c_2) {
          MarketTradeMapper marketTradeNetworkMapper = getMarketTradeNetworkMapper();
          TradeModule.INSTANCE.getClass();
          h0.x.c.j.e(marketTradeNetworkMapper, "marketTradeNetworkMapper");
          MarketTradeMapperHolder instance = new MarketTradeMapperHolder(marketTradeNetworkMapper);
          c0.b.a.b(this.tradeNetworkMapper, instance);
          this.tradeNetworkMapper = instance;
          localInstance = instance;
        }
      }
    }
    MarketTradeMapperHolder marketTradeMapperHolder = (MarketTradeMapperHolder) localInstance;
    return new TradeListMapper(marketTradeMapperHolder);
  }

  public final TradeRetrofitService getTradeRetrofitService() {
    Object localInstance = this.tradeRetrofitService;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = this.tradeRetrofitService;
        if (localInstance instanceof c0.b.c_2) {
          RetrofitApiInterface retrofitApiInterface = getRetrofitApiInterface();
          TradeModule.INSTANCE.getClass();
          h0.x.c.j.e(retrofitApiInterface, "retrofitApiInterface");
          TradeRetrofitServiceImp instance = new TradeRetrofitServiceImp(retrofitApiInterface);
          c0.b.a.b(this.tradeRetrofitService, instance);
          this.tradeRetrofitService = instance;
          localInstance = instance;
        }
      }
    }
    return (TradeRetrofitService) localInstance;
  }

  public final TransactionNetworkDataSource getTransactionNetworkDataSource() {
    Object localInstance = transactionNetworkDataSource;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = transactionNetworkDataSource;
        if (localInstance instanceof c0.b.c_2) {
          TransactionRetrofitService transactionRetrofitService = getTransactionRetrofitService();
          TransactionListMapper transactionNetworkMapper = getTransactionNetworkMapper();
          TransactionModule.INSTANCE.getClass();
          h0.x.c.j.e(transactionRetrofitService, "transactionRetrofitService");
          h0.x.c.j.e(transactionNetworkMapper, "transactionNetworkMapper");
          TransactionNetworkDataSourceImp instance = new TransactionNetworkDataSourceImp(transactionRetrofitService, transactionNetworkMapper);
          c0.b.a.b(transactionNetworkDataSource, instance);
          transactionNetworkDataSource = instance;
          localInstance = instance;
        }
      }
    }
    return (TransactionNetworkDataSource) localInstance;
  }

  /**
   * The transactionNetworkMapper field caches the TransactionMapper. Each call returns a new
   * TransactionListMapper around it. The currencyTransactionMapper lock is taken while this one is
   * held.
   */
  public final TransactionListMapper getTransactionNetworkMapper() {
    Object localInstance = this.transactionNetworkMapper;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = this.transactionNetworkMapper;
        if (localInstance instanceof c0.b.c_2) {
          CurrencyTransactionMapper currencyTransactionMapper = getCurrencyTransactionMapper();
          TransactionModule.INSTANCE.getClass();
          h0.x.c.j.e(currencyTransactionMapper, "currencyTransactionMapper");
          TransactionMapper instance = new TransactionMapper(currencyTransactionMapper);
          c0.b.a.b(this.transactionNetworkMapper, instance);
          this.transactionNetworkMapper = instance;
          localInstance = instance;
        }
      }
    }
    TransactionMapper transactionMapper = (TransactionMapper) localInstance;
    return new TransactionListMapper(transactionMapper);
  }

  public final TransactionRetrofitService getTransactionRetrofitService() {
    Object localInstance = this.transactionRetrofitService;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = this.transactionRetrofitService;
        if (localInstance instanceof c0.b.c_2) {
          RetrofitApiInterface retrofitApiInterface = getRetrofitApiInterface();
          TransactionModule.INSTANCE.getClass();
          h0.x.c.j.e(retrofitApiInterface, "retrofitApiInterface");
          TransactionRetrofitServiceImp instance = new TransactionRetrofitServiceImp(retrofitApiInterface);
          c0.b.a.b(this.transactionRetrofitService, instance);
          this.transactionRetrofitService = instance;
          localInstance = instance;
        }
      }
    }
    return (TransactionRetrofitService) localInstance;
  }

  /**
   * Shared by WalletRepository and UserWalletRepository, so both work through the same
   * UserWalletRoomService.
   */
  public final UserWalletLocalDataSource getUserWalletLocalDataSource() {
    Object localInstance = userWalletLocalDataSource;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = userWalletLocalDataSource;
        if (localInstance instanceof c0.b.c_2) {
          UserWalletRoomService userWalletRoomService = getUserWalletRoomService();
          CacheModule.INSTANCE.getClass();
          h0.x.c.j.e(userWalletRoomService, "userWalletRoomService");
          UserWalletLocalDataSourceImp instance = new UserWalletLocalDataSourceImp(userWalletRoomService);
          c0.b.a.b(userWalletLocalDataSource, instance);
          userWalletLocalDataSource = instance;
          localInstance = instance;
        }
      }
    }
    return (UserWalletLocalDataSource) localInstance;
  }

  public final UserWalletRoomService getUserWalletRoomService() {
    Object localInstance = userWalletRoomService;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = userWalletRoomService;
        if (localInstance instanceof c0.b.c_2) {
          AppDatabase database = getAppDatabase();
          CacheModule.INSTANCE.getClass();
          h0.x.c.j.e(database, "appDatabase");
          UserWalletRoomServiceImp instance = new UserWalletRoomServiceImp(database);
          c0.b.a.b(userWalletRoomService, instance);
          userWalletRoomService = instance;
          localInstance = instance;
        }
      }
    }
    return (UserWalletRoomService) localInstance;
  }

  public final WalletCurrencyMapper getWalletCurrencyMapper() {
    Object localInstance = walletCurrencyMapper;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = walletCurrencyMapper;
        if (localInstance instanceof c0.b.c_2) {
          WalletModule.INSTANCE.getClass();
          localInstance = new WalletCurrencyMapper();
          c0.b.a.b(walletCurrencyMapper, localInstance);
          walletCurrencyMapper = localInstance;
        }
      }
    }
    return (WalletCurrencyMapper) localInstance;
  }

  /**
   * MyApplication receives the same AppPreferences that the activities and fragments get.
   */
  @Override
  public void injectMyApplication(MyApplication application) {
    application.myPreference = getMyPreference();
  }

  public final WalletNetworkDataSource getWalletNetworkDataSource() {
    Object localInstance = walletNetworkDataSource;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = walletNetworkDataSource;
        if (localInstance instanceof c0.b.c_2) {
          WalletRetrofitService walletRetrofitService = getWalletRetrofitService();
          NetworkMapperHolder walletNetworkMapper = getWalletNetworkMapper();
          WalletModule.INSTANCE.getClass();
          h0.x.c.j.e(walletRetrofitService, "walletRetrofitService");
          h0.x.c.j.e(walletNetworkMapper, "walletNetworkMapper");
          WalletNetworkDataSourceImp instance = new WalletNetworkDataSourceImp(walletRetrofitService, walletNetworkMapper);
          c0.b.a.b(walletNetworkDataSource, instance);
          walletNetworkDataSource = instance;
          localInstance = instance;
        }
      }
    }
    return (WalletNetworkDataSource) localInstance;
  }

  /**
   * A new builder on each call, while all retained components reach back to this one AppComponent.
   */
  @Override
  public c0.a.b.c.b.b retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(null);
  }

  /**
   * The walletNetworkMapper field caches the DataNetworkMapper. Each call returns a new
   * NetworkMapperHolder around it. The walletCurrencyMapper lock is taken while this one is held.
   */
  public final NetworkMapperHolder getWalletNetworkMapper() {
    Object localInstance = walletNetworkMapper;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = walletNetworkMapper;
        if (localInstance instanceof c0.b.c_2) {
          WalletCurrencyMapper walletCurrencyMapper = getWalletCurrencyMapper();
          WalletModule.INSTANCE.getClass();
          h0.x.c.j.e(walletCurrencyMapper, "walletCurrencyMapper");
          DataNetworkMapper instance = new DataNetworkMapper(walletCurrencyMapper);
          c0.b.a.b(walletNetworkMapper, instance);
          walletNetworkMapper = instance;
          localInstance = instance;
        }
      }
    }
    DataNetworkMapper dataNetworkMapper = (DataNetworkMapper) localInstance;
    return new NetworkMapperHolder(dataNetworkMapper);
  }

  public final WalletRetrofitService getWalletRetrofitService() {
    Object localInstance = walletRetrofitService;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = walletRetrofitService;
        if (localInstance instanceof c0.b.c_2) {
          RetrofitApiInterface retrofitApiInterface = getRetrofitApiInterface();
          WalletModule.INSTANCE.getClass();
          h0.x.c.j.e(retrofitApiInterface, "retrofitApiInterface");
          WalletRetrofitServiceImp instance = new WalletRetrofitServiceImp(retrofitApiInterface);
          c0.b.a.b(walletRetrofitService, instance);
          walletRetrofitService = instance;
          localInstance = instance;
        }
      }
    }
    return (WalletRetrofitService) localInstance;
  }

  public final AccountNetworkDataSource getAccountNetworkDataSource() {
    Object localInstance = accountNetworkDataSource;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = accountNetworkDataSource;
        if (localInstance instanceof c0.b.c_2) {
          AccountRetrofitService accountRetrofitService = getAccountRetrofitService();
          AccountNetworkMapper accountNetworkMapper = new AccountNetworkMapper();
          AccountModule.INSTANCE.getClass();
          h0.x.c.j.e(accountRetrofitService, "accountRetrofitService");
          h0.x.c.j.e(accountNetworkMapper, "accountNetworkMapper");
          AccountNetworkDataSourceImp instance = new AccountNetworkDataSourceImp(accountRetrofitService, accountNetworkMapper);
          c0.b.a.b(accountNetworkDataSource, instance);
          accountNetworkDataSource = instance;
          localInstance = instance;
        }
      }
    }
    return (AccountNetworkDataSource) localInstance;
  }

  public final AccountRetrofitService getAccountRetrofitService() {
    Object localInstance = accountRetrofitService;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = accountRetrofitService;
        if (localInstance instanceof c0.b.c_2) {
          RetrofitApiInterface retrofitApiInterface = getRetrofitApiInterface();
          AccountModule.INSTANCE.getClass();
          h0.x.c.j.e(retrofitApiInterface, "retrofitApiInterface");
          AccountRetrofitServiceImp instance = new AccountRetrofitServiceImp(retrofitApiInterface);
          c0.b.a.b(accountRetrofitService, instance);
          accountRetrofitService = instance;
          localInstance = instance;
        }
      }
    }
    return (AccountRetrofitService) localInstance;
  }

  /**
   * The address and province/city mappers are built new here and cached only through this data
   * source. The AuthNetworkMapper wraps the same AuthItemMapper that getAuthNetworkDataSource
   * uses.
   */
  public final AddressNetworkDataSource getAddressNetworkDataSource() {
    Object localInstance = addressNetworkDataSource;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = addressNetworkDataSource;
        if (localInstance instanceof c0.b.c_2) {
          AddressRetrofitService addressRetrofitService = getAddressRetrofitService();
          AddressLocationMapper addressNetworkMapper = new AddressLocationMapper(new LocationDetailMapper());
          LocationMapper provinceCityNetworkMapper = new LocationMapper(new ProvinceCityMapper());
          AuthNetworkMapper authNetworkMapper = getAuthNetworkMapper();
          AddressModule.INSTANCE.getClass();
          h0.x.c.j.e(addressRetrofitService, "addressRetrofitService");
          h0.x.c.j.e(addressNetworkMapper, "addressNetworkMapper");
          h0.x.c.j.e(provinceCityNetworkMapper, "provinceCityNetworkMapper");
          h0.x.c.j.e(authNetworkMapper, "authNetworkMapper");
          AddressNetworkDataSourceImp instance = new AddressNetworkDataSourceImp(addressRetrofitService, addressNetworkMapper, provinceCityNetworkMapper, authNetworkMapper);
          c0.b.a.b(addressNetworkDataSource, instance);
          addressNetworkDataSource = instance;
          localInstance = instance;
        }
      }
    }
    return (AddressNetworkDataSource) localInstance;
  }

  public final AddressRetrofitService getAddressRetrofitService() {
    Object localInstance = this.addressRetrofitService;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = this.addressRetrofitService;
        if (localInstance instanceof c0.b.c_2) {
          RetrofitApiInterface retrofitApiInterface = getRetrofitApiInterface();
          AddressModule.INSTANCE.getClass();
          h0.x.c.j.e(retrofitApiInterface, "retrofitApiInterface");
          AddressRetrofitServiceImp instance = new AddressRetrofitServiceImp(retrofitApiInterface);
          c0.b.a.b(this.addressRetrofitService, instance);
          this.addressRetrofitService = instance;
          localInstance = instance;
        }
      }
    }
    return (AddressRetrofitService) localInstance;
  }

  /**
   * One database object per component. UserWalletRoomService is built on it, so WalletRepository
   * and UserWalletRepository end up using the same database.
   */
  public final AppDatabase getAppDatabase() {
    Object localInstance = appDatabase;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = appDatabase;
        if (localInstance instanceof c0.b.c_2) {
          localInstance = MediaSessionCompat.d0(MediaSessionCompat.a0(applicationContextHolder));
          c0.b.a.b(appDatabase, localInstance);
          appDatabase = localInstance;
        }
      }
    }
    return (AppDatabase) localInstance;
  }

  public final AuthNetworkDataSource getAuthNetworkDataSource() {
    Object localInstance = authNetworkDataSource;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = authNetworkDataSource;
        if (localInstance instanceof c0.b.c_2) {
          AuthRetrofitService authRetrofitService = getAuthRetrofitService();
          AuthNetworkMapper authNetworkMapper = getAuthNetworkMapper();
          AuthModule.INSTANCE.getClass();
          h0.x.c.j.e(authRetrofitService, "authRetrofitService");
          h0.x.c.j.e(authNetworkMapper, "authNetworkMapper");
          AuthNetworkDataSourceImp instance = new AuthNetworkDataSourceImp(authRetrofitService, authNetworkMapper);
          c0.b.a.b(authNetworkDataSource, instance);
          authNetworkDataSource = instance;
          localInstance = instance;
        }
      }
    }
    return (AuthNetworkDataSource) localInstance;
  }

  /**
   * The authNetworkMapper field caches the AuthItemMapper. Each call returns a new
   * AuthNetworkMapper, so the auth and address data sources get separate AuthNetworkMapper objects
   * over one shared AuthItemMapper.
   */
  public final AuthNetworkMapper getAuthNetworkMapper() {
    Object localInstance = authNetworkMapper;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = authNetworkMapper;
        if (localInstance instanceof c0.b.c_2) {
          AuthModule.INSTANCE.getClass();
          localInstance = new AuthItemMapper();
          c0.b.a.b(authNetworkMapper, localInstance);
          authNetworkMapper = localInstance;
        }
      }
    }
    AuthItemMapper authItemMapper = (AuthItemMapper) localInstance;
    return new AuthNetworkMapper(authItemMapper);
  }

  public final AuthRetrofitService getAuthRetrofitService() {
    Object localInstance = authRetrofitService;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = authRetrofitService;
        if (localInstance instanceof c0.b.c_2) {
          RetrofitApiInterface retrofitApiInterface = getRetrofitApiInterface();
          AuthModule.INSTANCE.getClass();
          h0.x.c.j.e(retrofitApiInterface, "retrofitApiInterface");
          AuthRetrofitServiceImp instance = new AuthRetrofitServiceImp(retrofitApiInterface);
          c0.b.a.b(authRetrofitService, instance);
          authRetrofitService = instance;
          localInstance = instance;
        }
      }
    }
    return (AuthRetrofitService) localInstance;
  }

  public final BankNetworkDataSource getBankNetworkDataSource() {
    Object localInstance = bankNetworkDataSource;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = bankNetworkDataSource;
        if (localInstance instanceof c0.b.c_2) {
          BankRetrofitService bankRetrofitService = getBankRetrofitService();
          IbanMapper bankNetworkMapper = getBankNetworkMapper();
          BankModule.INSTANCE.getClass();
          h0.x.c.j.e(bankRetrofitService, "bankRetrofitService");
          h0.x.c.j.e(bankNetworkMapper, "bankNetworkMapper");
          BankNetworkDataSourceImp instance = new BankNetworkDataSourceImp(bankRetrofitService, bankNetworkMapper);
          c0.b.a.b(bankNetworkDataSource, instance);
          bankNetworkDataSource = instance;
          localInstance = instance;
        }
      }
    }
    return (BankNetworkDataSource) localInstance;
  }

  /**
   * The bankNetworkMapper field caches the IbanItemMapper. Each call returns a new IbanMapper
   * around it.
   */
  public final IbanMapper getBankNetworkMapper() {
    Object localInstance = bankNetworkMapper;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = bankNetworkMapper;
        if (localInstance instanceof c0.b.c_2) {
          BankModule.INSTANCE.getClass();
          localInstance = new IbanItemMapper();
          c0.b.a.b(bankNetworkMapper, localInstance);
          bankNetworkMapper = localInstance;
        }
      }
    }
    IbanItemMapper ibanItemMapper = (IbanItemMapper) localInstance;
    return new IbanMapper(ibanItemMapper);
  }

  public final BankRetrofitService getBankRetrofitService() {
    Object localInstance = bankRetrofitService;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = bankRetrofitService;
        if (localInstance instanceof c0.b.c_2) {
          RetrofitApiInterface retrofitApiInterface = getRetrofitApiInterface();
          BankModule.INSTANCE.getClass();
          h0.x.c.j.e(retrofitApiInterface, "retrofitApiInterface");
          BankRetrofitServiceImp instance = new BankRetrofitServiceImp(retrofitApiInterface);
          c0.b.a.b(bankRetrofitService, instance);
          bankRetrofitService = instance;
          localInstance = instance;
        }
      }
    }
    return (BankRetrofitService) localInstance;
  }

  public final CryptoDepositNetworkDataSource getCryptoDepositNetworkDataSource() {
    Object localInstance = cryptoDepositNetworkDataSource;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = cryptoDepositNetworkDataSource;
        if (localInstance instanceof c0.b.c_2) {
          CryptoDepositRetrofitService cryptoDepositRetrofitService = getCryptoDepositRetrofitService();
          CryptoDepositModule.INSTANCE.getClass();
          h0.x.c.j.e(cryptoDepositRetrofitService, "CryptoDepositRetrofitService");
          CryptoDepositNetworkDataSourceImp instance = new CryptoDepositNetworkDataSourceImp(cryptoDepositRetrofitService);
          c0.b.a.b(cryptoDepositNetworkDataSource, instance);
          cryptoDepositNetworkDataSource = instance;
          localInstance = instance;
        }
      }
    }
    return (CryptoDepositNetworkDataSource) localInstance;
  }

  public final CryptoDepositRetrofitService getCryptoDepositRetrofitService() {
    Object localInstance = cryptoDepositRetrofitService;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = cryptoDepositRetrofitService;
        if (localInstance instanceof c0.b.c_2) {
          RetrofitApiInterface retrofitApiInterface = getRetrofitApiInterface();
          CryptoDepositModule.INSTANCE.getClass();
          h0.x.c.j.e(retrofitApiInterface, "retrofitApiInterface");
          CryptoDepositRetrofitServiceImp instance = new CryptoDepositRetrofitServiceImp(retrofitApiInterface);
          c0.b.a.b(cryptoDepositRetrofitService, instance);
          cryptoDepositRetrofitService = instance;
          localInstance = instance;
        }
      }
    }
    return (CryptoDepositRetrofitService) localInstance;
  }

  public final CryptoWithdrawNetworkDataSource getCryptoWithdrawNetworkDataSource() {
    Object localInstance = cryptoWithdrawNetworkDataSource;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = cryptoWithdrawNetworkDataSource;
        if (localInstance instanceof c0.b.c_2) {
          CryptoWithdrawRetrofitService cryptoWithdrawRetrofitService = getCryptoWithdrawRetrofitService();
          WithdrawModule.INSTANCE.getClass();
          h0.x.c.j.e(cryptoWithdrawRetrofitService, "cryptoWithdrawRetrofitService");
          CryptoWithdrawNetworkDataSourceImp instance = new CryptoWithdrawNetworkDataSourceImp(cryptoWithdrawRetrofitService);
          c0.b.a.b(cryptoWithdrawNetworkDataSource, instance);
          cryptoWithdrawNetworkDataSource = instance;
          localInstance = instance;
        }
      }
    }
    return (CryptoWithdrawNetworkDataSource) localInstance;
  }

  public final CryptoWithdrawRetrofitService getCryptoWithdrawRetrofitService() {
    Object localInstance = cryptoWithdrawRetrofitService;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = cryptoWithdrawRetrofitService;
        if (localInstance instanceof c0.b.c_2) {
          RetrofitApiInterface retrofitApiInterface = getRetrofitApiInterface();
          WithdrawModule.INSTANCE.getClass();
          h0.x.c.j.e(retrofitApiInterface, "retrofitApiInterface");
          CryptoWithdrawRetrofitServiceImp instance = new CryptoWithdrawRetrofitServiceImp(retrofitApiInterface);
          c0.b.a.b(cryptoWithdrawRetrofitService, instance);
          cryptoWithdrawRetrofitService = instance;
          localInstance = instance;
        }
      }
    }
    return (CryptoWithdrawRetrofitService) localInstance;
  }

  public final CurrencyTransactionMapper getCurrencyTransactionMapper() {
    Object localInstance = this.currencyTransactionMapper;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = this.currencyTransactionMapper;
        if (localInstance instanceof c0.b.c_2) {
          TransactionModule.INSTANCE.getClass();
          localInstance = new CurrencyTransactionMapper();
          c0.b.a.b(this.currencyTransactionMapper, localInstance);
          this.currencyTransactionMapper = localInstance;
        }
      }
    }
    return (CurrencyTransactionMapper) localInstance;
  }

  /**
   * InterceptorHolder.interceptor is read only on the first call, and the value seen then is kept
   * for the life of the component. Reassigning the static field afterwards does not change the
   * interceptor already handed to the HTTP client.
   */
  public final t getHttpInterceptor() {
    Object localInstance = this.httpInterceptor;
    if (localInstance instanceof c0.b.c_2) {
      synchronized (localInstance) {
        localInstance = this.httpInterceptor;
        if (localInstance instanceof c0.b.c_2) {
          RetrofitModule.INSTANCE.getClass();
          localInstance = InterceptorHolder.interceptor;
          c0.b.d.c(localInstance);
          c0.b.a.b(this.httpInterceptor, localInstance);
          this.httpInterceptor = localInstance;
        }
      }
    }
    return (t) localInstance;
  }

  /**
   * An inner class, so it reaches the application-wide singletons through AppComponent.this rather
   * than holding copies.
   */
  public final class ActivityRetainedCImpl extends ActivityRetainedC {
    public volatile Object lifecycle = new c0.b.c_2();

    public ActivityRetainedCImpl(ComponentMarker marker) {
    }

    @Override
    public c0.a.b.c.b.a activityComponentBuilder() {
      return new ActivityCBuilder(null);
    }

    /**
     * One lifecycle object per retained component, created on the first call and returned
     * unchanged afterwards.
     */
    @Override
    public c0.a.b.a getActivityRetainedLifecycle() {
      Object localInstance = this.lifecycle;
      if (localInstance instanceof c0.b.c_2) {
        synchronized (localInstance) {
          localInstance = this.lifecycle;
          if (localInstance instanceof c0.b.c_2) {
            localInstance = new c0.a.b.c.d.c_2.d();
            c0.b.a.b(this.lifecycle, localInstance);
            this.lifecycle = localInstance;
          }
        }
      }
      return (c0.a.b.a) localInstance;
    }

    public final class ViewModelCImpl extends ViewModelC {
      public volatile g0.a.a<AccountViewModel> accountViewModelProvider;

      public volatile g0.a.a<AddressViewModel> addressViewModelProvider;

      public volatile g0.a.a<AuthViewModel> authViewModelProvider;

      public volatile g0.a.a<BankViewModel> bankViewModelProvider;

      public volatile g0.a.a<CryptoDepositViewModel> cryptoDepositViewModelProvider;

      public volatile g0.a.a<CryptoWithdrawViewModel> cryptoWithdrawViewModelProvider;

      public volatile g0.a.a<MarketPriceListViewModel> marketPriceListViewModelProvider;

      public volatile g0.a.a<MyWalletViewModel> myWalletViewModelProvider;

      public volatile g0.a.a<NotificationViewModel> notificationViewModelProvider;

      public volatile g0.a.a<RialDepositViewModel> rialDepositViewModelProvider;

      public volatile g0.a.a<RialWithdrawViewModel> rialWithdrawViewModelProvider;

      public volatile g0.a.a<SignUpViewModel> signUpViewModelProvider;

      public volatile g0.a.a<TradeViewModel> tradeViewModelProvider;

      public volatile g0.a.a<TransactionViewModel> transactionViewModelProvider;

      public volatile g0.a.a<UserWalletViewModel> userWalletViewModelProvider;

      /**
       * The savedStateHandle is accepted but not stored, so no view model built here receives it.
       */
      public ViewModelCImpl(h0_2 savedStateHandle) {
      }

      /**
       * The repository is cached component-wide, while the view model is new on every call. The
       * provide methods below follow the same split.
       */
      public static MarketPriceListViewModel provideMarketPriceListViewModel(ViewModelCImpl viewModelCImpl) {
        AppComponent component = viewModelCImpl.getActivityRetainedCImpl().getAppComponent();
        Object localInstance = component.marketRepository;
        if (localInstance instanceof c0.b.c_2) {
          synchronized (localInstance) {
            localInstance = component.marketRepository;
            if (localInstance instanceof c0.b.c_2) {
              MarketNetworkDataSource marketNetworkDataSource = component.getMarketNetworkDataSource();
              RepositoryModule.INSTANCE.getClass();
              h0.x.c.j.e(marketNetworkDataSource, "marketNetworkDataSource");
              MarketRepository instance = new MarketRepository(marketNetworkDataSource);
              c0.b.a.b(component.marketRepository, instance);
              component.marketRepository = instance;
              localInstance = instance;
            }
          }
        }
        MarketRepository repository = (MarketRepository) localInstance;
        return new MarketPriceListViewModel(repository);
      }

      public static NotificationViewModel provideNotificationViewModel(ViewModelCImpl viewModelCImpl) {
        AppComponent component = viewModelCImpl.getActivityRetainedCImpl().getAppComponent();
        Object localInstance = component.notificationRepository;
        if (localInstance instanceof c0.b.c_2) {
          synchronized (localInstance) {
            localInstance = component.notificationRepository;
            if (localInstance instanceof c0.b.c_2) {
              NotificationNetworkDataSource notificationNetworkDataSource = component.getNotificationNetworkDataSource();
              RepositoryModule.INSTANCE.getClass();
              h0.x.c.j.e(notificationNetworkDataSource, "notificationNetworkDataSource");
              NotificationRepository instance = new NotificationRepository(notificationNetworkDataSource);
              c0.b.a.b(component.notificationRepository, instance);
              component.notificationRepository = instance;
              localInstance = instance;
            }
          }
        }
        NotificationRepository repository = (NotificationRepository) localInstance;
        return new NotificationViewModel(repository);
      }

      public static RialDepositViewModel provideRialDepositViewModel(ViewModelCImpl viewModelCImpl) {
        AppComponent component = viewModelCImpl.getActivityRetainedCImpl().getAppComponent();
        Object localInstance = component.rialDepositRepository;
        if (localInstance instanceof c0.b.c_2) {
          synchronized (localInstance) {
            localInstance = component.rialDepositRepository;
            if (localInstance instanceof c0.b.c_2) {
              RialDepositNetworkDataSource rialDepositNetworkDataSource = component.getRialDepositNetworkDataSource();
              RepositoryModule.INSTANCE.getClass();
              h0.x.c.j.e(rialDepositNetworkDataSource, "rialDepositNetworkDataSource");
              RialDepositRepository instance = new RialDepositRepository(rialDepositNetworkDataSource);
              c0.b.a.b(component.rialDepositRepository, instance);
              component.rialDepositRepository = instance;
              localInstance = instance;
            }
          }
        }
        RialDepositRepository repository = (RialDepositRepository) localInstance;
        return new RialDepositViewModel(repository);
      }

      public static RialWithdrawViewModel provideRialWithdrawViewModel(ViewModelCImpl viewModelCImpl) {
        AppComponent component = viewModelCImpl.getActivityRetainedCImpl().getAppComponent();
        Object localInstance = component.rialWithdrawRepository;
        if (localInstance instanceof c0.b.c_2) {
          synchronized (localInstance) {
            localInstance = component.rialWithdrawRepository;
            if (localInstance instanceof c0.b.c_2) {
              RialWithdrawNetworkDataSource rialWithdrawNetworkDataSource = component.getRialWithdrawNetworkDataSource();
              RepositoryModule.INSTANCE.getClass();
              h0.x.c.j.e(rialWithdrawNetworkDataSource, "rialWithdrawNetworkDataSource");
              RialWithdrawRepository instance = new RialWithdrawRepository(rialWithdrawNetworkDataSource);
              c0.b.a.b(component.rialWithdrawRepository, instance);
              component.rialWithdrawRepository = instance;
              localInstance = instance;
            }
          }
        }
        RialWithdrawRepository repository = (RialWithdrawRepository) localInstance;
        return new RialWithdrawViewModel(repository);
      }

      public static SignUpViewModel provideSignUpViewModel(ViewModelCImpl viewModelCImpl) {
        AppComponent component = viewModelCImpl.getActivityRetainedCImpl().getAppComponent();
        Object localInstance = component.loginRepository;
        if (localInstance instanceof c0.b.c_2) {
          synchronized (localInstance) {
            localInstance = component.loginRepository;
            if (localInstance instanceof c0.b.c_2) {
              LoginNetworkDataSource loginNetworkDataSource = component.getLoginNetworkDataSource();
              RepositoryModule.INSTANCE.getClass();
              h0.x.c.j.e(loginNetworkDataSource, "loginNetworkDataSource");
              LoginRepository instance = new LoginRepository(loginNetworkDataSource);
              c0.b.a.b(component.loginRepository, instance);
              component.loginRepository = instance;
              localInstance = instance;
            }
          }
        }
        LoginRepository repository = (LoginRepository) localInstance;
        return new SignUpViewModel(repository);
      }

      public static TradeViewModel provideTradeViewModel(ViewModelCImpl viewModelCImpl) {
        AppComponent component = viewModelCImpl.getActivityRetainedCImpl().getAppComponent();
        Object localInstance = component.tradeRepository;
        if (localInstance instanceof c0.b.c_2) {
          synchronized (localInstance) {
            localInstance = component.tradeRepository;
            if (localInstance instanceof c0.b.c_2) {
              TradeNetworkDataSource tradeNetworkDataSource = component.getTradeNetworkDataSource();
              RepositoryModule.INSTANCE.getClass();
              h0.x.c.j.e(tradeNetworkDataSource, "tradeNetworkDataSource");
              TradeRepository instance = new TradeRepository(tradeNetworkDataSource);
              c0.b.a.b(component.tradeRepository, instance);
              component.tradeRepository = instance;
              localInstance = instance;
            }
          }
        }
        TradeRepository repository = (TradeRepository) localInstance;
        // TradeViewModel gets the component-wide WalletRepository, the same instance
        // MyWalletViewModel receives in case 7.
        WalletRepository walletRepository = AppComponent.getWalletRepository(viewModelCImpl.getActivityRetainedCImpl().getAppComponent());
        return new TradeViewModel(repository, walletRepository);
      }

      public static TransactionViewModel provideTransactionViewModel(ViewModelCImpl viewModelCImpl) {
        AppComponent component = viewModelCImpl.getActivityRetainedCImpl().getAppComponent();
        Object localInstance = component.transactionRepository;
        if (localInstance instanceof c0.b.c_2) {
          synchronized (localInstance) {
            localInstance = component.transactionRepository;
            if (localInstance instanceof c0.b.c_2) {
              TransactionNetworkDataSource transactionNetworkDataSource = component.getTransactionNetworkDataSource();
              RepositoryModule.INSTANCE.getClass();
              h0.x.c.j.e(transactionNetworkDataSource, "transactionNetworkDataSource");
              TransactionRepository instance = new TransactionRepository(transactionNetworkDataSource);
              c0.b.a.b(component.transactionRepository, instance);
              component.transactionRepository = instance;
              localInstance = instance;
            }
          }
        }
        TransactionRepository repository = (TransactionRepository) localInstance;
        return new TransactionViewModel(repository);
      }

      /**
       * The UserWalletRepository is built on the same local data source that WalletRepository
       * uses.
       */
      public static UserWalletViewModel provideUserWalletViewModel(ViewModelCImpl viewModelCImpl) {
        AppComponent component = viewModelCImpl.getActivityRetainedCImpl().getAppComponent();
        Object localInstance = component.userWalletRepository;
        if (localInstance instanceof c0.b.c_2) {
          synchronized (localInstance) {
            localInstance = component.userWalletRepository;
            if (localInstance instanceof c0.b.c_2) {
              UserWalletLocalDataSource userWalletLocalDataSource = component.getUserWalletLocalDataSource();
              RepositoryModule.INSTANCE.getClass();
              h0.x.c.j.e(userWalletLocalDataSource, "userWalletLocalDataSource");
              UserWalletRepository instance = new UserWalletRepository(userWalletLocalDataSource);
              c0.b.a.b(component.userWalletRepository, instance);
              component.userWalletRepository = instance;
              localInstance = instance;
            }
          }
        }
        UserWalletRepository repository = (UserWalletRepository) localInstance;
        return new UserWalletViewModel(repository);
      }

      /**
       * Keys are the fully qualified view model class names and must match the names listed in
       * ActivityCImpl.getHiltInternalFactoryFactory. Each value is a SwitchingProvider whose id
       * selects the branch in SwitchingProvider.get: 0 builds AccountViewModel, 1
       * AddressViewModel, and so on up to 14 for UserWalletViewModel. Adding a view model needs a
       * provider field, an id here, a matching case in get, and the same key in the activity's
       * list.
       */
      @Override
      public Map<String, g0.a.a<k0_2>> getHiltViewModelMap() {
        // The 15 passed to c0.b.b equals the number of entries put below.
        c0.b.b builder = new c0.b.b<>(15);
        g0.a.a accountProvider = this.accountViewModelProvider;
        // After the first call, each provider stays in its field, so later calls put the same
        // provider objects into a new map.
        if (accountProvider == null) {
          accountProvider = new SwitchingProvider<>(0);
          this.accountViewModelProvider = accountProvider;
        }
        builder.a.put("com.telnoto.app.framework.ui.viewmodel.AccountViewModel", accountProvider);
        g0.a.a addressProvider = this.addressViewModelProvider;
        if (addressProvider == null) {
          addressProvider = new SwitchingProvider<>(1);
          this.addressViewModelProvider = addressProvider;
        }
        builder.a.put("com.telnoto.app.framework.ui.viewmodel.AddressViewModel", addressProvider);
        g0.a.a authProvider = this.authViewModelProvider;
        if (authProvider == null) {
          authProvider = new SwitchingProvider<>(2);
          this.authViewModelProvider = authProvider;
        }
        builder.a.put("com.telnoto.app.framework.ui.viewmodel.AuthViewModel", authProvider);
        g0.a.a bankProvider = this.bankViewModelProvider;
        if (bankProvider == null) {
          bankProvider = new SwitchingProvider<>(3);
          this.bankViewModelProvider = bankProvider;
        }
        builder.a.put("com.telnoto.app.framework.ui.viewmodel.BankViewModel", bankProvider);
        g0.a.a cryptoDepositProvider = this.cryptoDepositViewModelProvider;
        if (cryptoDepositProvider == null) {
          cryptoDepositProvider = new SwitchingProvider<>(4);
          this.cryptoDepositViewModelProvider = cryptoDepositProvider;
        }
        builder.a.put("com.telnoto.app.framework.ui.viewmodel.CryptoDepositViewModel", cryptoDepositProvider);
        g0.a.a cryptoWithdrawProvider = this.cryptoWithdrawViewModelProvider;
        if (cryptoWithdrawProvider == null) {
          cryptoWithdrawProvider = new SwitchingProvider<>(5);
          this.cryptoWithdrawViewModelProvider = cryptoWithdrawProvider;
        }
        builder.a.put("com.telnoto.app.framework.ui.viewmodel.CryptoWithdrawViewModel", cryptoWithdrawProvider);
        g0.a.a marketPriceListProvider = this.marketPriceListViewModelProvider;
        if (marketPriceListProvider == null) {
          marketPriceListProvider = new SwitchingProvider<>(6);
          this.marketPriceListViewModelProvider = marketPriceListProvider;
        }
        builder.a.put("com.telnoto.app.framework.ui.viewmodel.MarketPriceListViewModel", marketPriceListProvider);
        g0.a.a myWalletProvider = this.myWalletViewModelProvider;
        if (myWalletProvider == null) {
          myWalletProvider = new SwitchingProvider<>(7);
          this.myWalletViewModelProvider = myWalletProvider;
        }
        builder.a.put("com.telnoto.app.framework.ui.viewmodel.MyWalletViewModel", myWalletProvider);
        g0.a.a notificationProvider = this.notificationViewModelProvider;
        if (notificationProvider == null) {
          notificationProvider = new SwitchingProvider<>(8);
          this.notificationViewModelProvider = notificationProvider;
        }
        builder.a.put("com.telnoto.app.framework.ui.viewmodel.NotificationViewModel", notificationProvider);
        g0.a.a rialDepositProvider = this.rialDepositViewModelProvider;
        if (rialDepositProvider == null) {
          rialDepositProvider = new SwitchingProvider<>(9);
          this.rialDepositViewModelProvider = rialDepositProvider;
        }
        builder.a.put("com.telnoto.app.framework.ui.viewmodel.RialDepositViewModel", rialDepositProvider);
        g0.a.a rialWithdrawProvider = this.rialWithdrawViewModelProvider;
        if (rialWithdrawProvider == null) {
          rialWithdrawProvider = new SwitchingProvider<>(10);
          this.rialWithdrawViewModelProvider = rialWithdrawProvider;
        }
        builder.a.put("com.telnoto.app.framework.ui.viewmodel.RialWithdrawViewModel", rialWithdrawProvider);
        g0.a.a signUpProvider = this.signUpViewModelProvider;
        if (signUpProvider == null) {
          signUpProvider = new SwitchingProvider<>(11);
          this.signUpViewModelProvider = signUpProvider;
        }
        builder.a.put("com.telnoto.app.framework.ui.viewmodel.SignUpViewModel", signUpProvider);
        g0.a.a tradeProvider = this.tradeViewModelProvider;
        if (tradeProvider == null) {
          tradeProvider = new SwitchingProvider<>(12);
          this.tradeViewModelProvider = tradeProvider;
        }
        builder.a.put("com.telnoto.app.framework.ui.viewmodel.TradeViewModel", tradeProvider);
        g0.a.a transactionProvider = this.transactionViewModelProvider;
        if (transactionProvider == null) {
          transactionProvider = new SwitchingProvider<>(13);
          this.transactionViewModelProvider = transactionProvider;
        }
        builder.a.put("com.telnoto.app.framework.ui.viewmodel.TransactionViewModel", transactionProvider);
        g0.a.a userWalletProvider = this.userWalletViewModelProvider;
        if (userWalletProvider == null) {
          userWalletProvider = new SwitchingProvider<>(14);
          this.userWalletViewModelProvider = userWalletProvider;
        }
        builder.a.put("com.telnoto.app.framework.ui.viewmodel.UserWalletViewModel", userWalletProvider);
        // With 15 entries the map is never empty at this point, so callers always get the
        // unmodifiable view. A put on it throws UnsupportedOperationException.
        return builder.a.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(builder.a);
      }

      private ActivityRetainedCImpl getActivityRetainedCImpl() {
        return ActivityRetainedCImpl.this;
      }

      /**
       * One class serves all 15 view models. The id fixed at construction decides which one get()
       * builds.
       */
      public final class SwitchingProvider<T> implements g0.a.a<T> {
        public final int id;

        public SwitchingProvider(int id) {
          this.id = id;
        }

        /**
         * Every call builds a new view model; only the repositories beneath it are cached on the
         * component. The unchecked cast to T holds only if the id matches the class name the
         * provider was stored under in getHiltViewModelMap.
         */
        @Override
        public T get() {
          switch (this.id) {
            case 0: {
              AppComponent component = AppComponent.this;
              Object localInstance = component.accountRepository;
              if (localInstance instanceof c0.b.c_2) {
                synchronized (localInstance) {
                  localInstance = component.accountRepository;
                  if (localInstance instanceof c0.b.c_2) {
                    AccountNetworkDataSource accountNetworkDataSource = component.getAccountNetworkDataSource();
                    RepositoryModule.INSTANCE.getClass();
                    h0.x.c.j.e(accountNetworkDataSource, "accountNetworkDataSource");
                    AccountRepository instance = new AccountRepository(accountNetworkDataSource);
                    c0.b.a.b(component.accountRepository, instance);
                    component.accountRepository = instance;
                    localInstance = instance;
                  }
                }
              }
              AccountRepository repository = (AccountRepository) localInstance;
              return (T) new AccountViewModel(repository);
            }
            case 1: {
              ViewModelCImpl viewModelCImpl = ViewModelCImpl.this;
              // retainedComponent().getAppComponent() leads back to AppComponent.this, the same
              // component that cases 0 and 3 use directly.
              AppComponent component = viewModelCImpl.retainedComponent().getAppComponent();
              Object localInstance = component.addressRepository;
              if (localInstance instanceof c0.b.c_2) {
                synchronized (localInstance) {
                  localInstance = component.addressRepository;
                  if (localInstance instanceof c0.b.c_2) {
                    AddressNetworkDataSource addressNetworkDataSource = component.getAddressNetworkDataSource();
                    RepositoryModule.INSTANCE.getClass();
                    h0.x.c.j.e(addressNetworkDataSource, "addressNetworkDataSource");
                    AddressRepository instance = new AddressRepository(addressNetworkDataSource);
                    c0.b.a.b(component.addressRepository, instance);
                    component.addressRepository = instance;
                    localInstance = instance;
                  }
                }
              }
              AddressRepository repository = (AddressRepository) localInstance;
              // AddressViewModel receives the same AuthRepository instance that AuthViewModel gets
              // in case 2.
              AuthRepository authRepository = AppComponent.getAuthRepository(viewModelCImpl.retainedComponent().getAppComponent());
              return (T) new AddressViewModel(repository, authRepository);
            }
            case 2: {
              ViewModelCImpl viewModelCImpl = ViewModelCImpl.this;
              AuthRepository authRepository = AppComponent.getAuthRepository(viewModelCImpl.retainedComponent().getAppComponent());
              BankRepository bankRepository = AppComponent.getBankRepository(viewModelCImpl.retainedComponent().getAppComponent());
              return (T) new AuthViewModel(authRepository, bankRepository);
            }
            case 3: {
              BankRepository bankRepository = AppComponent.getBankRepository(AppComponent.this);
              return (T) new BankViewModel(bankRepository);
            }
            case 4: {
              AppComponent component = AppComponent.this;
              Object localInstance = component.cryptoDepositRepository;
              if (localInstance instanceof c0.b.c_2) {
                synchronized (localInstance) {
                  localInstance = component.cryptoDepositRepository;
                  if (localInstance instanceof c0.b.c_2) {
                    CryptoDepositNetworkDataSource cryptoDepositNetworkDataSource = component.getCryptoDepositNetworkDataSource();
                    RepositoryModule.INSTANCE.getClass();
                    h0.x.c.j.e(cryptoDepositNetworkDataSource, "cryptoDepositNetworkDataSource");
                    CryptoDepositRepository instance = new CryptoDepositRepository(cryptoDepositNetworkDataSource);
                    c0.b.a.b(component.cryptoDepositRepository, instance);
                    component.cryptoDepositRepository = instance;
                    localInstance = instance;
                  }
                }
              }
              CryptoDepositRepository repository = (CryptoDepositRepository) localInstance;
              return (T) new CryptoDepositViewModel(repository);
            }
            case 5: {
              AppComponent component = AppComponent.this;
              Object localInstance = component.cryptoWithdrawRepository;
              if (localInstance instanceof c0.b.c_2) {
                synchronized (localInstance) {
                  localInstance = component.cryptoWithdrawRepository;
                  if (localInstance instanceof c0.b.c_2) {
                    CryptoWithdrawNetworkDataSource cryptoWithdrawNetworkDataSource = component.getCryptoWithdrawNetworkDataSource();
                    RepositoryModule.INSTANCE.getClass();
                    h0.x.c.j.e(cryptoWithdrawNetworkDataSource, "cryptoWithdrawNetworkDataSource");
                    CryptoWithdrawRepository instance = new CryptoWithdrawRepository(cryptoWithdrawNetworkDataSource);
                    c0.b.a.b(component.cryptoWithdrawRepository, instance);
                    component.cryptoWithdrawRepository = instance;
                    localInstance = instance;
                  }
                }
              }
              CryptoWithdrawRepository repository = (CryptoWithdrawRepository) localInstance;
              return (T) new CryptoWithdrawViewModel(repository);
            }
            case 6:
              return (T) ViewModelCImpl.provideMarketPriceListViewModel(ViewModelCImpl.this);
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
            // Any id without a case fails here with an AssertionError that carries the id.
            default: {
              int id = this.id;
              throw new AssertionError(id);
            }
          }
        }
      }

      final ActivityRetainedCImpl retainedComponent() {
        return ActivityRetainedCImpl.this;
      }
    }

    public final class ViewModelCBuilder implements c0.a.b.c.b.d {
      public h0_2 savedStateHandle;

      public ViewModelCBuilder(ComponentMarker marker) {
      }
    }

    public final class ActivityCImpl extends ActivityC {
      public ActivityCImpl(Activity activity) {
      }

      /**
       * Builds a new factory on every call from the application, the view model key set, and a
       * fresh ViewModelCBuilder. The keys must match getHiltViewModelMap one for one.
       */
      @Override
      public c0.a.b.c.c.a.c_2 getHiltInternalFactoryFactory() {
        // A component built with a null holder fails here with a NullPointerException.
        Application application = (Application) AppComponent.this.applicationContextHolder.a.getApplicationContext();
        c0.b.d.c(application);
        c0.b.e viewModelKeysBuilder = new c0.b.e<>(15);
        viewModelKeysBuilder.a("com.telnoto.app.framework.ui.viewmodel.AccountViewModel");
        viewModelKeysBuilder.a("com.telnoto.app.framework.ui.viewmodel.AddressViewModel");
        viewModelKeysBuilder.a("com.telnoto.app.framework.ui.viewmodel.AuthViewModel");
        viewModelKeysBuilder.a("com.telnoto.app.framework.ui.viewmodel.BankViewModel");
        viewModelKeysBuilder.a("com.telnoto.app.framework.ui.viewmodel.CryptoDepositViewModel");
        viewModelKeysBuilder.a("com.telnoto.app.framework.ui.viewmodel.CryptoWithdrawViewModel");
        viewModelKeysBuilder.a("com.telnoto.app.framework.ui.viewmodel.MarketPriceListViewModel");
        viewModelKeysBuilder.a("com.telnoto.app.framework.ui.viewmodel.MyWalletViewModel");
        viewModelKeysBuilder.a("com.telnoto.app.framework.ui.viewmodel.NotificationViewModel");
        viewModelKeysBuilder.a("com.telnoto.app.framework.ui.viewmodel.RialDepositViewModel");
        viewModelKeysBuilder.a("com.telnoto.app.framework.ui.viewmodel.RialWithdrawViewModel");
        viewModelKeysBuilder.a("com.telnoto.app.framework.ui.viewmodel.SignUpViewModel");
        viewModelKeysBuilder.a("com.telnoto.app.framework.ui.viewmodel.TradeViewModel");
        viewModelKeysBuilder.a("com.telnoto.app.framework.ui.viewmodel.TransactionViewModel");
        viewModelKeysBuilder.a("com.telnoto.app.framework.ui.viewmodel.UserWalletViewModel");
        // With 15 keys the HashSet branch is always taken. A key listed twice would collapse to
        // one entry in the set.
        Set viewModelKeys = viewModelKeysBuilder.a.isEmpty() ? Collections.emptySet()
            : viewModelKeysBuilder.a.size() == 1 ? Collections.singleton(viewModelKeysBuilder.a.get(0))
            : Collections.unmodifiableSet(new HashSet<>(viewModelKeysBuilder.a));
        ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(null);
        return new c0.a.b.c.c.a.c_2(application, viewModelKeys, viewModelCBuilder);
      }

      /**
       * Every activity gets the component-wide ConnectivityLiveData and AppPreferences, so all
       * activities observe the same connectivity object. The methods below do the same.
       */
      @Override
      public void injectTradesActivity(TradesActivity activity) {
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

      /**
       * Returns a new builder on each call.
       */
      @Override
      public c0.a.b.c.b.c_2 fragmentComponentBuilder() {
        return new FragmentCBuilder(null);
      }

      public final class FragmentCImpl extends FragmentC {
        public FragmentCImpl(Fragment fragment) {
        }

        @Override
        public void injectGeneralMarketFragment(GeneralMarketFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
        }

        /**
         * The MarketListAdapter is cached on the component, not on the fragment. Every
         * MarketPriceListFragment injected during the component's life receives the same adapter
         * object, so data set on it by one fragment instance is still there for the next.
         */
        @Override
        public void injectMarketPriceListFragment(MarketPriceListFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
          AppComponent component = AppComponent.this;
          Object localInstance = component.marketListAdapter;
          if (localInstance instanceof c0.b.c_2) {
            synchronized (localInstance) {
              localInstance = component.marketListAdapter;
              if (localInstance instanceof c0.b.c_2) {
                Context context = MediaSessionCompat.a0(component.applicationContextHolder);
                AppPreferences myPreference = component.getMyPreference();
                AdapterModule.INSTANCE.getClass();
                h0.x.c.j.e(context, "context");
                h0.x.c.j.e(myPreference, "myPreference");
                MarketListAdapter instance = new MarketListAdapter(context, myPreference);
                c0.b.a.b(component.marketListAdapter, instance);
                component.marketListAdapter = instance;
                localInstance = instance;
              }
            }
          }
          fragment.marketPriceAdapter = (MarketListAdapter) localInstance;
        }

        @Override
        public void injectAuthFragment(AuthFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
        }

        @Override
        public void injectIdentityAddressFragment(IdentityAddressFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
          fragment.requestManager = AppComponent.this.getRequestManager();
        }

        /**
         * The DepositHistoryAdapter is component-wide and reused by every DepositHistoryFragment
         * instance.
         */
        @Override
        public void injectDepositHistoryFragment(DepositHistoryFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
          AppComponent component = AppComponent.this;
          Object localInstance = component.depositHistoryAdapter;
          if (localInstance instanceof c0.b.c_2) {
            synchronized (localInstance) {
              localInstance = component.depositHistoryAdapter;
              if (localInstance instanceof c0.b.c_2) {
                Context context = MediaSessionCompat.a0(component.applicationContextHolder);
                AppPreferences myPreference = component.getMyPreference();
                AdapterModule.INSTANCE.getClass();
                h0.x.c.j.e(context, "context");
                h0.x.c.j.e(myPreference, "myPreference");
                DepositHistoryAdapter instance = new DepositHistoryAdapter(context, myPreference);
                c0.b.a.b(component.depositHistoryAdapter, instance);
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
         * Delegates to the activity, so a fragment and its activity see the same key set, although
         * each call builds a new factory.
         */
        @Override
        public c0.a.b.c.c.a.c_2 getHiltInternalFactoryFactory() {
          return ActivityCImpl.this.getHiltInternalFactoryFactory();
        }

        /**
         * walletsAdapter holds the CurrencySelectionAdapter, while walletAdapter, used by
         * injectMyWalletsFragment, holds the WalletAdapter. Swapping the two fields would fail on
         * the casts with ClassCastException. The requestManager and preference locks are taken
         * while the walletsAdapter lock is held.
         */
        @Override
        public void injectUserWalletSelectionFragment(UserWalletSelectionFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
          AppComponent component = AppComponent.this;
          Object localInstance = component.walletsAdapter;
          if (localInstance instanceof c0.b.c_2) {
            synchronized (localInstance) {
              localInstance = component.walletsAdapter;
              if (localInstance instanceof c0.b.c_2) {
                c.e.a.i requestManager = component.getRequestManager();
                AppPreferences myPreference = component.getMyPreference();
                AdapterModule.INSTANCE.getClass();
                h0.x.c.j.e(requestManager, "requestManager");
                h0.x.c.j.e(myPreference, "myPreference");
                CurrencySelectionAdapter instance = new CurrencySelectionAdapter(requestManager, myPreference);
                c0.b.a.b(component.walletsAdapter, instance);
                component.walletsAdapter = instance;
                localInstance = instance;
              }
            }
          }
          fragment.currencySelectionAdapter = (CurrencySelectionAdapter) localInstance;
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
          // Unlike the cached adapters, each MarketPriceListFragment2 gets its own new
          // MarketPriceAdapter, so nothing is shared between instances.
          fragment.marketPriceAdapter = new MarketPriceAdapter();
        }

        @Override
        public void injectVerifyUserFragment(VerifyUserFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
          fragment.requestManager = AppComponent.this.getRequestManager();
        }

        /**
         * Shares its card and IBAN adapter objects with ProfileFragment.
         */
        @Override
        public void injectIdentityBankFragment(IdentityBankFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
          fragment.cardAdapter = AppComponent.getCardItemAdapter(AppComponent.this);
          fragment.ibanAdapter = AppComponent.getIbanAdapter(AppComponent.this);
        }

        @Override
        public void injectMySingleWalletFragment(MySingleWalletFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
          fragment.requestManager = AppComponent.this.getRequestManager();
        }

        /**
         * This adapter is built from the context alone and does not take the preferences.
         */
        @Override
        public void injectTransactionHistoryFragment(TransactionHistoryFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
          AppComponent component = AppComponent.this;
          Object localInstance = component.transactionsAdapter;
          if (localInstance instanceof c0.b.c_2) {
            synchronized (localInstance) {
              localInstance = component.transactionsAdapter;
              if (localInstance instanceof c0.b.c_2) {
                Context context = MediaSessionCompat.a0(component.applicationContextHolder);
                AdapterModule.INSTANCE.getClass();
                h0.x.c.j.e(context, "context");
                TransactionsAdapter instance = new TransactionsAdapter(context);
                c0.b.a.b(component.transactionsAdapter, instance);
                component.transactionsAdapter = instance;
                localInstance = instance;
              }
            }
          }
          fragment.transactionAdapter = (TransactionsAdapter) localInstance;
        }

        @Override
        public void injectWithdrawHistoryFragment(WithdrawHistoryFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
          AppComponent component = AppComponent.this;
          Object localInstance = component.withdrawHistoryAdapter;
          if (localInstance instanceof c0.b.c_2) {
            synchronized (localInstance) {
              localInstance = component.withdrawHistoryAdapter;
              if (localInstance instanceof c0.b.c_2) {
                Context context = MediaSessionCompat.a0(component.applicationContextHolder);
                AppPreferences myPreference = component.getMyPreference();
                AdapterModule.INSTANCE.getClass();
                h0.x.c.j.e(context, "context");
                h0.x.c.j.e(myPreference, "myPreference");
                WithdrawHistoryAdapter instance = new WithdrawHistoryAdapter(context, myPreference);
                c0.b.a.b(component.withdrawHistoryAdapter, instance);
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
         * The FavAdapter is component-wide and reused by every FavListFragment instance.
         */
        @Override
        public void injectFavListFragment(FavListFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
          AppComponent component = AppComponent.this;
          Object localInstance = component.favAdapter;
          if (localInstance instanceof c0.b.c_2) {
            synchronized (localInstance) {
              localInstance = component.favAdapter;
              if (localInstance instanceof c0.b.c_2) {
                AdapterModule.INSTANCE.getClass();
                localInstance = new FavAdapter();
                c0.b.a.b(component.favAdapter, localInstance);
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
         * The two adapters are built independently, each under its own lock, and component1 is the
         * same component as component.
         */
        @Override
        public void injectTradesFragment(TradesFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
          AppComponent component = AppComponent.this;
          Object ordersInstance = component.ordersAdapter;
          if (ordersInstance instanceof c0.b.c_2) {
            synchronized (ordersInstance) {
              ordersInstance = component.ordersAdapter;
              if (ordersInstance instanceof c0.b.c_2) {
                AdapterModule.INSTANCE.getClass();
                ordersInstance = new OrdersAdapter();
                c0.b.a.b(component.ordersAdapter, ordersInstance);
                component.ordersAdapter = ordersInstance;
              }
            }
          }
          fragment.orderAdapter = (OrdersAdapter) ordersInstance;
          AppComponent component1 = AppComponent.this;
          Object openOrdersInstance = component1.openOrdersAdapter;
          if (openOrdersInstance instanceof c0.b.c_2) {
            synchronized (openOrdersInstance) {
              openOrdersInstance = component1.openOrdersAdapter;
              if (openOrdersInstance instanceof c0.b.c_2) {
                AdapterModule.INSTANCE.getClass();
                openOrdersInstance = new OpenOrdersAdapter();
                c0.b.a.b(component1.openOrdersAdapter, openOrdersInstance);
                component1.openOrdersAdapter = openOrdersInstance;
              }
            }
          }
          fragment.openOrderAdapter = (OpenOrdersAdapter) openOrdersInstance;
        }

        /**
         * Shares its card and IBAN adapter objects with IdentityBankFragment.
         */
        @Override
        public void injectProfileFragment(ProfileFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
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

        /**
         * The AccountAdapter is component-wide and reused by every AccountFragment instance.
         */
        @Override
        public void injectAccountFragment(AccountFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
          AppComponent component = AppComponent.this;
          Object localInstance = component.accountAdapter;
          if (localInstance instanceof c0.b.c_2) {
            synchronized (localInstance) {
              localInstance = component.accountAdapter;
              if (localInstance instanceof c0.b.c_2) {
                Context context = MediaSessionCompat.a0(component.applicationContextHolder);
                AppPreferences myPreference = component.getMyPreference();
                AdapterModule.INSTANCE.getClass();
                h0.x.c.j.e(context, "context");
                h0.x.c.j.e(myPreference, "myPreference");
                AccountAdapter instance = new AccountAdapter(context, myPreference);
                c0.b.a.b(component.accountAdapter, instance);
                component.accountAdapter = instance;
                localInstance = instance;
              }
            }
          }
          fragment.accountAdapter = (AccountAdapter) localInstance;
        }

        /**
         * The walletAdapter lock is held while the preference and requestManager locks are taken.
         * Those two getters never take this lock, so this order creates no lock cycle.
         */
        @Override
        public void injectMyWalletsFragment(MyWalletsFragment fragment) {
          fragment.myPreference = AppComponent.this.getMyPreference();
          AppComponent component = AppComponent.this;
          Object localInstance = component.walletAdapter;
          if (localInstance instanceof c0.b.c_2) {
            synchronized (localInstance) {
              localInstance = component.walletAdapter;
              if (localInstance instanceof c0.b.c_2) {
                AppPreferences myPreference = component.getMyPreference();
                c.e.a.i requestManager = component.getRequestManager();
                Context context = MediaSessionCompat.a0(component.applicationContextHolder);
                AdapterModule.INSTANCE.getClass();
                h0.x.c.j.e(myPreference, "myPreference");
                h0.x.c.j.e(requestManager, "requestManager");
                h0.x.c.j.e(context, "context");
                WalletAdapter instance = new WalletAdapter(myPreference, requestManager, context);
                c0.b.a.b(component.walletAdapter, instance);
                component.walletAdapter = instance;
                localInstance = instance;
              }
            }
          }
          fragment.walletListAdapter = (WalletAdapter) localInstance;
        }
      }

      public final class FragmentCBuilder implements c0.a.b.c.b.c_2 {
        public Fragment fragment;

        public FragmentCBuilder(ComponentMarker marker) {
        }
      }
    }

    public final class ActivityCBuilder implements c0.a.b.c.b.a {
      public Activity activity;

      public ActivityCBuilder(ComponentMarker marker) {
      }
    }

    final AppComponent getAppComponent() {
      return AppComponent.this;
    }
  }

  public final class ActivityRetainedCBuilder implements c0.a.b.c.b.b {
    public ActivityRetainedCBuilder(ComponentMarker marker) {
    }
  }

  /**
   * Call applicationContextModule before build, because every Context-dependent object and the
   * activity factory read from that holder.
   */
  public static final class Builder {
    public c0.a.b.c.e.a applicationContextHolder;

    /**
     * The marker is ignored.
     */
    public Builder(ComponentMarker marker) {
      this();
    }

    public Builder applicationContextModule(c0.a.b.c.e.a applicationContextModule) {
      applicationContextHolder = applicationContextModule;
      return this;
    }

    /**
     * Each call returns a new component. Objects cached in one component are never shared with
     * another built from the same builder.
     */
    public ApplicationC build() {
      c0.b.d.a(applicationContextHolder, c0.a.b.c.e.a.class);
      return new AppComponent(applicationContextHolder, null);
    }

    private Builder() {
    }
  }
}
