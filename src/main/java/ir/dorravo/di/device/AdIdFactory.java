package ir.dorravo.di.device;

import android.content.Context;

public final class AdIdFactory implements g0.a.a {
    public final g0.a.a<Context> contextProvider;

    public AdIdFactory(g0.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Builds a new LocationManagerHolder from the Context on each call.
        return new LocationManagerHolder((Context) this.contextProvider.get());
    }
}
