package ir.dorravo.core;

import android.content.Context;

public final class HelperFactory implements g0.a.a {
    public final g0.a.a<Context> contextProvider;

    public HelperFactory(g0.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Each call yields a new MetrixLifecycle, and nothing here caches it.
        return new MetrixLifecycle((Context) this.contextProvider.get());
    }
}
