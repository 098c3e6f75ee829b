package ir.dorravo.di.module;

import android.content.Context;
import ir.dorravo.core.ConfigManager;
import ir.dorravo.core.MoshiProvider;

/**
 * Creates a CoreComponent. Constructor parameters run MoshiProvider, ConfigManager, Context, which
 * is the order get() passes them.
 */
public final class ManagerFactory implements g0.a.a {
    public final g0.a.a<Context> contextProvider;
    public final g0.a.a<ConfigManager> deviceProvider;
    public final g0.a.a<MoshiProvider> managerProvider;

    public ManagerFactory(g0.a.a<MoshiProvider> managerProvider, g0.a.a<ConfigManager> deviceProvider, g0.a.a<Context> contextProvider) {
        this.managerProvider = managerProvider;
        this.deviceProvider = deviceProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new CoreComponent((MoshiProvider) this.managerProvider.get(), (ConfigManager) this.deviceProvider.get(), (Context) this.contextProvider.get());
    }
}
