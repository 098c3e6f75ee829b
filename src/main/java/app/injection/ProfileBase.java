package app.injection;

import app.databinding.FragmentContainerBinding;

import com.telnoto.app.framework.ui.activities.ProfileActivity;

/**
 * Hilt base of ProfileActivity, injected through ProfileInjector (see HiltActivityBase).
 */
public abstract class ProfileBase extends HiltActivityBase<FragmentContainerBinding> {
    @Override
    protected void inject(Object component) {
        ((ProfileInjector) component).injectProfileActivity((ProfileActivity) this);
    }
}
