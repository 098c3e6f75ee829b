package app.auth.profile;

import com.telnoto.app.framework.ui.fragments.profile.AuthFragment;

/**
 * HiltAuthFragment casts the result of generatedComponent() to this type and calls its inject method once.
 */
public interface AuthFragmentInjector {
    void injectAuthFragment(AuthFragment authFragment);
}
