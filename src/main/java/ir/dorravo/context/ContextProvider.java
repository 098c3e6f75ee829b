/*
 * Supplies the Context held by a ContextHolder to the graph, and fails instead of returning null.
 */
package ir.dorravo.context;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextProvider implements Provider {

    public final ContextHolder contextHolder;

    public ContextProvider(ContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public Object get() {
        Context context = contextHolder.getContext();
        // Throws NullPointerException when the holder has no context. DoubleCheck does not cache a
        // throw, so the next get() tries again.
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

}
