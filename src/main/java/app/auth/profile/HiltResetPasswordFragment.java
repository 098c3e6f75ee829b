package app.auth.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseFragment;

import com.telnoto.app.framework.ui.fragments.profile.ResetPasswordFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Hilt base for {@link ResetPasswordFragment}: wraps the context and injects the fragment once on attach.
 *
 * @param <B> binding for this fragment
 */
public abstract class HiltResetPasswordFragment<B extends ViewDataBinding> extends BaseFragment<B>
        implements c0.a.c.b {
    /**
     * Null until the first attach. injectIfNeeded uses it to run its setup only once.
     */
    public ContextWrapper contextWrapper;
    // Lazily created in o()
    public volatile c0.a.b.c.d.f componentManager;

    /**
     * Lock used only when creating componentManager in o().
     */
    public final Object componentLock = new Object();
    /**
     * Flipped before calling inject so the fragment is never injected twice.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Returns null before the first attach; only injectIfNeeded assigns the wrapper.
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
        // The volatile check lets later calls skip the lock. The check inside the lock prevents a
        // duplicate manager.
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
        // Calling super first makes super.getContext() in injectIfNeeded return the host context.
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped with this fragment rather than the parent
        // inflater's context.
        return LayoutInflater.from(
                new ViewComponentManager$FragmentContextWrapper(parentLayoutInflater, this));
    }

    /**
     * Wraps the host context and injects on the first call. Subsequent calls keep that wrapper and
     * skip injection.
     */
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            if (!injected) {
                injected = true;
                ((ResetPasswordFragmentInjector) o()).inject((ResetPasswordFragment) this);
            }
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // True when no wrapper exists yet. Otherwise c0.a.b.c.d.f.b(wrapper) must be this exact
        // activity object.
        boolean isAttached =
                wrapper == null || c0.a.b.c.d.f.b(wrapper) == activity;
        c0.a.c.c_2.a(
                isAttached,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        // With both overloads running for one attach, the non-null wrapper makes this later call
        // do nothing.
        injectIfNeeded();
    }
}
