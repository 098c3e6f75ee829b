/*
 * Creates the LegacyDatabase for the graph from the shared Context.
 */
package ir.dorravo.context;

import android.content.Context;

import javax.inject.Provider;

import ir.dorravo.di.device.LegacyDatabase;

public final class PreferencesProvider implements Provider {
    public final ContextHolder contextHolder;
    public final Provider<Context> contextProvider;

    public PreferencesProvider(ContextHolder contextHolder, Provider<Context> contextProvider) {
        this.contextHolder = contextHolder;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        ContextHolder contextHolder = this.contextHolder;
        Context context = this.contextProvider.get();
        // Throws NullPointerException when the holder is null.
        contextHolder.getClass();
        // Each call creates a new LegacyDatabase under this fixed name. AppComponent reaches it
        // only through the cached ConfigFactory.
        return new LegacyDatabase(context, "ir.dorravo.sdk");
    }
}
