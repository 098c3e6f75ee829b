/*
 * Builds a PushManager from the four providers it is given, one per constructor argument. The
 * class implements the raw Provider, so get() returns Object and casts each provider's result to
 * its argument type.
 */
package ir.dorravo;

import android.content.Context;
import ir.dorravo.api.ApiServiceHolder;
import ir.dorravo.di.device.SharedPreferenceStore;
import ir.dorravo.sessionflow.SessionIdentity;
import javax.inject.Provider;

public final class PushManagerFactory implements Provider {
    public final Provider<SessionIdentity> sessionProvider;
    public final Provider<ApiServiceHolder> apiProvider;
    public final Provider<Context> contextProvider;
    public final Provider<SharedPreferenceStore> storeProvider;

    public PushManagerFactory(Provider<SessionIdentity> sessionProvider, Provider<ApiServiceHolder> apiProvider, Provider<Context> contextProvider, Provider<SharedPreferenceStore> storeProvider) {
        this.sessionProvider = sessionProvider;
        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // Each call asks every provider again, in argument order, and makes a new PushManager, so
        // this factory shares no instance across calls.
        return new PushManager((SessionIdentity) this.sessionProvider.get(), (ApiServiceHolder) this.apiProvider.get(), (Context) this.contextProvider.get(), (SharedPreferenceStore) this.storeProvider.get());
    }
}
