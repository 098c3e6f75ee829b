/*
 * Abstract holder for a card layout's views that keeps the CardView root in cardView; the TextView
 * argument is passed in but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTitleBinding extends ViewDataBinding {
    public final CardView cardView;

    public CardTitleBinding(Object obj, View view, int i, CardView cardView2, TextView textView) {
        super(obj, view, i);
        this.cardView = cardView2;
    }
}
