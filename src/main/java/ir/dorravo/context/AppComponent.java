/*
 * Builds the SDK's object graph by hand. Each field holds a Provider, and most are wrapped in
 * DoubleCheck, so the first get() builds the object and later calls return that same instance. The
 * constructor must assign the fields in dependency order: each factory receives the provider
 * objects that exist when it is created, so a field referenced before it is assigned would pass
 * null. The getters at the end are the only entry points; calling one builds, on demand, only the
 * part of the graph that it needs.
 */
package ir.dorravo.context;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ir.dorravo.AddressRepository;
import ir.dorravo.AddressRepositoryFactory;
import ir.dorravo.AppAttributes;
import ir.dorravo.AppAttributesFactory;
import ir.dorravo.Authentication;
import ir.dorravo.AuthenticationFactory;
import ir.dorravo.IdManager;
import ir.dorravo.IdManagerFactory;
import ir.dorravo.PushManager;
import ir.dorravo.PushManagerFactory;
import ir.dorravo.ReferrerComponent;
import ir.dorravo.UserInfoHolder;
import ir.dorravo.UserInfoHolderFactory;
import ir.dorravo.api.ApiServiceHolder;
import ir.dorravo.api.LoggerFactory;
import ir.dorravo.di.app.AppFactory;
import ir.dorravo.core.ConfigFactory;
import ir.dorravo.core.ConfigManager;
import ir.dorravo.core.HelperFactory;
import ir.dorravo.core.LegacyDatabaseHolder;
import ir.dorravo.core.MetrixLifecycle;
import ir.dorravo.core.ServiceFactory;
import ir.dorravo.core.TimeProvider;
import ir.dorravo.core.WrapperFactory;
import ir.dorravo.di.device.AdIdFactory;
import ir.dorravo.di.device.ReportFactory;
import ir.dorravo.di.device.ApplicationInfoHelper;
import ir.dorravo.di.device.ApplicationMetaData;
import ir.dorravo.di.device.InfoFactory;
import ir.dorravo.di.device.LocationManagerHolder;
import ir.dorravo.di.device.NetworkInfoFactory;
import ir.dorravo.di.device.PreferencesFactory;
import ir.dorravo.di.device.SharedPreferenceStore;
import ir.dorravo.di.device.TelephonyInfoFactory;
import ir.dorravo.di.device.TelephonyInfoProvider;
import ir.dorravo.reporting.ErrorReporter;
import ir.dorravo.di.module.ConnectionManager;
import ir.dorravo.di.module.ClientFactory;
import ir.dorravo.di.module.CoreComponent;
import ir.dorravo.di.module.ManagerFactory;
import ir.dorravo.di.module.PostOffice;
import ir.dorravo.di.module.PostOfficeComponents;
import ir.dorravo.di.module.ReceiverFactory;
import ir.dorravo.di.module.RepositoryFactory;
import ir.dorravo.sessionflow.ActivityLifecycleObserver;
import ir.dorravo.sessionflow.ActivityTracker;
import ir.dorravo.sessionflow.HandlerFactory;
import ir.dorravo.sessionflow.JobFactory;
import ir.dorravo.sessionflow.LastSessionEndHolder;
import ir.dorravo.sessionflow.ProcessorFactory;
import ir.dorravo.sessionflow.ConnectionFactory;
import ir.dorravo.sessionflow.SessionFactory;
import ir.dorravo.sessionflow.SessionIdentity;
import ir.dorravo.sessionflow.SessionManager;

/**
 * The fields are public and not final. Reassigning one after construction changes what the getters
 * read, but factories built earlier keep the provider object they were given.
 */
