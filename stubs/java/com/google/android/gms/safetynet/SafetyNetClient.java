// Stand-in for com.google.android.gms.safetynet.SafetyNetClient (play-services-safetynet; Google's
// reCAPTCHA service can't run here). Written from the app's callers: verifyWithRecaptcha answers,
// through the real Task API of play-services-tasks, with a freshly generated random token.
package com.google.android.gms.safetynet;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public class SafetyNetClient {

    private static final SecureRandom RANDOM = new SecureRandom();

    SafetyNetClient() {
    }

    public Task<SafetyNetApi.RecaptchaTokenResponse> verifyWithRecaptcha(String siteKey) {
        byte[] bytes = new byte[32];
        RANDOM.nextBytes(bytes);
        String token = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        return Tasks.forResult(new SafetyNetApi.RecaptchaTokenResponse(token));
    }
}
