/*
 * Wires Hilt into the concrete ProfileFragment. Attaching runs injectIfNeeded, which saves a
 * fragment-bound wrapper of the host context and, on its first run, injects the fragment via the
 * component cast to ProfileFragmentInjector. The component manager is created lazily with
 * double-checked locking on a volatile field. getContext, the layout inflater and the ViewModel
 * factory all go through Hilt. A check in onAttach(Activity) stops a retained instance from
 * attaching to a new activity.
 */
package app.auth.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseFragment;

import com.telnoto.app.framework.ui.fragments.profile.ProfileFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for {@link ProfileFragment}: wraps the context and injects the fragment once on attach.
 *
 * @param <B> binding for this fragment
 */
public abstract class HiltProfileFragment<B extends ViewDataBinding> extends BaseFragment<B>
        implements GeneratedComponentManager<Object> {
    /**
     * The check in injectIfNeeded tests this field, so once it is set, later onAttach calls
     * neither rewrap the context nor inject again.
     */
    public ContextWrapper contextWrapper;
    // Lazily created in generatedComponent()
    public volatile FragmentComponentManager componentManager;

    /**
     * Held only while componentManager is being created in generatedComponent().
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Callers get the fragment-bound wrapper, and get null if they ask before attach.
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
            // Entered only when the unlocked read saw null, so later calls skip locking entirely.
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
        super.onAttach(context);
        // Calling injectIfNeeded from both attach overloads is harmless, because whichever runs
        // second sees contextWrapper already set.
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
            // Taken from super.getContext() because getContext() in this class returns the
            // not-yet-assigned wrapper.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                // Marked before generatedComponent() is called, so an exception during injection
                // still leaves the flag set.
                injected = true;
                ((ProfileFragmentInjector) generatedComponent()).injectProfileFragment((ProfileFragment) this);
            }
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // Passes on a first attach with no wrapper. After that, FragmentComponentManager.findActivity(wrapper) must be
        // the identical activity instance.
        boolean isAttached =
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(
                isAttached,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        injectIfNeeded();
    }
}
