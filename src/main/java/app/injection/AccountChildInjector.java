package app.injection;

import com.telnoto.app.framework.ui.activities.AccountChildActivity;

/**
 * AccountChildBase casts the activity component to this type.
 */
public interface AccountChildInjector {
    void injectAccountChildActivity(AccountChildActivity activity);
}
