/*
 * Base for status-screen bindings; its constructor copies the toolbar and loading bindings, three
 * texts and a ViewSwitcher from positional arguments into public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class StatusBaseBinding extends ViewDataBinding {
	/**
	 * Can be null: NotificationItemBinding passes null when its layout lacks the toolbar include,
	 * and does the same for loadingBinding when the loading include is absent.
	 */
	public final ToolbarBinding toolbarBinding;

	public final MarketStateBinding loadingBinding;

	public final TextView titleView;

	public final TextView subtitleView;

	public final TextView descView;

	public final ViewSwitcher viewSwitcher;

	public StatusBaseBinding(Object component , View view , int id , ConstraintLayout rootLayout , ToolbarBinding toolbarBinding , AppCompatImageView iconView , MarketStateBinding loadingBinding , TextView titleView , TextView subtitleView , TextView descView , ViewSwitcher viewSwitcher) {
		super(component , view , id);
		this.toolbarBinding = toolbarBinding;
		this.loadingBinding = loadingBinding;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.descView = descView;
		this.viewSwitcher = viewSwitcher;
	}

}
