/*
 * Turns a Context and a TelephonyManager, each held as a provider, into a TelephonyInfoProvider
 * when get() is called. The constructor only stores the two providers, and the body of get() is
 * the same as in NetworkInfoFactory and TelephonyInfoFactory.
 */
package ir.dorravo.di.device;

import android.content.Context;
import android.telephony.TelephonyManager;
import javax.inject.Provider;

public final class SimInfoFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<TelephonyManager> telephonyProvider;

    public SimInfoFactory(Provider<Context> contextProvider, Provider<TelephonyManager> telephonyProvider) {
        this.contextProvider = contextProvider;
        this.telephonyProvider = telephonyProvider;
    }

    @Override
    public Object get() {
        // The Context is resolved before the TelephonyManager, and each call yields a new
        // TelephonyInfoProvider.
        return new TelephonyInfoProvider((Context) this.contextProvider.get(), (TelephonyManager) this.telephonyProvider.get());
    }
}