public final class AppComponent {
    public Provider<Context> contextProvider;
    public Provider<MetrixLifecycle> storageProvider;
    public Provider<ApplicationInfoHelper> deviceInfoProvider;
    public Provider<ApplicationMetaData> settingsProvider;
    public Provider<ir.dorravo.core.MoshiProvider> jsonAdapterProvider;
    public Provider<SharedPreferenceStore> databaseProvider;
    public Provider<AppAttributes> messageSenderProvider;
    public Provider<Authentication> timeProvider;
    public Provider<IdManager> idProvider;
    public Provider<LegacyDatabaseHolder> scheduleProvider;
    public Provider<SessionIdentity> sessionRepoProvider;
    public Provider<TimeProvider> tokenProvider;
    public Provider<UserInfoHolder> eventProvider;
    public Provider<ApiServiceHolder> messagingProvider;
    public Provider<PushManager> pushProvider;
    public Provider<ConfigManager> requestProvider;
    public Provider<CoreComponent> sessionProvider;
    public Provider<ConnectionManager> appStateProvider;
    public Provider<PostOffice> sessionManagerProvider;
    public Provider<LastSessionEndHolder> eventRunnerProvider;
    public Provider<PostOfficeComponents> taskHandlerProvider;
    public Provider<ActivityTracker> sessionConfigProvider;
    public Provider<AddressRepository> syncProvider;
    public Provider<TelephonyManager> telephonyManager;
    public Provider<TelephonyInfoProvider> networkInfoProvider;
    public Provider<TelephonyInfoProvider> simInfoProvider;
    public Provider<LocationManagerHolder> systemInfoProvider;
    public Provider<TelephonyInfoProvider> adIdProvider;
    public Provider<SessionManager> batchProvider;
    public Provider<ActivityLifecycleObserver> backoffProvider;
    public Provider<ErrorReporter> analyticsProvider;

