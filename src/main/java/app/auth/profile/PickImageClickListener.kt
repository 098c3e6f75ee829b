/*
 * On click, builds a bottom-sheet image picker with camera and gallery buttons and a
 * single-selection title. It then shows the picker through the fragment's child fragment manager.
 */
package app.auth.profile

import android.view.View
import com.alretia.imgpicker.BottomSheetImagePicker
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.profile.IdentityCardFragment
import imagepicker.TileType

class PickImageClickListener(private val fragment: IdentityCardFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        BottomSheetImagePicker.Builder(fragment.getString(R.string.file_provider)).apply {
            cameraButton(TileType.Button)
            galleryButton(TileType.Button)
            singleSelectTitle(R.string.pick_single)
            // The argument is a dimension resource id, not a pixel value.
            peekHeight(R.dimen.peekHeight)
            requestTag("single")
        }.show(fragment.childFragmentManager)
    }
}
