/*
 * Looks up the platform TelephonyManager from the shared Context, or returns null when none is
 * available.
 */
package ir.dorravo.context;

import android.content.Context;
import android.telephony.TelephonyManager;

import javax.inject.Provider;

public final class TelephonyManagerProvider implements Provider {

    public final ContextHolder contextHolder;
    public final Provider<Context> contextProvider;

    public TelephonyManagerProvider(ContextHolder contextHolder, Provider<Context> contextProvider) {
        this.contextHolder = contextHolder;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        ContextHolder contextHolder = this.contextHolder;
        Context context = this.contextProvider.get();
        // Throws NullPointerException when the holder is null.
        contextHolder.getClass();
        // Asks the application context rather than the context that was supplied.
        Context applicationContext = context.getApplicationContext();
        // "phone" is the value of Context.TELEPHONY_SERVICE.
        Object systemService = applicationContext.getSystemService("phone");
        // A missing service or an object of another type both end as null, so consumers must
        // handle a null TelephonyManager.
        if (!(systemService instanceof TelephonyManager)) {
            systemService = null;
        }
        return (TelephonyManager) systemService;
    }

}