    /**
     * Runs once per component. Nothing is built here; objects are created lazily on the first
     * get() that reaches them.
     */
    public AppComponent(ContextHolder contextHolderParam) {
        // Assigned first because most factories below take the Context provider, directly or
        // through another provider.
        this.contextProvider = DoubleCheck.provider(new ContextProvider(contextHolderParam));
        this.storageProvider = DoubleCheck.provider(new HelperFactory(this.contextProvider));
        this.deviceInfoProvider = DoubleCheck.provider(new ReportFactory(this.contextProvider));
        this.settingsProvider = DoubleCheck.provider(new InfoFactory(this.deviceInfoProvider));
        // A single Moshi wrapper is built from the same ContextHolder and shared by every
        // consumer, since DoubleCheck keeps the first result.
        this.jsonAdapterProvider = DoubleCheck.provider(new MoshiProvider(contextHolderParam));
        // Needs jsonAdapterProvider and contextProvider, so it must follow both. Many later
        // providers share this preference store.
        this.databaseProvider = DoubleCheck.provider(new PreferencesFactory(this.jsonAdapterProvider, this.contextProvider));
        this.messageSenderProvider = DoubleCheck.provider(new AppAttributesFactory(this.databaseProvider));
        this.timeProvider = DoubleCheck.provider(new AuthenticationFactory(this.databaseProvider));
        this.idProvider = DoubleCheck.provider(new IdManagerFactory(this.settingsProvider, this.messageSenderProvider, this.timeProvider));
        // PreferencesProvider is not cached itself. Only ConfigFactory reads it, and DoubleCheck
        // keeps ConfigFactory's result.
        this.scheduleProvider = DoubleCheck.provider(new ConfigFactory(new PreferencesProvider(contextHolderParam, this.contextProvider)));
        this.sessionRepoProvider = DoubleCheck.provider(new ConnectionFactory(this.scheduleProvider, this.databaseProvider));
        // Not cached: a new instance is created on each request
        this.tokenProvider = new WrapperFactory(this.databaseProvider);
        this.eventProvider = DoubleCheck.provider(new UserInfoHolderFactory(this.storageProvider, this.scheduleProvider, this.databaseProvider));
        this.messagingProvider = DoubleCheck.provider(new LoggerFactory(this.tokenProvider, this.eventProvider, this.timeProvider));
        this.pushProvider = DoubleCheck.provider(new PushManagerFactory(this.sessionRepoProvider, this.messagingProvider, this.contextProvider, this.databaseProvider));
        this.requestProvider = DoubleCheck.provider(new ServiceFactory(this.storageProvider, this.messagingProvider, this.databaseProvider));
        this.sessionProvider = DoubleCheck.provider(new ManagerFactory(this.jsonAdapterProvider, this.requestProvider, this.contextProvider));
        // The factory is a shared singleton with no inputs, but its product is still cached per
        // component by DoubleCheck.
        this.appStateProvider = DoubleCheck.provider(ReceiverFactory.Holder.INSTANCE);
        // Takes nine providers, so every one of them must be assigned above this line. Both
        // tokenProvider and sessionProvider are passed, but only sessionProvider is cached.
        this.sessionManagerProvider = DoubleCheck.provider(new ClientFactory(this.sessionProvider, this.appStateProvider, this.requestProvider, this.messagingProvider, this.eventProvider, this.tokenProvider, this.contextProvider, this.storageProvider, this.jsonAdapterProvider));
        this.eventRunnerProvider = DoubleCheck.provider(new HandlerFactory(this.databaseProvider));
        // Not wrapped in DoubleCheck, so each get() asks RepositoryFactory again. It is passed to
        // syncProvider and batchProvider, which come after it.
        this.taskHandlerProvider = new RepositoryFactory(this.sessionManagerProvider, this.sessionRepoProvider, this.storageProvider, this.tokenProvider, this.requestProvider, this.messageSenderProvider, this.eventRunnerProvider);
        this.sessionConfigProvider = DoubleCheck.provider(JobFactory.Holder.INSTANCE);
        this.syncProvider = DoubleCheck.provider(new AddressRepositoryFactory(this.storageProvider, this.messagingProvider, this.taskHandlerProvider, this.deviceInfoProvider, this.sessionConfigProvider, this.databaseProvider));
        // Not cached, so each get() looks the system service up again. The result can be null, and
        // both telephony-based factories below receive this same uncached provider.
        this.telephonyManager = new TelephonyManagerProvider(contextHolderParam, this.contextProvider);
        this.networkInfoProvider = DoubleCheck.provider(new NetworkInfoFactory(this.contextProvider, this.telephonyManager));
        this.simInfoProvider = DoubleCheck.provider(new TelephonyInfoFactory(this.contextProvider, this.telephonyManager));
        this.systemInfoProvider = DoubleCheck.provider(new AdIdFactory(this.contextProvider));
        this.adIdProvider = DoubleCheck.provider(new NetworkInfoFactory(this.contextProvider, this.telephonyManager));
        // Comes near the end because it depends on ten providers, including the uncached
        // tokenProvider and taskHandlerProvider.
        this.batchProvider = DoubleCheck.provider(new SessionFactory(this.tokenProvider, this.taskHandlerProvider, this.requestProvider, this.storageProvider, this.sessionConfigProvider, this.sessionRepoProvider, this.sessionManagerProvider, this.contextProvider, this.eventRunnerProvider, this.databaseProvider));
        this.backoffProvider = DoubleCheck.provider(new ProcessorFactory(this.sessionConfigProvider));
        this.analyticsProvider = DoubleCheck.provider(new AppFactory(this.contextProvider, this.messagingProvider, this.deviceInfoProvider, this.simInfoProvider, this.sessionRepoProvider, this.eventProvider, this.sessionProvider, this.requestProvider));
    }


    /**
     * The first call builds the ErrorReporter and every cached dependency it reaches. Later calls
     * return the same instance.
     */
    public ErrorReporter getAnalytics()     // Error Reporter
    {
        return analyticsProvider.get();
    }

    /**
     * Builds a new ReferrerComponent on every call. Its TimeProvider is constructed directly here
     * rather than taken from tokenProvider. Both database arguments are the same cached store,
     * because databaseProvider is wrapped in DoubleCheck.
     */
    public ReferrerComponent getMetrixSdk()      // Referrer Component
    {
        return new ReferrerComponent(this.contextProvider.get(), this.storageProvider.get(), new TimeProvider(this.databaseProvider.get()),
                this.pushProvider.get(), this.databaseProvider.get());

    }

    /**
     * Returns the cached AppAttributes, which is built from the shared preference store on first
     * use.
     */
    public AppAttributes getMessageSender()
    {
        return messageSenderProvider.get();
    }
}
