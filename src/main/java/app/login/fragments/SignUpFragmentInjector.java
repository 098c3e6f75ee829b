package app.login.fragments;

import com.telnoto.app.framework.ui.fragments.login.SignUpFragment;

/**
 * SignUpFragmentBase.injectIfNeeded casts the result of generatedComponent() to this type.
 */
public interface SignUpFragmentInjector {
   void injectSignUpFragment(SignUpFragment fragment);
}
