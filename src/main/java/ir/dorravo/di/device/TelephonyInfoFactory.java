package ir.dorravo.di.device;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The TelephonyManager comes from its own provider rather than from the Context, so both providers
 * must be wired.
 */
public final class TelephonyInfoFactory implements g0.a.a {
    public final g0.a.a<Context> contextProvider;
    public final g0.a.a<TelephonyManager> telephonyProvider;

    public TelephonyInfoFactory(g0.a.a<Context> contextProvider, g0.a.a<TelephonyManager> telephonyProvider) {
        this.contextProvider = contextProvider;
        this.telephonyProvider = telephonyProvider;
    }

    @Override
    public Object get() {
        return new TelephonyHelper((Context) this.contextProvider.get(), (TelephonyManager) this.telephonyProvider.get());
    }
}
