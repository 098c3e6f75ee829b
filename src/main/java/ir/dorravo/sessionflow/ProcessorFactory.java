/*
 * Wraps the ActivityTracker from its provider in a new ActivityLifecycleObserver whenever get() is
 * called.
 */
package ir.dorravo.sessionflow;

import javax.inject.Provider;

public final class ProcessorFactory implements Provider {
    public final Provider<ActivityTracker> jobProvider;

    public ProcessorFactory(Provider<ActivityTracker> jobProvider) {
        this.jobProvider = jobProvider;
    }

    @Override
    public Object get() {
        return new ActivityLifecycleObserver((ActivityTracker) this.jobProvider.get());
    }
}
