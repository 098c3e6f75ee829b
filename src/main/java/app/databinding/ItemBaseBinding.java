package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {
	public static final int STATE_NONE = 0;
	public final ConstraintLayout container;

	public final AppCompatImageView iconView;

	public final TextView tvBalance;

	public final TextView tvBalanceToman;

	public final TextView tvWalletName;

	/**
	 * Views arrive by position; tvBalance, tvBalanceToman and tvWalletName share the TextView type, so
	 * swapping them in a subclass compiles and shows text in the wrong place.
	 */
	public ItemBaseBinding(Object component , View view , int id , ConstraintLayout container , AppCompatImageView iconView , TextView tvBalance , TextView tvBalanceToman , TextView tvWalletName) {
		super(component , view , id);
		this.container = container;
		this.iconView = iconView;
		this.tvBalance = tvBalance;
		this.tvBalanceToman = tvBalanceToman;
		this.tvWalletName = tvWalletName;
	}

}
