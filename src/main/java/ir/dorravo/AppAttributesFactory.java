/*
 * Provider whose get() builds a new AppAttributes on every call from the stored
 * SharedPreferenceStore provider.
 */
package ir.dorravo;

import ir.dorravo.di.device.SharedPreferenceStore;
import javax.inject.Provider;

public final class AppAttributesFactory implements Provider {
    public final Provider<SharedPreferenceStore> storeProvider;

    public AppAttributesFactory(Provider<SharedPreferenceStore> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        return new AppAttributes((SharedPreferenceStore) this.storeProvider.get());
    }
}
