package app.auth.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseFragment;

import com.telnoto.app.framework.ui.fragments.profile.AuthFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Hilt base for {@link AuthFragment}: wraps the context and injects the fragment once on attach.
 *
 * @param <B> binding for this fragment
 */
public abstract class HiltAuthFragment<B extends ViewDataBinding> extends BaseFragment<B>
        implements c0.a.c.b {
    /**
     * Null until the first attach. injectIfNeeded treats null as "not yet wrapped or injected".
     */
    public ContextWrapper contextWrapper;
    // Lazily created in o()
    public volatile c0.a.b.c.d.f componentManager;

    /**
     * Held only while componentManager is created in o().
     */
    public final Object componentLock = new Object();
    /**
     * Set before inject is called, so injection runs at most once per instance.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Null before the first attach, since only injectIfNeeded assigns it.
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
        // The volatile field lets this unlocked check see a fully built manager. The second check
        // inside the lock stops two threads from each creating one.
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
        // super.onAttach runs first so that super.getContext() in injectIfNeeded returns the host
        // context.
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapped with this fragment, not the
        // bare parent context.
        return LayoutInflater.from(
                new ViewComponentManager$FragmentContextWrapper(parentLayoutInflater, this));
    }

    /**
     * Wraps the host context and injects on the first call only. Later attaches keep the first
     * wrapper.
     */
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            if (!injected) {
                injected = true;
                ((AuthFragmentInjector) o()).inject((AuthFragment) this);
            }
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // A first attach (no wrapper yet) always passes. A later one passes only when
        // c0.a.b.c.d.f.b(wrapper) is this same activity instance, compared by reference.
        boolean isAttached =
                wrapper == null || c0.a.b.c.d.f.b(wrapper) == activity;
        c0.a.c.c_2.a(
                isAttached,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        // If both onAttach overloads run for one attach, the non-null wrapper makes the later call
        // do nothing.
        injectIfNeeded();
    }
}
