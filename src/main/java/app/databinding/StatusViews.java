/*
 * Plain holder that keeps references to the views of a status row, taken from its constructor
 * arguments, with no behavior of its own.
 */
package app.databinding;

import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class StatusViews {
        public final ConstraintLayout container;
        public final TextView titleView;
        public final TextView descView;
        public final TextView dateView;
        public final TextView amountView;
        public final ViewSwitcher viewSwitcher;
		public final ViewSwitcher secondarySwitcher;
        /**
         * primaryFlipper and secondaryFlipper are stored as viewSwitcher and secondarySwitcher.
         * Four TextView arguments share a type, so their order must match the caller's.
         */
        public StatusViews(ViewSwitcher primaryFlipper , ConstraintLayout container , Space statusIcon , TextView titleView ,
        TextView descView , TextView dateView , TextView amountView , ViewSwitcher secondaryFlipper
        ) {
            this.viewSwitcher = primaryFlipper;
            this.container = container;
            this.titleView = titleView;
            this.descView = descView;
            this.dateView = dateView;
            this.amountView = amountView;
            this.secondarySwitcher = secondaryFlipper;
	    }
	}
