/*
 * Plain holder for the views of a transaction row, filled once by its constructor and never
 * changed.
 */
package app.databinding;

import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TransactionRowViews {
		public final ConstraintLayout container;
		public final TextView titleView;
		public final TextView descView;
		public final TextView dateView;
		public final TextView amountView;
		public final ViewSwitcher viewSwitcher;
	/**
	 * primaryFlipper becomes viewSwitcher. titleView, descView, dateView and amountView are all
	 * TextView, so a swapped call still compiles.
	 */
	public TransactionRowViews(ViewSwitcher primaryFlipper , ConstraintLayout container , TextView titleView , TextView descView , TextView dateView , TextView amountView , ViewSwitcher secondaryFlipper) {
		this.viewSwitcher = primaryFlipper;
		this.container = container;
		this.titleView = titleView;
		this.descView = descView;
		this.dateView = dateView;
		this.amountView = amountView;
	}

}
