/*
 * Handles two click actions on a user verification screen, each casting target to
 * VerifyUserFragment. Mode 1 opens a bottom-sheet image picker set up with camera and gallery
 * buttons. Mode 0 uploads the image at the path the fragment holds in imagePath through
 * AuthViewModel.updateProfile, or shows an error toast when that path is empty.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import app.ui.common2.ViewHelper;
import app.state.variants.Order;

import com.telnoto.app.R;
import com.telnoto.app.framework.ui.fragments.profile.VerifyUserFragment;
import com.telnoto.app.framework.ui.viewmodel.AuthViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class VerifyUserClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    public VerifyUserClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                VerifyUserFragment fragment = (VerifyUserFragment) this.target;

                // imagePath is read directly as a field and must not be null, since length() is
                // called on it; an empty string means there is nothing to send.
                String image = fragment.imagePath;
                if (image.length() > 0) {
                    // Only the token, the image file and the progress listener carry data, and
                    // every text argument is an empty string. Order.Pinned is the state passed for
                    // this upload.
                    fragment.getViewModel().updateProfile(
                            Order.Pinned.INSTANCE,
                            fragment.getMyPreference().getAuthToken(),
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            new File(image),
                            fragment.progressListener,
                            "",
                            ""
                    );
                } else {
                    // An empty path sends nothing and shows error_photo as a long toast.
                    ViewHelper viewHelper = ViewHelper.INSTANCE;

                    androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");

                    String string = fragment.getResources().getString(R.string.error_photo);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.error_photo)");

                    viewHelper.customToast(activity, string, android.widget.Toast.LENGTH_LONG);
                }
                break;
            case 1:
                VerifyUserFragment verificationFragment = (VerifyUserFragment) this.target;

                String provider = verificationFragment.getString(R.string.file_provider);
                Intrinsics.checkNotNullExpressionValue(provider, "getString(R.string.file_provider)");

                boolean showCameraTile = false;
                Intrinsics.checkNotNullParameter(provider, "provider");
                Bundle bundle1 = new Bundle();
                bundle1.putString("provider", provider);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // Type Button yields camera and gallery buttons with no tiles, the same flags the
                // picker bundle in IdentityAddressClickListener builds.
                imagepicker.TileType type = imagepicker.TileType.Button;
                Intrinsics.checkNotNullParameter(type, "type");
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
                // sizes.
                bundle1.putInt("peekHeight", R.dimen.peekHeight);

                Intrinsics.checkNotNullParameter("single", "requestTag");
                bundle1.putString("requestTag", "single");
                androidx.fragment.app.FragmentManager fragmentManager = verificationFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                Intrinsics.checkNotNullParameter(fragmentManager, "fm");
                com.alretia.imgpicker.BottomSheetImagePicker picker = new com.alretia.imgpicker.BottomSheetImagePicker();
                picker.setArguments(bundle1);
                // Showing the sheet through the child fragment manager attaches it to this
                // fragment, with no tag.
                picker.show(fragmentManager, null);
                break;
            default:
                // Any mode other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }

}
