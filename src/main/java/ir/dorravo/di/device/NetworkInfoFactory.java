/*
 * Creates a TelephonyInfoProvider from a Context and a TelephonyManager, both fetched from their
 * providers inside get(). SimInfoFactory and TelephonyInfoFactory contain the same construction,
 * so all three yield the same type from the same two inputs.
 */
package ir.dorravo.di.device;

import android.content.Context;
import android.telephony.TelephonyManager;
import javax.inject.Provider;

public final class NetworkInfoFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<TelephonyManager> telephonyProvider;

    public NetworkInfoFactory(Provider<Context> contextProvider, Provider<TelephonyManager> telephonyProvider) {
        this.contextProvider = contextProvider;
        this.telephonyProvider = telephonyProvider;
    }

    @Override
    public Object get() {
        return new TelephonyInfoProvider((Context) this.contextProvider.get(), (TelephonyManager) this.telephonyProvider.get());
    }
}
