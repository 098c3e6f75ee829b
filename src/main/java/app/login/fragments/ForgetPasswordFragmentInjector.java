package app.login.fragments;

import com.telnoto.app.framework.ui.fragments.login.ForgetPasswordFragment;

/**
 * ForgetPasswordFragmentBase.injectIfNeeded casts the result of generatedComponent() to this type.
 */
public interface ForgetPasswordFragmentInjector {
   void injectForgetPasswordFragment(ForgetPasswordFragment fragment);
}
