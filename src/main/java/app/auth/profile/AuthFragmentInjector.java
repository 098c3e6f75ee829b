package app.auth.profile;

import com.telnoto.app.framework.ui.fragments.profile.AuthFragment;

/**
 * HiltAuthFragment casts the result of o() to this type and calls inject once.
 */
public interface AuthFragmentInjector {
    void inject(AuthFragment authFragment);
}
