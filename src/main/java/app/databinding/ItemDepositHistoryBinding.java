package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telnoto.app.R;

/**
 * Plain holder of a deposit history row (item_deposit_history). It has no dirty-state tracking.
 */
public final class ItemDepositHistoryBinding {

  public final ConstraintLayout root;

  public final AppCompatTextView tvAmount;

  public final AppCompatTextView tvDate;

  public final AppCompatTextView tvStatus;

  public final AppCompatTextView tvTrackingCode;

  /**
   * Only root and the four text views are kept. row must still be passed in second position.
   */
  public ItemDepositHistoryBinding(final ConstraintLayout root, final ConstraintLayout row,
      final AppCompatTextView tvAmount, final AppCompatTextView tvDate,
      final AppCompatTextView tvStatus, final AppCompatTextView tvTrackingCode) {
    this.root = root;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvTrackingCode = tvTrackingCode;
  }

  public static ItemDepositHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_deposit_history, parent, attachToParent);
    ConstraintLayout root = (ConstraintLayout) view;
    return new ItemDepositHistoryBinding(root, root, view.findViewById(R.id.tv_amount), view.findViewById(R.id.tv_date),
        view.findViewById(R.id.tv_status), view.findViewById(R.id.tv_tracking_code));
  }
}
