/*
 * Hooks a data-binding fragment into Hilt manually. When first attached it builds a
 * fragment-scoped context wrapper around the host context and injects the concrete FavListFragment
 * through the lazily created component cast to FragmentInjector. getContext, inflation and the
 * view-model factory all depend on that wrapper or component, so injected fields must not be read
 * before an attach callback.
 */
package app.market.favorites;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment<B extends ViewDataBinding> extends BaseFragment<B>
        implements GeneratedComponentManager {
    /**
     * Null before the first attach; getContext returns this field, so it also returns null then.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking over the volatile field creates the component manager exactly
        // once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        // androidx calls onAttach(Activity) from inside super.onAttach(Context), so injection
        // usually happens there and this line finds the wrapper already set.
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Wraps the host context once and injects this fragment on the first attach.
    public final void injectIfNecessary() {
        if (componentContext == null) {
            // Uses the base class context since this class's getContext would give the still-null
            // wrapper.
            Context superContext = super.getContext();
            componentContext =
                    FragmentComponentManager.createContextWrapper(superContext, this);
            // The cast below throws ClassCastException if this instance is not a FavListFragment.
            if (!injected) {
                injected = true;
                ((FragmentInjector) generatedComponent()).injectFavListFragment((FavListFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // A fragment already wrapped for one activity fails this check when attached to another.
        Preconditions.checkState(wrappedActivity == null
                        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        injectIfNecessary();
    }
}
