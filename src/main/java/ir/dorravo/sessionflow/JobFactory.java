/*
 * Hands out a new ActivityTracker on each get() call with no dependencies, while Holder.INSTANCE
 * gives one lazily created shared factory.
 */
package ir.dorravo.sessionflow;

import javax.inject.Provider;

public final class JobFactory implements Provider {

    public static final class Holder {
        public static final JobFactory INSTANCE = new JobFactory();

    }

    @Override
    public Object get() {
        return new ActivityTracker();
    }
}
