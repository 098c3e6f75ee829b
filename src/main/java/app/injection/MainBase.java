package app.injection;

import app.databinding.MainNavBaseBinding;

import com.telnoto.app.framework.ui.activities.MainActivity;

/**
 * Hilt base of MainActivity, injected through MainInjector (see HiltActivityBase).
 */
public abstract class MainBase extends HiltActivityBase<MainNavBaseBinding> {
    @Override
    protected void inject(Object component) {
        ((MainInjector) component).injectMainActivity((MainActivity) this);
    }
}
