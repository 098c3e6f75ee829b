/*
 * Builds a LastSessionEndHolder around the SharedPreferenceStore that its provider returns. The
 * store is fetched only when get() runs, and a new holder is created every time.
 */
package ir.dorravo.sessionflow;

import ir.dorravo.di.device.SharedPreferenceStore;
import javax.inject.Provider;

public final class HandlerFactory implements Provider {
    public final Provider<SharedPreferenceStore> storeProvider;

    public HandlerFactory(Provider<SharedPreferenceStore> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        return new LastSessionEndHolder((SharedPreferenceStore) this.storeProvider.get());
    }
}
