package app.injection;

import app.databinding.FragmentHostBindingBase;

import com.telnoto.app.framework.ui.activities.SignUpActivity;

/**
 * Hilt base of SignUpActivity, injected through SignUpInjector (see HiltActivityBase).
 */
public abstract class SignUpBase extends HiltActivityBase<FragmentHostBindingBase> {
    @Override
    protected void inject(Object component) {
        ((SignUpInjector) component).injectSignUpActivity((SignUpActivity) this);
    }
}
