package ir.dorravo.api;

import ir.dorravo.Authentication;
import ir.dorravo.UserInfoHolder;
import ir.dorravo.core.TimeProvider;

/**
 * Builds an ApiServiceHolder from a TimeProvider, a UserInfoHolder and an Authentication. Go by
 * the fields' generic types, not their names.
 */
public final class LoggerFactory implements g0.a.a {
    public final g0.a.a<TimeProvider> storeProvider;
    public final g0.a.a<UserInfoHolder> metrixProvider;
    public final g0.a.a<Authentication> sessionProvider;

    public LoggerFactory(g0.a.a<TimeProvider> storeProvider, g0.a.a<UserInfoHolder> metrixProvider, g0.a.a<Authentication> sessionProvider) {
        this.storeProvider = storeProvider;
        this.metrixProvider = metrixProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        return new ApiServiceHolder((TimeProvider) this.storeProvider.get(), (UserInfoHolder) this.metrixProvider.get(), (Authentication) this.sessionProvider.get());
    }
}
