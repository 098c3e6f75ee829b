package app.injection;

import com.telnoto.app.framework.ui.activities.PaymentResultActivity;

/**
 * PaymentResultBase casts the activity component to this type.
 */
public interface PaymentResultInjector {
    void injectPaymentResultActivity(PaymentResultActivity activity);
}
