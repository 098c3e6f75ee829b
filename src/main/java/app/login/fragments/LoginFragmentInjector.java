package app.login.fragments;

import com.telnoto.app.framework.ui.fragments.login.LoginFragment;

/**
 * LoginFragmentBase.injectIfNeeded casts the result of o() to this type.
 */
public interface LoginFragmentInjector {
   void injectLoginFragment(LoginFragment fragment);
}
