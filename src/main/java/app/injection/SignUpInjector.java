package app.injection;

import com.telnoto.app.framework.ui.activities.SignUpActivity;

/**
 * SignUpBase casts the activity component to this type.
 */
public interface SignUpInjector {
    void injectSignUpActivity(SignUpActivity activity);
}
