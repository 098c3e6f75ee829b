package ir.dorravo.core;

import ir.dorravo.api.ApiServiceHolder;
import ir.dorravo.di.device.SharedPreferenceStore;

/**
 * Creates a ConfigManager on each get() call. The constructor only stores the three providers, and
 * none of them is asked for a value until get() runs.
 */
public final class ServiceFactory implements g0.a.a {
    public final g0.a.a<MetrixLifecycle> handlerProvider;
    public final g0.a.a<ApiServiceHolder> loggerProvider;
    public final g0.a.a<SharedPreferenceStore> storeProvider;

    public ServiceFactory(g0.a.a<MetrixLifecycle> handlerProvider, g0.a.a<ApiServiceHolder> loggerProvider, g0.a.a<SharedPreferenceStore> storeProvider) {
        this.handlerProvider = handlerProvider;
        this.loggerProvider = loggerProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // Java evaluates arguments left to right, so the providers' get() calls always run in this
        // order.
        return new ConfigManager((MetrixLifecycle) this.handlerProvider.get(), (ApiServiceHolder) this.loggerProvider.get(), (SharedPreferenceStore) this.storeProvider.get());
    }
}
