/*
 * Provider whose get() builds a new IdManager on every call, passing the meta-data, AppAttributes
 * and Authentication values from its three providers in constructor order.
 */
package ir.dorravo;

import ir.dorravo.di.device.ApplicationMetaData;
import javax.inject.Provider;

public final class IdManagerFactory implements Provider {
    public final Provider<ApplicationMetaData> metaDataProvider;
    public final Provider<AppAttributes> attributesProvider;
    public final Provider<Authentication> authenticationProvider;

    public IdManagerFactory(Provider<ApplicationMetaData> metaDataProvider, Provider<AppAttributes> attributesProvider, Provider<Authentication> authenticationProvider) {
        this.metaDataProvider = metaDataProvider;
        this.attributesProvider = attributesProvider;
        this.authenticationProvider = authenticationProvider;
    }

    @Override
    public Object get() {
        // All three providers are asked again on each call, so their own scoping decides whether
        // instances are shared.
        return new IdManager((ApplicationMetaData) this.metaDataProvider.get(), (AppAttributes) this.attributesProvider.get(), (Authentication) this.authenticationProvider.get());
    }
}
