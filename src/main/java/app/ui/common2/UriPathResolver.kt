package app.ui.common2

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * The file path behind a picked image. A file Uri is its own path; any other Uri (content://) is
 * copied into the cache directory first.
 */
object UriPathResolver {
    fun getPathFromUri(context: Context, uri: Uri): String {
        if (uri.scheme == "file") return uri.path!!
        val file = File(context.cacheDir, "picked_${System.currentTimeMillis()}.jpg")
        context.contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file.path
    }
}
