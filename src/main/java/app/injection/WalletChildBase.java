package app.injection;

import app.databinding.FragmentHostBinding;

import com.telnoto.app.framework.ui.activities.WalletChildActivity;

/**
 * Hilt base of WalletChildActivity, injected through WalletChildInjector (see HiltActivityBase).
 */
public abstract class WalletChildBase extends HiltActivityBase<FragmentHostBinding> {
    @Override
    protected void inject(Object component) {
        ((WalletChildInjector) component).injectWalletChildActivity((WalletChildActivity) this);
    }
}
