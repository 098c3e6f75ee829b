/*
 * Creates a SessionIdentity from a LegacyDatabaseHolder and a SharedPreferenceStore, so the
 * session identity has both the older database wrapper and the preference-backed store. Both are
 * resolved inside get(), the holder first, and each call returns a new SessionIdentity.
 */
package ir.dorravo.sessionflow;

import ir.dorravo.core.LegacyDatabaseHolder;
import ir.dorravo.di.device.SharedPreferenceStore;
import javax.inject.Provider;

public final class ConnectionFactory implements Provider {
    public final Provider<LegacyDatabaseHolder> handlerProvider;
    public final Provider<SharedPreferenceStore> storeProvider;

    public ConnectionFactory(Provider<LegacyDatabaseHolder> handlerProvider, Provider<SharedPreferenceStore> storeProvider) {
        this.handlerProvider = handlerProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        return new SessionIdentity((LegacyDatabaseHolder) this.handlerProvider.get(), (SharedPreferenceStore) this.storeProvider.get());
    }
}
