/*
 * Provides a new ConnectionManager on each get() call and needs no dependencies.
 */
package ir.dorravo.di.module;

import javax.inject.Provider;

public final class ReceiverFactory implements Provider {

    /**
     * The holder idiom means the shared INSTANCE is created only when Holder is first accessed.
     */
    public static final class Holder {
        public static final ReceiverFactory INSTANCE = new ReceiverFactory();
    }

    @Override
    public Object get() {
        return new ConnectionManager();
    }
}
