package ir.dorravo.di.module;

import android.content.Context;
import ir.dorravo.UserInfoHolder;
import ir.dorravo.api.ApiServiceHolder;
import ir.dorravo.core.ConfigManager;
import ir.dorravo.core.MetrixLifecycle;
import ir.dorravo.core.MoshiProvider;
import ir.dorravo.core.TimeProvider;

/**
 * Assembles a PostOffice from nine providers. The fields are declared in a different order from
 * the constructor parameters, and get() passes them in constructor order.
 */
public final class ClientFactory implements g0.a.a {
    public final g0.a.a<ConnectionManager> connectionProvider;
    public final g0.a.a<Context> contextProvider;
    public final g0.a.a<CoreComponent> coreProvider;
    public final g0.a.a<ConfigManager> deviceProvider;
    public final g0.a.a<MetrixLifecycle> helperProvider;
    public final g0.a.a<ApiServiceHolder> loggerProvider;
    public final g0.a.a<MoshiProvider> managerProvider;
    public final g0.a.a<UserInfoHolder> metrixProvider;
    public final g0.a.a<TimeProvider> storeProvider;

    /**
     * Only stores the providers, so none is resolved here. A provider that cannot yet produce its
     * value does not fail at construction.
     */
    public ClientFactory(g0.a.a<CoreComponent> coreProvider, g0.a.a<ConnectionManager> connectionProvider, g0.a.a<ConfigManager> deviceProvider, g0.a.a<ApiServiceHolder> loggerProvider, g0.a.a<UserInfoHolder> metrixProvider, g0.a.a<TimeProvider> storeProvider, g0.a.a<Context> contextProvider, g0.a.a<MetrixLifecycle> helperProvider, g0.a.a<MoshiProvider> managerProvider) {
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
        // Each call resolves all nine providers left to right and returns a new PostOffice.
        // Repeated calls share dependencies only if those providers return shared instances.
        return new PostOffice((CoreComponent) this.coreProvider.get(), (ConnectionManager) this.connectionProvider.get(), (ConfigManager) this.deviceProvider.get(), (ApiServiceHolder) this.loggerProvider.get(), (UserInfoHolder) this.metrixProvider.get(), (TimeProvider) this.storeProvider.get(), (Context) this.contextProvider.get(), (MetrixLifecycle) this.helperProvider.get(), (MoshiProvider) this.managerProvider.get());
    }
}
