package app.injection;

import app.databinding.SettingsBindingBase;

import com.telnoto.app.framework.ui.activities.SettingsActivity;

/**
 * Hilt base of SettingsActivity, injected through SettingsInjector (see HiltActivityBase).
 */
public abstract class SettingsBase extends HiltActivityBase<SettingsBindingBase> {
    @Override
    protected void inject(Object component) {
        ((SettingsInjector) component).injectSettingsActivity((SettingsActivity) this);
    }
}
