package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import im.crisp.client.R;

/**
 * R here is im.crisp.client.R, so container resolves from that library.
 */
public class ContainerBinding2 extends FragmentContainerBinding2  {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        viewIndexes.put(R.id.container, 1);
    }

    public ContainerBinding2(final w.l.d bindingComponent, final View root) {
        // 2 covers the root at 0 and container at 1.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 2, null, viewIndexes));
    }

    // bindings holds the layout's views, indexed as in viewIndexes
    private ContainerBinding2(w.l.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.fragment.app.FragmentContainerView) bindings[1]
        );
        // Every bit is set until g() at the end narrows it to 0x1.
        dirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag((Object)null);
        // The dataBinding key is qualified with the app's R, because the imported R is the
        // library's.
        root.setTag(com.telnoto.app.R.id.dataBinding, this);
        
        this.g();
    }

    /**
     * Resets dirtyFlags to 0 under the lock.
     */
    @Override
    public void c() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    /**
     * True while dirtyFlags is nonzero.
     */
    @Override
    public boolean f() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x1 under the lock. l() runs after the lock is released.
     */
    @Override
    public void g() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        l();
    }


}
