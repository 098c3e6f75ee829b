/*
 * Wraps a LegacyDatabase in a new LegacyDatabaseHolder on every get() call, taking the database
 * from the stored provider only at that point.
 */
package ir.dorravo.core;

import ir.dorravo.di.device.LegacyDatabase;
import javax.inject.Provider;

public final class ConfigFactory implements Provider {
    public final Provider<LegacyDatabase> provider;

    public ConfigFactory(Provider<LegacyDatabase> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new LegacyDatabaseHolder((LegacyDatabase) this.provider.get());
    }
}
