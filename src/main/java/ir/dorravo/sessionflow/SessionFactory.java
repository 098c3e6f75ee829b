package ir.dorravo.sessionflow;

import android.content.Context;
import ir.dorravo.core.ConfigManager;
import ir.dorravo.core.MetrixLifecycle;
import ir.dorravo.core.TimeProvider;
import ir.dorravo.di.device.SharedPreferenceStore;
import ir.dorravo.di.module.PostOffice;
import ir.dorravo.di.module.PostOfficeComponents;

/**
 * Builds a SessionManager from ten providers. It takes a PostOffice and also PostOfficeComponents,
 * which itself holds a PostOffice.
 */
public final class SessionFactory implements g0.a.a {
    public final g0.a.a<SessionIdentity> connectionProvider;
    public final g0.a.a<ConfigManager> deviceProvider;
    public final g0.a.a<MetrixLifecycle> handlerProvider;
    public final g0.a.a<PostOfficeComponents> helperProvider;
    public final g0.a.a<ActivityTracker> jobProvider;
    public final g0.a.a<LastSessionEndHolder> listenerProvider;
    public final g0.a.a<Context> prefsProvider;
    public final g0.a.a<TimeProvider> serviceProvider;
    public final g0.a.a<SharedPreferenceStore> storeProvider;
    public final g0.a.a<PostOffice> managerProvider;

    public SessionFactory(g0.a.a<TimeProvider> serviceProvider, g0.a.a<PostOfficeComponents> helperProvider, g0.a.a<ConfigManager> deviceProvider, g0.a.a<MetrixLifecycle> handlerProvider, g0.a.a<ActivityTracker> jobProvider, g0.a.a<SessionIdentity> connectionProvider, g0.a.a<PostOffice> managerProvider, g0.a.a<Context> prefsProvider, g0.a.a<LastSessionEndHolder> listenerProvider, g0.a.a<SharedPreferenceStore> storeProvider) {
        this.serviceProvider = serviceProvider;
        this.helperProvider = helperProvider;
        this.deviceProvider = deviceProvider;
        this.handlerProvider = handlerProvider;
        this.jobProvider = jobProvider;
        this.connectionProvider = connectionProvider;
        this.managerProvider = managerProvider;
        this.prefsProvider = prefsProvider;
        this.listenerProvider = listenerProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // The PostOffice passed here is the one inside PostOfficeComponents only if
        // managerProvider returns a shared instance. Otherwise the SessionManager holds two.
        // Providers are resolved left to right.
        return new SessionManager((TimeProvider) this.serviceProvider.get(), (PostOfficeComponents) this.helperProvider.get(), (ConfigManager) this.deviceProvider.get(), (MetrixLifecycle) this.handlerProvider.get(), (ActivityTracker) this.jobProvider.get(), (SessionIdentity) this.connectionProvider.get(), (PostOffice) this.managerProvider.get(), (Context) this.prefsProvider.get(), (LastSessionEndHolder) this.listenerProvider.get(), (SharedPreferenceStore) this.storeProvider.get());
    }
}
