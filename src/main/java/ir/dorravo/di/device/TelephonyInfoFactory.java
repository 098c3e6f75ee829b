/*
 * Yields a new TelephonyInfoProvider on each call from a Context and a TelephonyManager that are
 * resolved at get() time. The code is identical to NetworkInfoFactory and SimInfoFactory, so a
 * change to the TelephonyInfoProvider constructor affects all three.
 */
package ir.dorravo.di.device;

import android.content.Context;
import android.telephony.TelephonyManager;
import javax.inject.Provider;

public final class TelephonyInfoFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<TelephonyManager> telephonyProvider;

    public TelephonyInfoFactory(Provider<Context> contextProvider, Provider<TelephonyManager> telephonyProvider) {
        this.contextProvider = contextProvider;
        this.telephonyProvider = telephonyProvider;
    }

    @Override
    public Object get() {
        return new TelephonyInfoProvider((Context) this.contextProvider.get(), (TelephonyManager) this.telephonyProvider.get());
    }
}
