// Stand-in for com.google.android.gms.safetynet.SafetyNetApi (play-services-safetynet). Written
// from the app's callers, which read only the reCAPTCHA response's getTokenResult().
package com.google.android.gms.safetynet;

public interface SafetyNetApi {

    class RecaptchaTokenResponse {

        private final String tokenResult;

        RecaptchaTokenResponse(String tokenResult) {
            this.tokenResult = tokenResult;
        }

        public String getTokenResult() {
            return tokenResult;
        }
    }
}
