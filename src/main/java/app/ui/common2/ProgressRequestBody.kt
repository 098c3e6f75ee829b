/*
 * Streams the file to the OkHttp sink in 8 KB chunks and, after each chunk, tells the listener the
 * share written so far; contentLength reports the file size before any bytes go out.
 */
package app.ui.common2

import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * An image file as a request body that reports how much of it has been written, in percent.
 */
class ProgressRequestBody(private val file: File, private val listener: ProgressListener) : RequestBody() {

    interface ProgressListener {
        fun onProgress(progress: Int)
    }

    override fun contentType(): MediaType? = MediaType.parse("image/*")

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val length = file.length()
        val buffer = ByteArray(8192)
        var written = 0L
        file.inputStream().use { input ->
            while (true) {
                val read = input.read(buffer)
                if (read == -1) break
                sink.write(buffer, 0, read)
                written += read
                // Integer percent, e.g. 8192 of 20000 bytes gives 819200 / 20000 = 40; the zero
                // check avoids dividing by zero.
                listener.onProgress(if (length == 0L) 100 else (written * 100 / length).toInt())
            }
        }
    }
}
