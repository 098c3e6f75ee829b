package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The Hilt part shared by the activity bases (SplashBase, MainBase, ...): each activity is injected
 * once, when it gets its context, which ComponentActivity.onCreate dispatches before anything else,
 * so connectivityLiveData and myPreference are set when BaseActivity.onCreate reads them.
 */
public abstract class HiltActivityBase<B extends ViewDataBinding> extends BaseActivity<B>
        implements GeneratedComponentManagerHolder {
    /**
     * Volatile with componentManagerLock gives double-checked creation: racing calls build one
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public HiltActivityBase() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!injected) {
                    // Set before the call, so a later dispatch never injects again.
                    injected = true;
                    inject(generatedComponent());
                }
            }
        });
    }

    /** Casts the activity component to the activity's injector and injects this activity. */
    protected abstract void inject(Object component);

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
