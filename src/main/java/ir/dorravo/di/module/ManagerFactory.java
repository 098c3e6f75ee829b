/*
 * Creates a CoreComponent from a MoshiProvider, a ConfigManager and the Context. The providers are
 * kept as given and asked for values only inside get(), in that same order. Each call therefore
 * produces a new CoreComponent from whatever the providers return at that moment.
 */
package ir.dorravo.di.module;

import android.content.Context;
import ir.dorravo.core.ConfigManager;
import ir.dorravo.core.MoshiProvider;
import javax.inject.Provider;

public final class ManagerFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<ConfigManager> deviceProvider;
    public final Provider<MoshiProvider> managerProvider;

    public ManagerFactory(Provider<MoshiProvider> managerProvider, Provider<ConfigManager> deviceProvider, Provider<Context> contextProvider) {
        this.managerProvider = managerProvider;
        this.deviceProvider = deviceProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new CoreComponent((MoshiProvider) this.managerProvider.get(), (ConfigManager) this.deviceProvider.get(), (Context) this.contextProvider.get());
    }
}
