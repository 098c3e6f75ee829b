/*
 * Supplies the injection step that HiltActivityBase runs once, when PaymentResultActivity first
 * gets its context.
 */
package app.injection;

import app.databinding.AcceptFormBaseBinding;

import com.telnoto.app.framework.ui.activities.PaymentResultActivity;

/**
 * Hilt base of PaymentResultActivity, injected through PaymentResultInjector (see HiltActivityBase).
 */
public abstract class PaymentResultBase extends HiltActivityBase<AcceptFormBaseBinding> {
    /**
     * Either cast throws on a mismatched component or activity.
     */
    @Override
    protected void inject(Object component) {
        ((PaymentResultInjector) component).injectPaymentResultActivity((PaymentResultActivity) this);
    }
}
