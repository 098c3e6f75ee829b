package ir.dorravo.sessionflow;

public final class ProcessorFactory implements g0.a.a {
    public final g0.a.a<ActivityTracker> jobProvider;

    public ProcessorFactory(g0.a.a<ActivityTracker> jobProvider) {
        this.jobProvider = jobProvider;
    }

    @Override
    public Object get() {
        // The ActivityTracker comes from the provider, so whether one tracker is shared depends on
        // that provider.
        return new ActivityLifecycleObserver((ActivityTracker) this.jobProvider.get());
    }
}
