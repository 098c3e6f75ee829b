package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import app.databinding.AddressFormBaseBinding;
import app.databinding.OtpBaseBinding;
import app.ui.common2.FormField;
import app.state.variants.Action;

import com.telnoto.app.R;
import com.telnoto.app.framework.ui.fragments.profile.IdentityAddressFragment;
import com.telnoto.app.framework.ui.viewmodel.AddressViewModel;

import h0.x.c.j;

import java.io.File;

/**
 * Click handler for the address form. target must be an IdentityAddressFragment. Mode 0 opens the
 * image picker, 1 submits the address, 2 submits the landline phone and 3 sends the OTP code.
 */
public final class IdentityAddressClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    public IdentityAddressClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                String provider = ((IdentityAddressFragment) this.target).getString(R.string.file_provider);
                j.d(provider, "getString(R.string.file_provider)");

                boolean showCameraTile = false;
                j.e(provider, "provider");
                Bundle bundle1 = new Bundle();
                bundle1.putString("provider", provider);
                h0.r unit = h0.r.a;
                // This is the same picker setup as the verification screen. type is fixed to
                // Button, so only the button flags are true.
                imagepicker.TileType type = imagepicker.TileType.Button;
                j.e(type, "type");
                bundle1.putBoolean("showCameraButton", type == imagepicker.TileType.Button);
                if (type == imagepicker.TileType.Tile) {
                    showCameraTile = true;
                }
                bundle1.putBoolean("showCameraTile", showCameraTile);
                j.e(type, "type");
                bundle1.putBoolean("showGalleryButton", type == imagepicker.TileType.Button);
                bundle1.putBoolean("showGalleryTile", type == imagepicker.TileType.Tile);
                bundle1.putInt("titleResSingle", R.string.pick_single);
                bundle1.putInt("peekHeight", R.dimen.peekHeight);

                j.e("single", "requestTag");
                bundle1.putString("requestTag", "single");
                w.o.b.x fragmentManager = ((IdentityAddressFragment) this.target).getChildFragmentManager();
                j.d(fragmentManager, "childFragmentManager");
                j.e(fragmentManager, "fm");
                com.alretia.imgpicker.BottomSheetImagePicker picker = new com.alretia.imgpicker.BottomSheetImagePicker();
                picker.setArguments(bundle1);
                picker.show(fragmentManager, null);
                break;
            case 1:
                IdentityAddressFragment fragment = (IdentityAddressFragment) this.target;
                h0.b0.g[] properties = IdentityAddressFragment.delegatedProperties;

                final AddressFormBaseBinding binding = (AddressFormBaseBinding) fragment.getViewDataBinding();

                EditText etAddress = binding.etAddress;
                j.d(etAddress, "etAddress");
                CharSequence addressText = etAddress.getText();

                // Fields are checked in the order address, postal code, image, and only the first
                // missing one is reported. For example, an empty address with an empty postal code
                // shows the ADDRESS error only.
                if (addressText != null && addressText.length() != 0) {
                    EditText etPostal = binding.etPostalCode;
                    j.d(etPostal, "etPostalCode");
                    CharSequence postalText = etPostal.getText();

                    if (postalText != null && postalText.length() != 0) {
                        // Only emptiness is checked, so any non-empty address or postal code text
                        // is sent as typed.
                        if (fragment.imagePath.length() > 0) {
                            AddressViewModel model = fragment.getViewModel();
                            String authToken = fragment.getToken();
                            h0.y.c_2 provinceIdDelegate = fragment.provinceId;
                            // provinceId is read through properties[0] and cityId through
                            // properties[1]. Both go out as decimal strings, so 12 becomes "12".
                            String value = String.valueOf(
                                    ((Number) provinceIdDelegate.b(fragment, properties[0])).intValue()
                            );
                            String value2 = String.valueOf(
                                    ((Number) fragment.cityId.b(fragment, properties[1])).intValue()
                            );
                            // The text is read again from the binding for the request. It is the
                            // same text that passed the checks above.
                            EditText etAddress1 = binding.etAddress;
                            j.d(etAddress1, "etAddress");
                            String address = etAddress1.getText().toString();
                            EditText etPostCode = binding.etPostalCode;
                            j.d(etPostCode, "etPostalCode");
                            String postCode = etPostCode.getText().toString();

                            AddressViewModel.updateAddress$default(
                                    model,
                                    Action.Refreshing.INSTANCE,
                                    authToken,
                                    null,
                                    null,
                                    value,
                                    value2,
                                    address,
                                    postCode,
                                    new File(fragment.imagePath),
                                    fragment.progressListener,
                                    12
                            );
                        } else {
                            fragment.showValidationError(FormField.HOME_BILL_IMAGE);
                        }
                    } else {
                        fragment.showValidationError(FormField.POSTAL_CODE);
                    }
                } else {
                    fragment.showValidationError(FormField.ADDRESS);
                }
                break;
            case 2:
                IdentityAddressFragment.submitLandlinePhone((IdentityAddressFragment) this.target);
                break;
            case 3:
                IdentityAddressFragment fragment2 = (IdentityAddressFragment) this.target;
                h0.b0.g[] delegated = IdentityAddressFragment.delegatedProperties;
                OtpBaseBinding otpBinding = ((AddressFormBaseBinding) fragment2.getViewDataBinding()).inOtp;

                AppCompatEditText otpView = otpBinding.otpView;
                j.d(otpView, "otpView");

                // An empty code shows the CODE validation error and nothing is sent.
                if (String.valueOf(otpView.getText()).length() > 0) {
                    AddressViewModel viewModel = ((IdentityAddressFragment) this.target).getViewModel();
                    Action.Failure failure = Action.Failure.INSTANCE;
                    String token = ((IdentityAddressFragment) this.target).getToken();
                    AppCompatEditText otpInput = otpBinding.otpView;
                    j.d(otpInput, "otpView");
                    String valueOf = String.valueOf(otpInput.getText());

                    // Only the token and the code are filled, and the address fields and file stay
                    // null. Action.Failure is the state passed for this call.
                    AddressViewModel.updateAddress$default(
                            viewModel,
                            failure,
                            token,
                            null,
                            valueOf,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            1012
                    );
                    break;
                } else {
                    ((IdentityAddressFragment) this.target).showValidationError(FormField.CODE);
                    break;
                }
            // Any mode from 4 up reaches here and fails with a NullPointerException.
            default:
                throw null;
        }
    }

}
