/*
 * Ties the bottom sheet's motion to the picker fragment. The fragment's view fades while the sheet
 * slides below its collapsed height, and the fragment is dismissed once the sheet is hidden.
 */
package imagepicker

import android.view.View
import com.alretia.imgpicker.BottomSheetImagePicker
import com.google.android.material.bottomsheet.BottomSheetBehavior

class FragmentBottomSheetCallback(private val fragment: BottomSheetImagePicker) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // An offset of -0.25 gives alpha 0.75; any offset at or above zero keeps full opacity.
        fragment.view?.alpha = if (slideOffset < .0f) 1.0f + slideOffset else 1.0f
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if(newState == BottomSheetBehavior.STATE_HIDDEN) {
            fragment.dismissAllowingStateLoss()
        }
    }
}
