package app.injection;

import com.telnoto.app.framework.ui.activities.ProfileActivity;

/**
 * ProfileBase casts the activity component to this type.
 */
public interface ProfileInjector {
    void injectProfileActivity(ProfileActivity activity);
}
