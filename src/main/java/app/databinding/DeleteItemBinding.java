package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telnoto.app.R;

/**
 * Binds a deletable row. Only index 0, rootLayout, has no viewIndexes entry.
 */
public class DeleteItemBinding extends BaseDeleteItemBinding  {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        viewIndexes.put(R.id.tv_name, 1);
        viewIndexes.put(R.id.tv_number, 2);
        viewIndexes.put(R.id.tv_state, 3);
        viewIndexes.put(R.id.vs_delete, 4);
        viewIndexes.put(R.id.iv_delete, 5);
        viewIndexes.put(R.id.guideline4, 6);
    }

    public DeleteItemBinding(final w.l.d bindingComponent, final View root) {
        // 7 is one more than the highest index, guideline4 at 6.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 7, null, viewIndexes));
    }

    // bindings holds the layout's views, indexed as in viewIndexes
    private DeleteItemBinding(w.l.d bindingComponent, View root, Object[] bindings) {
        // tv_name, tv_number and tv_state sit at indexes 1, 2 and 3. They are passed in that order
        // to nameText, numberText and stateText.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ViewSwitcher) bindings[4]
        );
        // All bits start set until g() below sets 0x1.
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object)null);
        // Lets getTag on root return this binding.
        root.setTag(R.id.dataBinding, this);
        
        this.g();
    }

    /**
     * Clears all pending bits.
     */
    @Override
    public void c() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    /**
     * Reports pending work while any bit is set.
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
     * Sets 0x1 under the lock and calls l() outside it.
     */
    @Override
    public void g() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        l();
    }


}
