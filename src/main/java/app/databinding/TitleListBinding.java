package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.telnoto.app.R;

/**
 * Two slots: the CardView root at 0 and tv_title_list at 1. With no includes, null goes to mapBindings() in
 * place of an include table.
 */
public class TitleListBinding extends CardTitleBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title_list, 1);
    }

    public TitleListBinding(androidx.databinding.DataBindingComponent dVar, View view) {
        this(dVar, view, ViewDataBinding.mapBindings(dVar, view, 2, null, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is 1 << 0 for the count of 0 passed to super. From here hasPendingBindings() reports true until executeBindings()
            // clears the flag.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private TitleListBinding(androidx.databinding.DataBindingComponent dVar, View view, Object[] objArr) {
        super(dVar, view, 0, (CardView) objArr[0], (TextView) objArr[1]);
        this.cardView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
