package ir.dorravo.di.module;

import ir.dorravo.AppAttributes;
import ir.dorravo.core.ConfigManager;
import ir.dorravo.core.MetrixLifecycle;
import ir.dorravo.core.TimeProvider;
import ir.dorravo.sessionflow.LastSessionEndHolder;
import ir.dorravo.sessionflow.SessionIdentity;

/**
 * Builds PostOfficeComponents from a PostOffice plus MetrixLifecycle, TimeProvider and
 * ConfigManager, which PostOffice's own factory also takes.
 */
public final class RepositoryFactory implements g0.a.a {
    public final g0.a.a<ConfigManager> deviceProvider;
    public final g0.a.a<MetrixLifecycle> helperProvider;
    public final g0.a.a<AppAttributes> moduleProvider;
    public final g0.a.a<LastSessionEndHolder> processorProvider;
    public final g0.a.a<PostOffice> serviceProvider;
    public final g0.a.a<SessionIdentity> sessionProvider;
    public final g0.a.a<TimeProvider> storeProvider;

    public RepositoryFactory(g0.a.a<PostOffice> serviceProvider, g0.a.a<SessionIdentity> sessionProvider, g0.a.a<MetrixLifecycle> helperProvider, g0.a.a<TimeProvider> storeProvider, g0.a.a<ConfigManager> deviceProvider, g0.a.a<AppAttributes> moduleProvider, g0.a.a<LastSessionEndHolder> processorProvider) {
        this.serviceProvider = serviceProvider;
        this.sessionProvider = sessionProvider;
        this.helperProvider = helperProvider;
        this.storeProvider = storeProvider;
        this.deviceProvider = deviceProvider;
        this.moduleProvider = moduleProvider;
        this.processorProvider = processorProvider;
    }

    @Override
    public Object get() {
        // Unless the providers return shared instances, the PostOffice passed here holds different
        // MetrixLifecycle, TimeProvider and ConfigManager objects than the ones passed beside it.
        return new PostOfficeComponents((PostOffice) this.serviceProvider.get(), (SessionIdentity) this.sessionProvider.get(), (MetrixLifecycle) this.helperProvider.get(), (TimeProvider) this.storeProvider.get(), (ConfigManager) this.deviceProvider.get(), (AppAttributes) this.moduleProvider.get(), (LastSessionEndHolder) this.processorProvider.get());
    }
}
