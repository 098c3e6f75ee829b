package app.auth.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseFragment;

import com.telnoto.app.framework.ui.fragments.profile.ProfileFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Hilt base for {@link ProfileFragment}: wraps the context and injects the fragment once on attach.
 *
 * @param <B> binding for this fragment
 */
public abstract class HiltProfileFragment<B extends ViewDataBinding> extends BaseFragment<B>
        implements c0.a.c.b {
    /**
     * Null until the first attach. Acts as the run-once guard inside injectIfNeeded.
     */
    public ContextWrapper contextWrapper;
    // Lazily created in o()
    public volatile c0.a.b.c.d.f componentManager;

    /**
     * Held only while componentManager is being created in o().
     */
    public final Object componentLock = new Object();
    /**
     * Set ahead of inject so the fragment is injected at most once.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Null before the first attach, since the wrapper is assigned only in injectIfNeeded.
        return contextWrapper;
    }

    @Override
    public w.r.m0_2.b getDefaultViewModelProviderFactory() {
        return c0.a.b.c.c.a.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the fragment's component; its manager is created once under a lock.
     */
    @Override
    public final Object o() {
        // The volatile field keeps this unlocked check correct. The second check stops two threads
        // from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new c0.a.b.c.d.f(this);
                }
            }
        }
        return componentManager.o();
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach first, so that super.getContext() in injectIfNeeded returns the host
        // context.
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see a context wrapped with this fragment rather
        // than the bare parent context.
        return LayoutInflater.from(
                new ViewComponentManager$FragmentContextWrapper(parentLayoutInflater, this));
    }

    /**
     * Only the first call wraps the host context and injects. Later attaches reuse the first
     * wrapper.
     */
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            if (!injected) {
                injected = true;
                ((ProfileFragmentInjector) o()).inject((ProfileFragment) this);
            }
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // Passes on a first attach with no wrapper. After that, c0.a.b.c.d.f.b(wrapper) must be
        // the identical activity instance.
        boolean isAttached =
                wrapper == null || c0.a.b.c.d.f.b(wrapper) == activity;
        c0.a.c.c_2.a(
                isAttached,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        // If both onAttach overloads fire for one attach, the existing wrapper makes this call a
        // no-op.
        injectIfNeeded();
    }
}
