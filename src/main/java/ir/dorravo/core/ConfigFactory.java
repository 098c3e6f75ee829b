package ir.dorravo.core;

import ir.dorravo.di.device.LegacyDatabase;

/**
 * Wraps the LegacyDatabase from the provider in a new LegacyDatabaseHolder on every get() call.
 */
public final class ConfigFactory implements g0.a.a {
    public final g0.a.a<LegacyDatabase> provider;

    public ConfigFactory(g0.a.a<LegacyDatabase> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new LegacyDatabaseHolder((LegacyDatabase) this.provider.get());
    }
}
