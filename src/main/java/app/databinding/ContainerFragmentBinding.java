package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import im.crisp.client.R;

import w.l.d;

public class ContainerFragmentBinding extends FragmentContainerBinding {
	public long dirtyFlags = -1L;
	public final LinearLayout containerView;

	/**
	 * The container id comes from im.crisp.client.R, the R imported here, while the binding tag
	 * below uses the app's R.
	 */
	public static final SparseIntArray VIEW_IDS;
	static {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.container , 1);
	}

    public ContainerFragmentBinding(d component , View view) {
		// 2 is one more than the highest slot, 1; slot 0 is the root.
		this(component , view , ViewDataBinding.j(component , view , 2 , null , VIEW_IDS));
	}

	private ContainerFragmentBinding(d component , View view , Object[] bindings) {
		super(component , view , 0 , (FragmentContainerView) bindings[1]);
		// Slot 0 must be a LinearLayout or this cast fails.
		containerView = (LinearLayout) bindings[0];
		containerView.setTag(null);
        view.setTag(com.telnoto.app.R.id.dataBinding , this);
        g();
	}

	@Override
	public void c() {
		synchronized(this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean f() {
		synchronized(this) {
			if(dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void g() {
		synchronized(this) {
			dirtyFlags = 1;
		}
		l();
	}

}
