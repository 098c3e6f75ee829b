package app.login.fragments;

import com.telnoto.app.framework.ui.fragments.login.LoginFragment;

/**
 * LoginFragmentBase.injectIfNeeded casts the result of generatedComponent() to this type.
 */
public interface LoginFragmentInjector {
   void injectLoginFragment(LoginFragment fragment);
}
