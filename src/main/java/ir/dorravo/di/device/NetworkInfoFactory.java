package ir.dorravo.di.device;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Takes the same inputs as TelephonyInfoFactory and SimInfoFactory but returns a new
 * TelephonyInfoProvider on each call.
 */
public final class NetworkInfoFactory implements g0.a.a {
    public final g0.a.a<Context> contextProvider;
    public final g0.a.a<TelephonyManager> telephonyProvider;

    public NetworkInfoFactory(g0.a.a<Context> contextProvider, g0.a.a<TelephonyManager> telephonyProvider) {
        this.contextProvider = contextProvider;
        this.telephonyProvider = telephonyProvider;
    }

    @Override
    public Object get() {
        return new TelephonyInfoProvider((Context) this.contextProvider.get(), (TelephonyManager) this.telephonyProvider.get());
    }
}
