/*
 * Builds an ApplicationMetaData from an ApplicationInfoHelper. The helper is pulled from the
 * stored provider and wrapped in a new ApplicationMetaData on each get() call.
 */
package ir.dorravo.di.device;

import javax.inject.Provider;

public final class InfoFactory implements Provider {
    public final Provider<ApplicationInfoHelper> infoProvider;

    public InfoFactory(Provider<ApplicationInfoHelper> infoProvider) {
        this.infoProvider = infoProvider;
    }

    @Override
    public Object get() {
        return new ApplicationMetaData((ApplicationInfoHelper) this.infoProvider.get());
    }
}
