/*
 * Holds the views for each tile kind in a closed hierarchy, so the adapter can match on the holder
 * type. Camera and gallery holders fix their icon and tap action when created. The image holder
 * gets its tap action later from the adapter through selectListener.
 */
package imagepicker

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.telnoto.app.R

sealed class TileViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    class ImageViewHolder(view: View) : TileViewHolder(view) {
        /**
         * The !! throws at creation if the inflated layout lacks either id.
         */
        val image = view.findViewById<ImageView>(R.id.ivImage)!!
        val selectIcon = view.findViewById<View>(R.id.ivSelect)!!
        var selectListener: ((View, Int) -> Unit)? = null

        init {
            view.setOnClickListener {
                // adapterPosition is read at tap time, so it reflects moves made since binding; it
                // is NO_POSITION while the item is being removed.
                selectListener?.invoke(selectIcon, adapterPosition)
            }
        }
    }

    class CameraViewHolder(view: View, clickListener: () -> Unit) : TileViewHolder(view) {
        init {
            view.setOnClickListener {
                clickListener()
            }
            view.findViewById<ImageView>(R.id.ivIcon)!!.setImageResource(R.drawable.ic_camera_tile)
        }
    }

    class GalleryViewHolder(view: View, clickListener: () -> Unit) : TileViewHolder(view) {
        init {
            view.setOnClickListener {
                clickListener()
            }
            view.findViewById<ImageView>(R.id.ivIcon)!!.setImageResource(R.drawable.ic_gallery_tile)
        }
    }
}
