package imagepicker

import com.alretia.imgpicker.BottomSheetImagePicker

/**
 * Forwards every new selection count to the picker's selectionCountChanged.
 */
class SelectionCountListener(private val activity: BottomSheetImagePicker) : (Int) -> Unit {
    override fun invoke(count: Int) = activity.selectionCountChanged(count)
}
