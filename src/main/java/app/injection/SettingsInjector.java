package app.injection;

import com.telnoto.app.framework.ui.activities.SettingsActivity;

/**
 * SettingsBase casts the activity component to this type.
 */
public interface SettingsInjector {
    void injectSettingsActivity(SettingsActivity activity);
}
