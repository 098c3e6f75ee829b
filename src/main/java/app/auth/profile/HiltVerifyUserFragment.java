package app.auth.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseFragment;

import com.telnoto.app.framework.ui.fragments.profile.VerifyUserFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Hilt base for {@link VerifyUserFragment}: wraps the context and injects the fragment once on attach.
 *
 * @param <B> binding for this fragment
 */
public abstract class HiltVerifyUserFragment<B extends ViewDataBinding> extends BaseFragment<B>
        implements c0.a.c.b {
    /**
     * Null until the first attach. Its null state gates the one-time setup in injectIfNeeded.
     */
    public ContextWrapper contextWrapper;
    // Lazily created in o()
    public volatile c0.a.b.c.d.f componentManager;

    /**
     * Serializes only the creation of componentManager in o().
     */
    public final Object componentLock = new Object();
    /**
     * Set before inject, so the fragment cannot be injected more than once.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Null before the first attach, because only injectIfNeeded assigns the wrapper.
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
        // Reading the volatile field skips the lock after creation. The inner re-check keeps
        // construction to a single manager.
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
        // super.onAttach first, so that super.getContext() inside injectIfNeeded gives the host
        // context.
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here receive a context wrapped with this fragment, not the bare parent
        // context.
        return LayoutInflater.from(
                new ViewComponentManager$FragmentContextWrapper(parentLayoutInflater, this));
    }

    /**
     * The first call wraps the host context and injects. Any later call keeps the existing
     * wrapper.
     */
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            if (!injected) {
                injected = true;
                ((VerifyUserFragmentInjector) o()).inject((VerifyUserFragment) this);
            }
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // A first attach passes. A repeat passes only if c0.a.b.c.d.f.b(wrapper) is the same
        // activity, compared by reference.
        boolean isAttached =
                wrapper == null || c0.a.b.c.d.f.b(wrapper) == activity;
        c0.a.c.c_2.a(
                isAttached,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        // If both onAttach overloads run for one attach, the wrapper already set makes this a
        // no-op.
        injectIfNeeded();
    }
}
