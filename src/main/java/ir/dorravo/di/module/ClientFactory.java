/*
 * Builds a PostOffice from nine dependencies: a CoreComponent, a ConnectionManager, a
 * ConfigManager, an ApiServiceHolder, a UserInfoHolder, a TimeProvider, the Context, a
 * MetrixLifecycle and a MoshiProvider. Several of these are types that ManagerFactory,
 * ReceiverFactory, ServiceFactory and WrapperFactory construct. Here they are only resolved
 * through providers inside get(), never at construction.
 */
package ir.dorravo.di.module;

import android.content.Context;
import ir.dorravo.UserInfoHolder;
import ir.dorravo.api.ApiServiceHolder;
import ir.dorravo.core.ConfigManager;
import ir.dorravo.core.MetrixLifecycle;
import ir.dorravo.core.MoshiProvider;
import ir.dorravo.core.TimeProvider;
import javax.inject.Provider;

public final class ClientFactory implements Provider {
    public final Provider<ConnectionManager> connectionProvider;
    public final Provider<Context> contextProvider;
    public final Provider<CoreComponent> coreProvider;
    public final Provider<ConfigManager> deviceProvider;
    public final Provider<MetrixLifecycle> helperProvider;
    public final Provider<ApiServiceHolder> loggerProvider;
    public final Provider<MoshiProvider> managerProvider;
    public final Provider<UserInfoHolder> metrixProvider;
    public final Provider<TimeProvider> storeProvider;

    /**
     * The parameters follow the PostOffice argument order, and that order also decides which
     * provider get() resolves first.
     */
    public ClientFactory(Provider<CoreComponent> coreProvider, Provider<ConnectionManager> connectionProvider, Provider<ConfigManager> deviceProvider, Provider<ApiServiceHolder> loggerProvider, Provider<UserInfoHolder> metrixProvider, Provider<TimeProvider> storeProvider, Provider<Context> contextProvider, Provider<MetrixLifecycle> helperProvider, Provider<MoshiProvider> managerProvider) {
        this.coreProvider = coreProvider;
        this.connectionProvider = connectionProvider;
        this.deviceProvider = deviceProvider;
        this.loggerProvider = loggerProvider;
        this.metrixProvider = metrixProvider;
        this.storeProvider = storeProvider;
        this.contextProvider = contextProvider;
        this.helperProvider = helperProvider;
        this.managerProvider = managerProvider;
    }

    @Override
    public Object get() {
        // Each provider is queried once per call, left to right, from the CoreComponent to the
        // MoshiProvider. The casts fix each result to the parameter type PostOffice expects, and
        // if any provider throws, no PostOffice is created.
        return new PostOffice((CoreComponent) this.coreProvider.get(), (ConnectionManager) this.connectionProvider.get(), (ConfigManager) this.deviceProvider.get(), (ApiServiceHolder) this.loggerProvider.get(), (UserInfoHolder) this.metrixProvider.get(), (TimeProvider) this.storeProvider.get(), (Context) this.contextProvider.get(), (MetrixLifecycle) this.helperProvider.get(), (MoshiProvider) this.managerProvider.get());
    }
}
