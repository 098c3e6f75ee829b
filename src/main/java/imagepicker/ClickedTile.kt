/*
 * A closed set of tap targets that the picker reports; only the image tile carries a Uri.
 */
package imagepicker

import android.net.Uri

sealed class ClickedTile {
    object CameraTile : ClickedTile()
    object GalleryTile : ClickedTile()
    data class ImageTile(val uri: Uri) : ClickedTile()
}
