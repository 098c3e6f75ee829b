/*
 * Provider whose get() builds a new Authentication on every call from the stored
 * SharedPreferenceStore provider.
 */
package ir.dorravo;

import ir.dorravo.di.device.SharedPreferenceStore;
import javax.inject.Provider;

public final class AuthenticationFactory implements Provider {
    public final Provider<SharedPreferenceStore> storeProvider;

    public AuthenticationFactory(Provider<SharedPreferenceStore> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        return new Authentication((SharedPreferenceStore) this.storeProvider.get());
    }
}
