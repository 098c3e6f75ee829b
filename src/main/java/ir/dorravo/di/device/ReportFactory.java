package ir.dorravo.di.device;

import android.content.Context;

public final class ReportFactory implements g0.a.a {
    public final g0.a.a<Context> contextProvider;

    public ReportFactory(g0.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Each call wraps the provided Context in a new ApplicationInfoHelper.
        return new ApplicationInfoHelper((Context) this.contextProvider.get());
    }
}
