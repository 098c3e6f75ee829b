package app.injection;

import com.telnoto.app.framework.ui.activities.SplashActivity;

/**
 * SplashBase casts the activity component to this type.
 */
public interface SplashInjector {
    void injectSplashActivity(SplashActivity activity);
}
