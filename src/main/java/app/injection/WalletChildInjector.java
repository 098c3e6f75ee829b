package app.injection;

import com.telnoto.app.framework.ui.activities.WalletChildActivity;

/**
 * WalletChildBase casts the activity component to this type.
 */
public interface WalletChildInjector {
    void injectWalletChildActivity(WalletChildActivity activity);
}
