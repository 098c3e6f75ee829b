/*
 * Opens the app-private preferences file named metrix_store and wraps it, together with a
 * MoshiProvider, in a SharedPreferenceStore. Both dependencies are resolved inside get(), with the
 * Moshi one first.
 */
package ir.dorravo.di.device;

import android.content.Context;
import android.content.SharedPreferences;
import ir.dorravo.core.MoshiProvider;
import javax.inject.Provider;

public final class PreferencesFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<MoshiProvider> moshiProvider;

    public PreferencesFactory(Provider<MoshiProvider> moshiProvider, Provider<Context> contextProvider) {
        this.moshiProvider = moshiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        MoshiProvider moshi = (MoshiProvider) this.moshiProvider.get();
        Context context = (Context) this.contextProvider.get();
        // Mode 0 is Context.MODE_PRIVATE. Any reader of this store's data must use the same file
        // name, because a different name opens a separate preferences file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("metrix_store", 0);
        return new SharedPreferenceStore(moshi, sharedPreferences);
    }
}
