/*
 * Sets up Hilt injection for the concrete IdentityAddressFragment. The first onAttach overload to
 * reach injectIfNeeded wraps the host context, builds the fragment component lazily and injects
 * the fragment through IdentityAddressFragmentInjector. The other overload then finds
 * contextWrapper set and does nothing. getContext and onGetLayoutInflater hand out wrapped
 * contexts instead of the host, and ViewModel creation goes through Hilt's fragment factory. The
 * deprecated onAttach(Activity) also rejects a repeat attach from a different activity.
 */
package app.auth.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseFragment;

import com.telnoto.app.framework.ui.fragments.profile.IdentityAddressFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for {@link IdentityAddressFragment}: wraps the context and injects the fragment once on attach.
 *
 * @param <B> binding for this fragment
 */
public abstract class HiltIdentityAddressFragment<B extends ViewDataBinding> extends BaseFragment<B>
        implements GeneratedComponentManager<Object> {
    /**
     * Null until the first injectIfNeeded call. Its nullness alone decides whether that method
     * does any work, and nothing in this class clears it.
     */
    public ContextWrapper contextWrapper;
    // Lazily created in generatedComponent()
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock object used only around creating componentManager in generatedComponent().
     */
    public final Object componentLock = new Object();
    /**
     * Set to true just before the inject call, so injection runs at most once per instance even if
     * contextWrapper were cleared elsewhere.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Returns the wrapper, not the host context, so this is null until the fragment has
        // attached.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the fragment's component; its manager is created once under a lock.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock stops a thread that waited on componentLock
                // from building a second manager after another thread already built one.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(parentLayoutInflater, this));
    }

    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            // super.getContext() is needed here because this class's getContext() would return the
            // wrapper, which is still null at this point.
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                injected = true;
                ((IdentityAddressFragmentInjector) generatedComponent()).injectIdentityAddressFragment((IdentityAddressFragment) this);
            }
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // Passes when no wrapper exists yet. Otherwise FragmentComponentManager.findActivity(wrapper) must be this very
        // activity, compared by reference.
        boolean isAttached =
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(
                isAttached,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        injectIfNeeded();
    }
}
