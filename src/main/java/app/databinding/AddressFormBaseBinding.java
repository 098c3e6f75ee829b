/*
 * Abstract data binding base for an address form. Its constructor receives the form's views and
 * included bindings from a subclass and passes the binding component, root and local field count
 * to ViewDataBinding. It then stores views and included bindings in public final fields. The
 * subclass builds the argument list from its mapped view array, so the order of the parameters
 * here, not the order of the layout, decides which array slot lands in which field. Callers reach
 * the text fields, switchers, the two spinner bindings and the verification binding through these
 * fields, which are fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class AddressFormBaseBinding extends ViewDataBinding {
  public final ConstraintLayout acceptState;

  public final TextView btnSendAddress;

  public final TextView btnSendPhone;

  public final ConstraintLayout clPickImage;

  public final EditText etAddress;

  public final EditText etPhoneLandLine;

  public final EditText etPostalCode;

  public final FrameLayout flCity;

  public final FrameLayout flProvince;

  public final SpinnerBinding citySpinner;

  public final SpinnerBinding provinceSpinner;

  public final OtpBaseBinding inOtp;

  public final AppCompatImageView ivImage;

  public final ConstraintLayout llForm;

  public final NestedScrollView scrollView;

  public final TextView tvUpload;

  public final ViewFlipper vfStateHomeBill;

  public final ViewSwitcher vsSendAddress;

  public final ViewSwitcher vsSendPhone;

  public final ViewSwitcher vsSendState;

  /**
   * Each field is assigned once here, so it is fixed for the life of the binding, and a null
   * argument stays null in its field.
   */
  @SuppressWarnings({"unchecked", "deprecation"})
  public AddressFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout acceptState, AVLoadingIndicatorView avlCity,
      AVLoadingIndicatorView avlProvince, TextView btnSendAddress, TextView btnSendPhone,
      ConstraintLayout clPickImage, EditText etAddress, EditText etPhoneLandLine,
      EditText etPostalCode, FrameLayout flCity, FrameLayout flProvince, SpinnerBinding citySpinner,
      SpinnerBinding provinceSpinner, OtpBaseBinding inOtp, AppCompatImageView ivImage,
      LinearLayout llAddress, ConstraintLayout llForm, LinearLayout llPhone,
      LinearLayout llPostalCode, NestedScrollView scrollView, ProgressBar pbCard, TextView tvCity,
      TextView tvProvince, TextView tvUpload, TextView txtTitlePhone, ViewFlipper vfStateHomeBill,
      ViewSwitcher vsSendAddress, ViewSwitcher vsSendPhone, ViewSwitcher vsSendState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptState = acceptState;
    this.btnSendAddress = btnSendAddress;
    this.btnSendPhone = btnSendPhone;
    this.clPickImage = clPickImage;
    this.etAddress = etAddress;
    this.etPhoneLandLine = etPhoneLandLine;
    this.etPostalCode = etPostalCode;
    this.flCity = flCity;
    this.flProvince = flProvince;
    this.citySpinner = citySpinner;
    this.provinceSpinner = provinceSpinner;
    this.inOtp = inOtp;
    this.ivImage = ivImage;
    this.llForm = llForm;
    this.scrollView = scrollView;
    this.tvUpload = tvUpload;
    this.vfStateHomeBill = vfStateHomeBill;
    this.vsSendAddress = vsSendAddress;
    this.vsSendPhone = vsSendPhone;
    this.vsSendState = vsSendState;
  }
}
