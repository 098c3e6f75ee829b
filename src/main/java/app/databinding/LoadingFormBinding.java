/*
 * Abstract base for a form binding with name, family and mobile inputs, four included
 * SpinnerBinding selectors, an image, layouts, text views, and a ViewFlipper and ViewSwitcher for
 * moving between states. A subclass passes the views in a fixed parameter order, and the
 * constructor assigns its final fields from those arguments under field names that differ from the
 * parameter names. Callers reach the views through the fields or through the getters, which return
 * the same objects.
 */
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

public abstract class LoadingFormBinding extends ViewDataBinding {

  public final TextView titleView;

  public final ConstraintLayout formRoot;

  public final EditText nameInput;

  public final EditText familyInput;

  public final EditText mobileInput;

  public final SpinnerBinding countrySpinner;

  public final SpinnerBinding citySpinner;

  public final SpinnerBinding stateSpinner;

  public final SpinnerBinding bankSpinner;

  public final AppCompatImageView arrowIcon;

  public final ConstraintLayout contentLayout;

  public final LinearLayout footerLayout;

  public final TextView errorText;

  public final TextView hintText;

  public final ViewFlipper contentFlipper;

  public final ViewSwitcher statusSwitcher;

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
    // For example, labelText becomes titleView, locationIcon arrowIcon, timerText errorText,
    // infoText hintText and cancelSwitcher statusSwitcher.
    super(bindingComponent, root, localFieldCount);
    this.titleView = labelText;
    this.formRoot = formContainer;
    this.nameInput = firstNameInput;
    this.familyInput = lastNameInput;
    this.mobileInput = phoneInput;
    this.countrySpinner = countrySelector;
    this.citySpinner = citySelector;
    this.stateSpinner = stateSelector;
    this.bankSpinner = bankSelector;
    this.arrowIcon = locationIcon;
    this.contentLayout = addressContainer;
    this.footerLayout = footerContainer;
    this.errorText = timerText;
    this.hintText = infoText;
    this.contentFlipper = viewFlipper;
    this.statusSwitcher = cancelSwitcher;
  }

  // The names the form's callers use.
  public EditText getEtFamily() { return nameInput; }
  /**
   * Getter names differ from the fields they return: getEtFamily returns nameInput, getEtName
   * familyInput, getEtNationalId mobileInput and getTvBirthday errorText, so a change must follow
   * the fields, not the getter names.
   */
  public EditText getEtName() { return familyInput; }
  public EditText getEtNationalId() { return mobileInput; }
  public AppCompatImageView getIvImage() { return arrowIcon; }
  public TextView getTvBirthday() { return errorText; }
  public TextView getTvUpload() { return hintText; }
  public ViewFlipper getVfState() { return contentFlipper; }
  public ViewSwitcher getVsIdentity() { return statusSwitcher; }
}
