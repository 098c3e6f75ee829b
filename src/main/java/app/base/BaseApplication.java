/*
 * Lazily builds the application-wide component from the application context and injects the
 * application with it during startup.
 */
package app.base;

import androidx.multidex.MultiDexApplication;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;


import com.telnoto.app.MyApplication;

public abstract class BaseApplication extends MultiDexApplication implements GeneratedComponentManager {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            new ComponentSupplier() {
                @Override
                public Object get() {
                    // The supplier runs only when the manager first needs the component, and the
                    // builder gets this application as its context module.
                    AppComponent.Builder componentBuilder = AppComponent.builder();
                    componentBuilder.applicationContextModule(new ApplicationContextModule(BaseApplication.this));
                    return componentBuilder.build();
                }
            });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    /**
     * Injection runs before super.onCreate, so injected members are ready during the superclass
     * callback. The cast needs the built component to be an ApplicationInjector and this object to
     * be a MyApplication.
     */
    @Override
    public void onCreate() {
        ((ApplicationInjector) componentManager.generatedComponent()).injectApplication((MyApplication) this);
        super.onCreate();
    }

}
