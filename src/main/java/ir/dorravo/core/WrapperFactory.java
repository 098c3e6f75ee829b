/*
 * Produces a TimeProvider backed by the SharedPreferenceStore that its provider yields. The store
 * is resolved lazily inside get(), and each call builds a new TimeProvider.
 */
package ir.dorravo.core;

import ir.dorravo.di.device.SharedPreferenceStore;
import javax.inject.Provider;

public final class WrapperFactory implements Provider {
    public final Provider<SharedPreferenceStore> storeProvider;

    public WrapperFactory(Provider<SharedPreferenceStore> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        return new TimeProvider((SharedPreferenceStore) this.storeProvider.get());
    }
}
