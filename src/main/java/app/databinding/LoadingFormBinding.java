package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the form views. Several constructor arguments have no matching field.
 */
public abstract class LoadingFormBinding extends ViewDataBinding {

  public final TextView titleView;

  public final ConstraintLayout formRoot;

  public final EditText etFamily;

  public final EditText etName;

  public final EditText etNationalId;

  public final SpinnerBinding countrySpinner;

  public final SpinnerBinding citySpinner;

  public final SpinnerBinding stateSpinner;

  public final SpinnerBinding bankSpinner;

  public final AppCompatImageView ivImage;

  public final ConstraintLayout contentLayout;

  public final LinearLayout footerLayout;

  public final TextView tvBirthday;

  public final TextView tvUpload;

  public final ViewFlipper vfState;

  public final ViewSwitcher vsIdentity;

  /**
   * Positional. Fields are named differently from their parameters: timerText becomes tvBirthday,
   * infoText becomes tvUpload and cancelSwitcher becomes vsIdentity. The two loading
   * indicators and the warn, err and done layouts are not kept.
   */
  public LoadingFormBinding(final Object bindingComponent,
      final View root, final int localFieldCount,
      final AVLoadingIndicatorView loadingIndicatorTop,
      final AVLoadingIndicatorView loadingIndicatorBottom, final TextView labelText,
      final ConstraintLayout formContainer, final EditText firstNameInput,
      final EditText lastNameInput, final EditText phoneInput,
      final SpinnerBinding countrySelector, final SpinnerBinding citySelector,
      final SpinnerBinding stateSelector, final SpinnerBinding bankSelector,
      final AppCompatImageView locationIcon, final ConstraintLayout addressContainer,
      final LinearLayout warnLayout, final LinearLayout footerContainer,
      final LinearLayout errLayout, final LinearLayout doneLayout,
      final TextView timerText, final TextView infoText, final ViewFlipper viewFlipper,
      final ViewSwitcher cancelSwitcher) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = labelText;
    this.formRoot = formContainer;
    this.etFamily = firstNameInput;
    this.etName = lastNameInput;
    this.etNationalId = phoneInput;
    this.countrySpinner = countrySelector;
    this.citySpinner = citySelector;
    this.stateSpinner = stateSelector;
    this.bankSpinner = bankSelector;
    // locationIcon is kept as ivImage.
    this.ivImage = locationIcon;
    // addressContainer is kept as contentLayout, and formContainer as formRoot.
    this.contentLayout = addressContainer;
    this.footerLayout = footerContainer;
    this.tvBirthday = timerText;
    this.tvUpload = infoText;
    this.vfState = viewFlipper;
    this.vsIdentity = cancelSwitcher;
  }
}
