package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telnoto.app.R;

/**
 * Binds the favourites list. Index 1 has no viewIndexes entry. It is the ViewFlipper passed last,
 * which becomes vsGeneral, and its tag is cleared with the root's.
 */
public class FavoriteListBinding extends BaseFavoriteListBinding  {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        viewIndexes.put(R.id.loading_status, 2);
        viewIndexes.put(R.id.ll_header, 3);
        viewIndexes.put(R.id.v, 4);
        viewIndexes.put(R.id.rv_fav_list, 5);
        viewIndexes.put(R.id.ll_empty_list, 6);
        viewIndexes.put(R.id.empty_list, 7);
    }

    public FavoriteListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 8 is one more than the highest index, empty_list at 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexes));
    }

    // bindings holds the layout's views, indexed as in viewIndexes
    private FavoriteListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // loadingInclude is null when slot 2 has no view.
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[7]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[3]
                , bindings[2] != null ? MarketStateBinding.bind((android.view.View) bindings[2]) : null
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.ViewFlipper) bindings[1]
        );
        // All bits start set. invalidateAll() below narrows them to 0x1.
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object)null);
        // vsGeneral is set by the super constructor, so it can be used here.
        vsGeneral.setTag((Object)null);
        // Lets getTag on root return this binding.
        root.setTag(R.id.dataBinding, this);
        
        this.invalidateAll();
    }

    /**
     * Clears every pending bit.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    /**
     * True until executeBindings() clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x1 under the lock, then calls requestRebind() without holding it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
