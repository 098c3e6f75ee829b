/*
 * Supplies a new ApplicationInfoHelper built from the provider's Context each time get() runs. The
 * Context is not looked up when the factory is constructed.
 */
package ir.dorravo.di.device;

import android.content.Context;
import javax.inject.Provider;

public final class ReportFactory implements Provider {
    public final Provider<Context> contextProvider;

    public ReportFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new ApplicationInfoHelper((Context) this.contextProvider.get());
    }
}
