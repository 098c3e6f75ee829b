// Stand-in for com.google.android.gms.safetynet.SafetyNet (play-services-safetynet; Google's
// reCAPTCHA service can't run here). Written from the app's callers: SignUpViewModel calls
// SafetyNet.getClient(activity).verifyWithRecaptcha(siteKey).
package com.google.android.gms.safetynet;

import android.app.Activity;

public final class SafetyNet {

    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Activity activity) {
        return new SafetyNetClient();
    }
}
