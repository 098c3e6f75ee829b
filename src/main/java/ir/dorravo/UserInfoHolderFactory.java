/*
 * Builds a UserInfoHolder from a lifecycle, a legacy database holder and a preference store;
 * because of the raw Provider, get() returns Object.
 */
package ir.dorravo;

import ir.dorravo.core.LegacyDatabaseHolder;
import ir.dorravo.core.MetrixLifecycle;
import ir.dorravo.di.device.SharedPreferenceStore;
import javax.inject.Provider;

public final class UserInfoHolderFactory implements Provider {
    public final Provider<MetrixLifecycle> lifecycleProvider;
    public final Provider<LegacyDatabaseHolder> legacyProvider;
    public final Provider<SharedPreferenceStore> storeProvider;

    public UserInfoHolderFactory(Provider<MetrixLifecycle> lifecycleProvider, Provider<LegacyDatabaseHolder> legacyProvider, Provider<SharedPreferenceStore> storeProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.legacyProvider = legacyProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // Each call builds a new holder, but the id lives in the store under user_id, so holders
        // built on the same store see the same id.
        return new UserInfoHolder((MetrixLifecycle) this.lifecycleProvider.get(), (LegacyDatabaseHolder) this.legacyProvider.get(), (SharedPreferenceStore) this.storeProvider.get());
    }
}
