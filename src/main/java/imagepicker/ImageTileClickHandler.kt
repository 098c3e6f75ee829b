/*
 * Routes a tapped tile to the picker. The camera tile calls openCamera. The gallery tile starts a
 * GET_CONTENT request limited to image types and waits for its result. An image tile calls
 * showImage with that tile's Uri.
 */
package imagepicker

import android.content.Intent
import com.alretia.imgpicker.BottomSheetImagePicker

class ImageTileClickHandler(private val activity: BottomSheetImagePicker) : (ClickedTile) -> Unit {
    override fun invoke(value: ClickedTile) {
        when (value) {
            is ClickedTile.CameraTile -> activity.openCamera()
            is ClickedTile.GalleryTile -> {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "image/*"
                activity.startActivityForResult(intent, 12289)
            }
            is ClickedTile.ImageTile -> activity.showImage(value.uri)
        }
    }
}
