/*
 * Handles four click actions on an identity-address form, each casting target to
 * IdentityAddressFragment. Mode 0 opens a bottom-sheet image picker in the fragment's child
 * fragment manager. Mode 1 checks the address, postal code and chosen image and sends them through
 * the fragment's AddressViewModel. Mode 2 hands off to the fragment's landline submission, and
 * mode 3 sends the typed one-time code through the same updateAddress call. Validation failures go
 * back to the fragment as a FormField through showValidationError, so the fragment decides how
 * each error is shown.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;


import app.databinding.AddressFormBaseBinding;
import app.databinding.OtpBaseBinding;
import app.ui.common2.FormField;
import app.state.variants.Action;

import com.telnoto.app.R;
import com.telnoto.app.framework.ui.fragments.profile.IdentityAddressFragment;
import com.telnoto.app.framework.ui.viewmodel.AddressViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class IdentityAddressClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * Used as IdentityAddressFragment in every mode; modes 1 and 3 read its binding as
     * AddressFormBaseBinding.
     */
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
                Intrinsics.checkNotNullExpressionValue(provider, "getString(R.string.file_provider)");

                boolean showCameraTile = false;
                Intrinsics.checkNotNullParameter(provider, "provider");
                Bundle bundle1 = new Bundle();
                bundle1.putString("provider", provider);
                // With type fixed to Button, the flags below resolve to camera button true, camera
                // tile false, gallery button true and gallery tile false.
                imagepicker.TileType type = imagepicker.TileType.Button;
                Intrinsics.checkNotNullParameter(type, "type");
                // Each show flag comes from the one type value, so a button and a tile for the
                // same source are never both set.
                bundle1.putBoolean("showCameraButton", type == imagepicker.TileType.Button);
                if (type == imagepicker.TileType.Tile) {
                    showCameraTile = true;
                }
                bundle1.putBoolean("showCameraTile", showCameraTile);
                Intrinsics.checkNotNullParameter(type, "type");
                bundle1.putBoolean("showGalleryButton", type == imagepicker.TileType.Button);
                bundle1.putBoolean("showGalleryTile", type == imagepicker.TileType.Tile);
                bundle1.putInt("titleResSingle", R.string.pick_single);
                // Title and peek height are stored as resource ids rather than as resolved text or
                // pixel sizes.
                bundle1.putInt("peekHeight", R.dimen.peekHeight);

                Intrinsics.checkNotNullParameter("single", "requestTag");
                bundle1.putString("requestTag", "single");
                androidx.fragment.app.FragmentManager fragmentManager = ((IdentityAddressFragment) this.target).getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                Intrinsics.checkNotNullParameter(fragmentManager, "fm");
                com.alretia.imgpicker.BottomSheetImagePicker picker = new com.alretia.imgpicker.BottomSheetImagePicker();
                picker.setArguments(bundle1);
                // Showing the sheet through the child fragment manager attaches it to this
                // fragment rather than to the activity; no tag is given.
                picker.show(fragmentManager, null);
                break;
            case 1:
                IdentityAddressFragment fragment = (IdentityAddressFragment) this.target;
                final AddressFormBaseBinding binding = (AddressFormBaseBinding) fragment.getViewDataBinding();

                EditText etAddress = binding.etAddress;
                Intrinsics.checkNotNullExpressionValue(etAddress, "etAddress");
                CharSequence addressText = etAddress.getText();

                // Checks run in the order address, postal code, image path, and the first empty
                // one gets its validation error while the rest are skipped. With both address and
                // postal code empty, only ADDRESS is reported.
                if (addressText != null && addressText.length() != 0) {
                    EditText etPostal = binding.etPostalCode;
                    Intrinsics.checkNotNullExpressionValue(etPostal, "etPostalCode");
                    CharSequence postalText = etPostal.getText();

                    if (postalText != null && postalText.length() != 0) {
                        // The image path must be non-empty; only then is it turned into the File
                        // sent with the request.
                        if (fragment.getImagePath().length() > 0) {
                            // Action.Refreshing is the state passed for this full address
                            // submission, where mode 3 passes Action.Failure.
                            AddressViewModel model = fragment.getViewModel();
                            String authToken = fragment.getToken();
                            // provinceId and cityId go out as decimal strings, so 12 becomes "12".
                            String value = String.valueOf(fragment.getProvinceId());
                            String value2 = String.valueOf(fragment.getCityId());
                            EditText etAddress1 = binding.etAddress;
                            Intrinsics.checkNotNullExpressionValue(etAddress1, "etAddress");
                            // Address and postal code are read again from the fields and sent
                            // without trimming, so leading or trailing spaces go out as typed.
                            String address = etAddress1.getText().toString();
                            EditText etPostCode = binding.etPostalCode;
                            Intrinsics.checkNotNullExpressionValue(etPostCode, "etPostalCode");
                            String postCode = etPostCode.getText().toString();

                            // phone and code take their defaults, empty strings.
                            model.updateAddress(
                                    Action.Refreshing.INSTANCE,
                                    authToken,
                                    "",
                                    "",
                                    value,
                                    value2,
                                    address,
                                    postCode,
                                    new File(fragment.getImagePath()),
                                    fragment.getProgressListener()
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
                // This branch only forwards the fragment to its static landline method.
                IdentityAddressFragment.submitLandlinePhone((IdentityAddressFragment) this.target);
                break;
            case 3:
                IdentityAddressFragment fragment2 = (IdentityAddressFragment) this.target;
                OtpBaseBinding otpBinding = ((AddressFormBaseBinding) fragment2.getViewDataBinding()).inOtp;

                EditText otpView = otpBinding.otpView;
                Intrinsics.checkNotNullExpressionValue(otpView, "otpView");

                // Only emptiness is checked; a code of any length, even one character, is sent as
                // typed.
                if (String.valueOf(otpView.getText()).length() > 0) {
                    AddressViewModel viewModel = ((IdentityAddressFragment) this.target).getViewModel();
                    Action.Failure failure = Action.Failure.INSTANCE;
                    String token = ((IdentityAddressFragment) this.target).getToken();
                    EditText otpInput = otpBinding.otpView;
                    Intrinsics.checkNotNullExpressionValue(otpInput, "otpView");
                    String valueOf = String.valueOf(otpInput.getText());

                    // Only the token and the code are filled; the address fields take their empty
                    // defaults and the file and listener stay null. Action.Failure is the state passed for this call.
                    viewModel.updateAddress(
                            failure,
                            token,
                            "",
                            valueOf,
                            "",
                            "",
                            "",
                            "",
                            null,
                            null
                    );
                    break;
                } else {
                    ((IdentityAddressFragment) this.target).showValidationError(FormField.CODE);
                    break;
                }
            default:
                // Any mode outside 0 to 3 throws a NullPointerException from throw null.
                throw null;
        }
    }

}
