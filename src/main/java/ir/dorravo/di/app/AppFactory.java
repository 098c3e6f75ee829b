package ir.dorravo.di.app;

import android.content.Context;
import ir.dorravo.UserInfoHolder;
import ir.dorravo.api.ApiServiceHolder;
import ir.dorravo.core.ConfigManager;
import ir.dorravo.di.device.ApplicationInfoHelper;
import ir.dorravo.di.device.SimInfo;
import ir.dorravo.di.module.CoreComponent;
import ir.dorravo.reporting.ErrorReporter;
import ir.dorravo.sessionflow.SessionIdentity;

/**
 * Creates an ErrorReporter from eight collaborators, including a CoreComponent and a ConfigManager
 * that other factories also build from their own providers.
 */
public final class AppFactory implements g0.a.a {
    public final g0.a.a<Context> contextProvider;
    public final g0.a.a<ConfigManager> deviceProvider;
    public final g0.a.a<SimInfo> infoProvider;
    public final g0.a.a<ApiServiceHolder> loggerProvider;
    public final g0.a.a<SessionIdentity> managerProvider;
    public final g0.a.a<CoreComponent> serviceProvider;
    public final g0.a.a<UserInfoHolder> sessionProvider;
    public final g0.a.a<ApplicationInfoHelper> trackerProvider;

    public AppFactory(g0.a.a<Context> contextProvider, g0.a.a<ApiServiceHolder> loggerProvider, g0.a.a<ApplicationInfoHelper> trackerProvider, g0.a.a<SimInfo> infoProvider, g0.a.a<SessionIdentity> managerProvider, g0.a.a<UserInfoHolder> sessionProvider, g0.a.a<CoreComponent> serviceProvider, g0.a.a<ConfigManager> deviceProvider) {
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
        this.trackerProvider = trackerProvider;
        this.infoProvider = infoProvider;
        this.managerProvider = managerProvider;
        this.sessionProvider = sessionProvider;
        this.serviceProvider = serviceProvider;
        this.deviceProvider = deviceProvider;
    }

    @Override
    public Object get() {
        // Every call resolves all eight providers left to right and constructs a new
        // ErrorReporter. Arguments follow the constructor's order, not the field order.
        return new ErrorReporter((Context) this.contextProvider.get(), (ApiServiceHolder) this.loggerProvider.get(), (ApplicationInfoHelper) this.trackerProvider.get(), (SimInfo) this.infoProvider.get(), (SessionIdentity) this.managerProvider.get(), (UserInfoHolder) this.sessionProvider.get(), (CoreComponent) this.serviceProvider.get(), (ConfigManager) this.deviceProvider.get());
    }
}
