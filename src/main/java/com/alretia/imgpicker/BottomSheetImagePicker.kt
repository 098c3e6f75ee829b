/*
 * Builds and runs a single-photo picker sheet. Builder collects the options into an argument
 * bundle that show() attaches to a new sheet. onCreateView reads that bundle to build a header and
 * a grid of recent MediaStore images, and one ImageTileClickHandler serves both the header buttons
 * and the grid tiles. Results return through onActivityResult, which routes them by request code,
 * and deliver() passes the chosen file Uri to the listener and then dismisses the sheet. The
 * camera's target file is saved with the instance state, so a result that arrives after recreation
 * still finds it.
 */
package com.alretia.imgpicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.alretia.kaiteki.recyclerview.layout.AutofitLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.common2.UriPathResolver
import com.telnoto.app.R
import imagepicker.ClickedTile
import imagepicker.FragmentBottomSheetCallback
import imagepicker.ImagePickerAdapter
import imagepicker.ImageTileClickHandler
import imagepicker.SelectionCountListener
import imagepicker.TileType
import java.io.File

/**
 * Bottom sheet that picks one photo from the camera, the system gallery or the device's recent
 * images. The picked photo (copied into the cache directory unless it is a file) is handed, as a
 * file Uri, to the parent fragment (or else the activity) through OnImagesSelectedListener; then
 * the sheet closes.
 */
class BottomSheetImagePicker : BottomSheetDialogFragment() {

    /**
     * Receives a list that holds exactly the one picked Uri, plus the requestTag given to the
     * Builder, or null when none was set.
     */
    interface OnImagesSelectedListener {
        fun onImagesSelected(uris: List<Uri>, tag: String?)
    }

