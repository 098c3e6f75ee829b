/*
 * Builds an ErrorReporter from eight dependencies: the Context, an ApiServiceHolder, an
 * ApplicationInfoHelper, a TelephonyInfoProvider, a SessionIdentity, a UserInfoHolder, a
 * CoreComponent and a ConfigManager. The constructor only keeps the eight providers. get()
 * resolves all of them at call time and passes the results in the ErrorReporter's parameter order,
 * so nothing is created until a reporter is requested.
 */
package ir.dorravo.di.app;

import android.content.Context;
import ir.dorravo.UserInfoHolder;
import ir.dorravo.api.ApiServiceHolder;
import ir.dorravo.core.ConfigManager;
import ir.dorravo.di.device.ApplicationInfoHelper;
import ir.dorravo.di.device.TelephonyInfoProvider;
import ir.dorravo.di.module.CoreComponent;
import ir.dorravo.reporting.ErrorReporter;
import ir.dorravo.sessionflow.SessionIdentity;
import javax.inject.Provider;

public final class AppFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<ConfigManager> deviceProvider;
    public final Provider<TelephonyInfoProvider> infoProvider;
    public final Provider<ApiServiceHolder> loggerProvider;
    public final Provider<SessionIdentity> managerProvider;
    public final Provider<CoreComponent> serviceProvider;
    public final Provider<UserInfoHolder> sessionProvider;
    public final Provider<ApplicationInfoHelper> trackerProvider;

    /**
     * The parameters follow the argument order used in get(), not the order in which the fields
     * are declared. Each provider goes straight to its matching ErrorReporter slot, so the two
     * orders must be kept in step when a dependency is added.
     */
    public AppFactory(Provider<Context> contextProvider, Provider<ApiServiceHolder> loggerProvider, Provider<ApplicationInfoHelper> trackerProvider, Provider<TelephonyInfoProvider> infoProvider, Provider<SessionIdentity> managerProvider, Provider<UserInfoHolder> sessionProvider, Provider<CoreComponent> serviceProvider, Provider<ConfigManager> deviceProvider) {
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
        // The providers are called left to right in argument order, and each result is cast to the
        // type ErrorReporter expects. An exception from any provider stops the call before an
        // ErrorReporter exists.
        return new ErrorReporter((Context) this.contextProvider.get(), (ApiServiceHolder) this.loggerProvider.get(), (ApplicationInfoHelper) this.trackerProvider.get(), (TelephonyInfoProvider) this.infoProvider.get(), (SessionIdentity) this.managerProvider.get(), (UserInfoHolder) this.sessionProvider.get(), (CoreComponent) this.serviceProvider.get(), (ConfigManager) this.deviceProvider.get());
    }
}
