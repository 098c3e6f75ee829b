/*
 * Provider for AddressRepository: each get() call builds a new instance, taking one value from
 * each of the six stored providers in the order the constructor expects. Because the class
 * implements the raw Provider type, get() returns Object.
 */
package ir.dorravo;

import ir.dorravo.api.ApiServiceHolder;
import ir.dorravo.core.MetrixLifecycle;
import ir.dorravo.di.device.ApplicationInfoHelper;
import ir.dorravo.di.device.SharedPreferenceStore;
import ir.dorravo.di.module.PostOfficeComponents;
import ir.dorravo.sessionflow.ActivityTracker;
import javax.inject.Provider;

public final class AddressRepositoryFactory implements Provider {
    public final Provider<MetrixLifecycle> lifecycleProvider;
    public final Provider<ApiServiceHolder> apiProvider;
    public final Provider<PostOfficeComponents> componentsProvider;
    public final Provider<ApplicationInfoHelper> infoProvider;
    public final Provider<ActivityTracker> trackerProvider;
    public final Provider<SharedPreferenceStore> storeProvider;

    public AddressRepositoryFactory(Provider<MetrixLifecycle> lifecycleProvider, Provider<ApiServiceHolder> apiProvider, Provider<PostOfficeComponents> componentsProvider, Provider<ApplicationInfoHelper> infoProvider, Provider<ActivityTracker> trackerProvider, Provider<SharedPreferenceStore> storeProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.apiProvider = apiProvider;
        this.componentsProvider = componentsProvider;
        this.infoProvider = infoProvider;
        this.trackerProvider = trackerProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // Each provider's get() runs on every call here, so those providers decide whether the
        // dependencies are shared or created anew.
        return new AddressRepository((MetrixLifecycle) this.lifecycleProvider.get(), (ApiServiceHolder) this.apiProvider.get(), (PostOfficeComponents) this.componentsProvider.get(), (ApplicationInfoHelper) this.infoProvider.get(), (ActivityTracker) this.trackerProvider.get(), (SharedPreferenceStore) this.storeProvider.get());
    }
}
