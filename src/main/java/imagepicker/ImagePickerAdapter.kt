/*
 * Feeds the picker's grid. Optional camera and gallery tiles come before the image tiles built
 * from uris, and each image is loaded with Glide. In multi-select mode only images are shown, and
 * a tap toggles its adapter position in selectedPositions and reports the new count. Otherwise a
 * tap goes to clickListener. getItemCount, getItemViewType and onBindViewHolder must agree on how
 * many special tiles come first.
 */
package imagepicker

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telnoto.app.R

class ImagePickerAdapter(
    private val multiSelect: Boolean,
    private val showCamera: Boolean,
    private val showGallery : Boolean,
    val clickListener: (ClickedTile) -> Unit,
    private val selectionCountListener: (Int) -> Unit) : RecyclerView.Adapter<TileViewHolder>() {

    /**
     * Replacing this list does not refresh the grid by itself; the adapter still needs a notify
     * call afterwards.
     */
    var uris = listOf<Uri>()
    /**
     * Holds the adapter positions of checked tiles, not indexes into uris; only multi-select taps
     * add to it.
     */
    var selectedPositions = hashSetOf<Int>()

    /**
     * Distinct view-type ids; onCreateViewHolder throws for any other value.
     */
    companion object {
        const val cameraTile = 0x1000
        const val galleryTile = cameraTile + 1
        const val imageTile = cameraTile + 2
    }

    override fun getItemCount(): Int {
        return if (multiSelect) {
            uris.size
        } else {
            // Five uris with both camera and gallery shown give 7 items.
            uris.size + (if (showCamera) 1 else 0) + if (showGallery) 1 else 0
        }
    }

    override fun getItemViewType(pos: Int): Int {
        if(multiSelect) return imageTile
        return when(pos) {
            // With only the gallery shown, position 0 is the gallery tile and position 1 is
            // already an image.
            0 -> if(showCamera) cameraTile else if (showGallery) galleryTile else imageTile
            1 -> if (showCamera && showGallery) galleryTile else imageTile
            else -> imageTile
        }

    }

    override fun onBindViewHolder(holder: TileViewHolder, listPosition: Int) {
        // Skips the special tiles: position 3 with both tiles shown binds uris[1].
        val imagePosition = if(multiSelect) listPosition
            else listPosition - (if(showGallery) 1 else 0) - (if(showCamera) 1 else 0)
        when(holder) {
            is TileViewHolder.ImageViewHolder -> {
                val uri = uris[imagePosition]
                val checked = selectedPositions.contains(listPosition)
                // Reassigned on every bind, so a recycled holder acts on its current binding. The
                // toggle flips the icon directly and then reports the set's new size.
                holder.selectListener ={  selectIcon, layoutPosition ->  if(multiSelect) {
                    if(selectedPositions.contains(layoutPosition))  {
                        selectIcon.visibility = View.GONE
                        selectedPositions.remove(layoutPosition)
                    } else {
                        selectIcon.visibility = View.VISIBLE
                        selectedPositions.add(layoutPosition)
                    }
                    selectionCountListener(selectedPositions.size)
                } else {
                    val pos = if(multiSelect) layoutPosition else layoutPosition - (if(showGallery) 1 else 0) - (if(showCamera) 1 else 0)
                    clickListener(ClickedTile.ImageTile(uris[pos]))
                }}
                holder.selectIcon.visibility = if(checked) View.VISIBLE else View.GONE
                Glide.with(holder.image).load(uri).placeholder(R.drawable.ic_broken_image).into(holder.image)
            }
            else -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // Camera and gallery tiles share one layout; their holders differ only in the icon they
        // set.
        val view = inflater.inflate(if(viewType == imageTile) R.layout.tile_image else R.layout.tile_special, parent, false)

        return when(viewType) {
            cameraTile -> {
                TileViewHolder.CameraViewHolder(view) { clickListener(ClickedTile.CameraTile) }
            }
            galleryTile -> {
                TileViewHolder.GalleryViewHolder(view) { clickListener(ClickedTile.GalleryTile) }
            }
            imageTile -> {
                TileViewHolder.ImageViewHolder(view)
            }
            else -> {
                throw IllegalStateException("viewType $viewType not allowed")
            }
        }

    }

}
