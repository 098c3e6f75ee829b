/*
 * Builds a SessionManager, the object with the most inputs here, from ten dependencies: a
 * TimeProvider, PostOfficeComponents, a ConfigManager, a MetrixLifecycle, an ActivityTracker, a
 * SessionIdentity, a PostOffice, the Context, a LastSessionEndHolder and a SharedPreferenceStore.
 * Every input except the Context is a type that another factory in this set constructs. All the
 * providers are stored untouched and resolved only inside get().
 */
package ir.dorravo.sessionflow;

import android.content.Context;
import ir.dorravo.core.ConfigManager;
import ir.dorravo.core.MetrixLifecycle;
import ir.dorravo.core.TimeProvider;
import ir.dorravo.di.device.SharedPreferenceStore;
import ir.dorravo.di.module.PostOffice;
import ir.dorravo.di.module.PostOfficeComponents;
import javax.inject.Provider;

public final class SessionFactory implements Provider {
    public final Provider<SessionIdentity> connectionProvider;
    public final Provider<ConfigManager> deviceProvider;
    public final Provider<MetrixLifecycle> handlerProvider;
    public final Provider<PostOfficeComponents> helperProvider;
    public final Provider<ActivityTracker> jobProvider;
    public final Provider<LastSessionEndHolder> listenerProvider;
    public final Provider<Context> prefsProvider;
    public final Provider<TimeProvider> serviceProvider;
    public final Provider<SharedPreferenceStore> storeProvider;
    public final Provider<PostOffice> managerProvider;

    /**
     * The parameters follow the SessionManager constructor, so this order also decides which
     * provider get() queries first.
     */
    public SessionFactory(Provider<TimeProvider> serviceProvider, Provider<PostOfficeComponents> helperProvider, Provider<ConfigManager> deviceProvider, Provider<MetrixLifecycle> handlerProvider, Provider<ActivityTracker> jobProvider, Provider<SessionIdentity> connectionProvider, Provider<PostOffice> managerProvider, Provider<Context> prefsProvider, Provider<LastSessionEndHolder> listenerProvider, Provider<SharedPreferenceStore> storeProvider) {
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
        // The providers are called left to right, from the TimeProvider to the
        // SharedPreferenceStore. PostOfficeComponents and PostOffice are requested separately, so
        // the PostOffice given here is whatever its own provider returns. Nothing here ties it to
        // the one inside those components. An exception from any provider leaves no
        // SessionManager.
        return new SessionManager((TimeProvider) this.serviceProvider.get(), (PostOfficeComponents) this.helperProvider.get(), (ConfigManager) this.deviceProvider.get(), (MetrixLifecycle) this.handlerProvider.get(), (ActivityTracker) this.jobProvider.get(), (SessionIdentity) this.connectionProvider.get(), (PostOffice) this.managerProvider.get(), (Context) this.prefsProvider.get(), (LastSessionEndHolder) this.listenerProvider.get(), (SharedPreferenceStore) this.storeProvider.get());
    }
}
