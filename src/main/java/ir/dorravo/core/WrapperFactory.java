package ir.dorravo.core;

import ir.dorravo.di.device.SharedPreferenceStore;

public final class WrapperFactory implements g0.a.a {
    public final g0.a.a<SharedPreferenceStore> storeProvider;

    public WrapperFactory(g0.a.a<SharedPreferenceStore> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // The cast is checked only at runtime, so a provider returning another type fails here
        // with ClassCastException.
        return new TimeProvider((SharedPreferenceStore) this.storeProvider.get());
    }
}
