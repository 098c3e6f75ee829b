/*
 * Puts together a ConfigManager from a MetrixLifecycle, an ApiServiceHolder and a
 * SharedPreferenceStore. Each one comes from its provider only when get() is called.
 */
package ir.dorravo.core;

import ir.dorravo.api.ApiServiceHolder;
import ir.dorravo.di.device.SharedPreferenceStore;
import javax.inject.Provider;

public final class ServiceFactory implements Provider {
    public final Provider<MetrixLifecycle> handlerProvider;
    public final Provider<ApiServiceHolder> loggerProvider;
    public final Provider<SharedPreferenceStore> storeProvider;

    public ServiceFactory(Provider<MetrixLifecycle> handlerProvider, Provider<ApiServiceHolder> loggerProvider, Provider<SharedPreferenceStore> storeProvider) {
        this.handlerProvider = handlerProvider;
        this.loggerProvider = loggerProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // Java evaluates arguments left to right, so the lifecycle is resolved first, then the API
        // holder, then the store. If any provider throws, no ConfigManager is built.
        return new ConfigManager((MetrixLifecycle) this.handlerProvider.get(), (ApiServiceHolder) this.loggerProvider.get(), (SharedPreferenceStore) this.storeProvider.get());
    }
}
