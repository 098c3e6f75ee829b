package ir.dorravo.sessionflow;

import ir.dorravo.di.device.SharedPreferenceStore;

public final class HandlerFactory implements g0.a.a {
    public final g0.a.a<SharedPreferenceStore> storeProvider;

    public HandlerFactory(g0.a.a<SharedPreferenceStore> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // Returns a new LastSessionEndHolder per call, backed by whichever SharedPreferenceStore
        // the provider returns.
        return new LastSessionEndHolder((SharedPreferenceStore) this.storeProvider.get());
    }
}
