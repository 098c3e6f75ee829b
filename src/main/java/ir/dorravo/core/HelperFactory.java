/*
 * Creates a new MetrixLifecycle for each get() call from the Context its provider supplies, and
 * does not fetch that Context until get() runs.
 */
package ir.dorravo.core;

import android.content.Context;
import javax.inject.Provider;

public final class HelperFactory implements Provider {
    public final Provider<Context> contextProvider;

    public HelperFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new MetrixLifecycle((Context) this.contextProvider.get());
    }
}
