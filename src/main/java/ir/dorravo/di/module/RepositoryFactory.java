/*
 * Assembles a PostOfficeComponents from seven dependencies: a PostOffice, a SessionIdentity, a
 * MetrixLifecycle, a TimeProvider, a ConfigManager, AppAttributes and a LastSessionEndHolder.
 * Nothing is resolved at construction. get() pulls from each provider once and passes the results
 * by position. The PostOffice input is the type that ClientFactory builds, and the session inputs
 * are the types that ConnectionFactory and HandlerFactory build.
 */
package ir.dorravo.di.module;

import ir.dorravo.AppAttributes;
import ir.dorravo.core.ConfigManager;
import ir.dorravo.core.MetrixLifecycle;
import ir.dorravo.core.TimeProvider;
import ir.dorravo.sessionflow.LastSessionEndHolder;
import ir.dorravo.sessionflow.SessionIdentity;
import javax.inject.Provider;

public final class RepositoryFactory implements Provider {
    public final Provider<ConfigManager> deviceProvider;
    public final Provider<MetrixLifecycle> helperProvider;
    public final Provider<AppAttributes> moduleProvider;
    public final Provider<LastSessionEndHolder> processorProvider;
    public final Provider<PostOffice> serviceProvider;
    public final Provider<SessionIdentity> sessionProvider;
    public final Provider<TimeProvider> storeProvider;

    public RepositoryFactory(Provider<PostOffice> serviceProvider, Provider<SessionIdentity> sessionProvider, Provider<MetrixLifecycle> helperProvider, Provider<TimeProvider> storeProvider, Provider<ConfigManager> deviceProvider, Provider<AppAttributes> moduleProvider, Provider<LastSessionEndHolder> processorProvider) {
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
        // Arguments are evaluated left to right, so the PostOffice is requested before any session
        // or time input. If a provider throws, the remaining providers are not called.
        return new PostOfficeComponents((PostOffice) this.serviceProvider.get(), (SessionIdentity) this.sessionProvider.get(), (MetrixLifecycle) this.helperProvider.get(), (TimeProvider) this.storeProvider.get(), (ConfigManager) this.deviceProvider.get(), (AppAttributes) this.moduleProvider.get(), (LastSessionEndHolder) this.processorProvider.get());
    }
}
