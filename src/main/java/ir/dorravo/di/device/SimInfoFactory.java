package ir.dorravo.di.device;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class SimInfoFactory implements g0.a.a {
    public final g0.a.a<Context> contextProvider;
    public final g0.a.a<TelephonyManager> telephonyProvider;

    public SimInfoFactory(g0.a.a<Context> contextProvider, g0.a.a<TelephonyManager> telephonyProvider) {
        this.contextProvider = contextProvider;
        this.telephonyProvider = telephonyProvider;
    }

    @Override
    public Object get() {
        // The Context is resolved before the TelephonyManager, and each call yields a new SimInfo.
        return new SimInfo((Context) this.contextProvider.get(), (TelephonyManager) this.telephonyProvider.get());
    }
}
