package ir.dorravo.sessionflow;

import ir.dorravo.core.LegacyDatabaseHolder;
import ir.dorravo.di.device.SharedPreferenceStore;

/**
 * SessionIdentity reads from both a LegacyDatabaseHolder and a SharedPreferenceStore. Each get()
 * resolves both providers, handlerProvider first.
 */
public final class ConnectionFactory implements g0.a.a {
    public final g0.a.a<LegacyDatabaseHolder> handlerProvider;
    public final g0.a.a<SharedPreferenceStore> storeProvider;

    public ConnectionFactory(g0.a.a<LegacyDatabaseHolder> handlerProvider, g0.a.a<SharedPreferenceStore> storeProvider) {
        this.handlerProvider = handlerProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        return new SessionIdentity((LegacyDatabaseHolder) this.handlerProvider.get(), (SharedPreferenceStore) this.storeProvider.get());
    }
}
