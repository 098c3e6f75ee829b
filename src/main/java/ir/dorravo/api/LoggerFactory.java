/*
 * Builds an ApiServiceHolder on demand from a TimeProvider, a UserInfoHolder and an
 * Authentication. The constructor only stores the three providers, and get() asks each one for its
 * value in that order when a holder is needed.
 */
package ir.dorravo.api;

import ir.dorravo.Authentication;
import ir.dorravo.UserInfoHolder;
import ir.dorravo.core.TimeProvider;
import javax.inject.Provider;

public final class LoggerFactory implements Provider {
    public final Provider<TimeProvider> storeProvider;
    public final Provider<UserInfoHolder> metrixProvider;
    public final Provider<Authentication> sessionProvider;

    public LoggerFactory(Provider<TimeProvider> storeProvider, Provider<UserInfoHolder> metrixProvider, Provider<Authentication> sessionProvider) {
        this.storeProvider = storeProvider;
        this.metrixProvider = metrixProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        // Each call makes a new ApiServiceHolder from whatever the providers return at that
        // moment, and an exception from any provider ends the call before anything is built.
        return new ApiServiceHolder((TimeProvider) this.storeProvider.get(), (UserInfoHolder) this.metrixProvider.get(), (Authentication) this.sessionProvider.get());
    }
}
