/*
 * Returns a new LocationManagerHolder built from the Context its provider supplies, and looks that
 * Context up only when get() is invoked.
 */
package ir.dorravo.di.device;

import android.content.Context;
import javax.inject.Provider;

public final class AdIdFactory implements Provider {
    public final Provider<Context> contextProvider;

    public AdIdFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new LocationManagerHolder((Context) this.contextProvider.get());
    }
}
