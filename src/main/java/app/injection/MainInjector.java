package app.injection;

import com.telnoto.app.framework.ui.activities.MainActivity;

/**
 * MainBase casts the activity component to this type.
 */
public interface MainInjector {
    void injectMainActivity(MainActivity activity);
}