    private lateinit var title: TextView
    /** The file the camera writes to, kept across a configuration change. */
    private var cameraFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the pending camera file after recreation; without it, a camera result reaching
        // a new instance would find cameraFile null and be dropped.
        cameraFile = savedInstanceState?.getString(KEY_CAMERA_FILE)?.let { File(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Every option is read from the argument bundle, so the sheet has to be created through
        // Builder.show(); requireArguments throws when no bundle is attached.
        val args = requireArguments()
        val context = requireContext()
        val clickHandler = ImageTileClickHandler(this)
        title = TextView(context).apply {
            setText(args.getInt("titleResSingle"))
            gravity = Gravity.CENTER_VERTICAL
        }
        val header = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        }
        // The camera and the gallery appear either as header buttons here or as grid tiles through
        // the adapter below, whichever Builder.cameraButton and galleryButton chose.
        if (args.getBoolean("showCameraButton")) header.addView(ImageButton(context).apply {
            setImageResource(R.drawable.ic_camera_tile)
            setOnClickListener { clickHandler(ClickedTile.CameraTile) }
        })
        if (args.getBoolean("showGalleryButton")) header.addView(ImageButton(context).apply {
            setImageResource(R.drawable.ic_gallery_tile)
            setOnClickListener { clickHandler(ClickedTile.GalleryTile) }
        })
        val adapter = ImagePickerAdapter(
            false,
            args.getBoolean("showCameraTile"),
            args.getBoolean("showGalleryTile"),
            clickHandler,
            SelectionCountListener(this)
        )
        // The MediaStore query runs synchronously while the view is being built; without read
        // permission the grid simply has no images.
        adapter.uris = recentImages()
        val list = RecyclerView(context).apply {
            layoutManager = AutofitLayoutManager(context, R.dimen.imagePickerColumnSize)
            this.adapter = adapter
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(header, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // The argument holds a dimension resource id that is converted to pixels; when the
            // Builder set no peekHeight, the R.dimen.peekHeight resource is used.
            peekHeight = resources.getDimensionPixelSize(requireArguments().getInt("peekHeight", R.dimen.peekHeight))
            addBottomSheetCallback(FragmentBottomSheetCallback(this@BottomSheetImagePicker))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        cameraFile?.let { outState.putString(KEY_CAMERA_FILE, it.path) }
    }

    /** The newest images of the device; none when the app may not read them. */
    private fun recentImages(): List<Uri> {
        // Rows come newest first, and each row's _ID, read as column 0 because it is the only
        // projected column, is appended to the collection Uri, so id 42 gives that Uri followed by
        // /42. A null cursor leaves the list empty.
        val uris = ArrayList<Uri>()
        try {
            requireContext().contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media._ID),
                null,
                null,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
            )?.use {
                while (it.moveToNext()) {
                    uris.add(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.getLong(0).toString()))
                }
            }
        } catch (e: SecurityException) {
            // Without the storage permission the sheet offers the camera and the gallery only.
        }
        return uris
    }

    fun openCamera() {
        val file = File(requireContext().cacheDir, "camera_${System.currentTimeMillis()}.jpg")
        cameraFile = file
        // The authority comes from the Builder's constructor; getUriForFile throws
        // IllegalArgumentException unless that provider is configured to share the cache
        // directory.
        val uri = FileProvider.getUriForFile(requireContext(), requireArguments().getString("provider")!!, file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // The camera writes into the shared Uri, and the result is taken from cameraFile rather
        // than from the returned Intent.
        startActivityForResult(intent, REQUEST_CAMERA)
    }

    /**
     * A file Uri keeps its own path and any other Uri is copied into the cache first, so the
     * listener receives a file Uri here.
     */
    fun showImage(uri: Uri) = deliver(Uri.fromFile(File(UriPathResolver.getPathFromUri(requireContext(), uri))))

    fun selectionCountChanged(count: Int) {
        // Only a multi-select sheet counts; its title then shows how many images are chosen.
        if (count > 0) title.text = count.toString() else title.setText(requireArguments().getInt("titleResSingle"))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result delivers nothing and leaves the sheet open.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_GALLERY -> data?.data?.let { showImage(it) }
            // The capture already sits in the cache directory, so it is delivered without a copy.
            REQUEST_CAMERA -> cameraFile?.let { deliver(Uri.fromFile(it)) }
        }
    }

    private fun deliver(uri: Uri) {
        // The parent fragment is asked first, then the activity; if neither implements the
        // listener, the photo is dropped but the sheet still closes.
        val listener = parentFragment as? OnImagesSelectedListener ?: activity as? OnImagesSelectedListener
        listener?.onImagesSelected(listOf(uri), requireArguments().getString("requestTag"))
        // Allowing state loss lets the sheet close even when the result arrives after the host has
        // saved its state.
        dismissAllowingStateLoss()
    }

    /** Collects the picker's arguments; show() opens it. */
    class Builder(provider: String) {
        private val args = Bundle().apply { putString("provider", provider) }

        fun cameraButton(type: TileType) = apply {
            // The two flags exclude each other: Button shows a header button, Tile shows a grid
            // tile, and any other value hides the camera choice.
            args.putBoolean("showCameraButton", type == TileType.Button)
            args.putBoolean("showCameraTile", type == TileType.Tile)
        }

        fun galleryButton(type: TileType) = apply {
            args.putBoolean("showGalleryButton", type == TileType.Button)
            args.putBoolean("showGalleryTile", type == TileType.Tile)
        }

        fun singleSelectTitle(titleRes: Int) = apply { args.putInt("titleResSingle", titleRes) }

        /** peekHeight is a dimension resource. */
        fun peekHeight(peekHeightRes: Int) = apply { args.putInt("peekHeight", peekHeightRes) }

        fun requestTag(requestTag: String) = apply { args.putString("requestTag", requestTag) }

        fun show(fm: FragmentManager, tag: String? = null) {
            BottomSheetImagePicker().apply { arguments = args }.show(fm, tag)
        }
    }

    companion object {
        /** The gallery request code that ImageTileClickHandler uses. */
        const val REQUEST_GALLERY = 12289
        /**
         * Must differ from REQUEST_GALLERY, because onActivityResult routes results by this code.
         */
        const val REQUEST_CAMERA = 12290
        private const val KEY_CAMERA_FILE = "cameraFile"
    }
}
