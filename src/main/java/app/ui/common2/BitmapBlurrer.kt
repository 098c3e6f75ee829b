/*
 * Returns a blurred copy of a bitmap, shrunk to half its width and height and passed through
 * RenderScript's intrinsic blur. Every call builds and destroys its own RenderScript context and
 * allocations, so calls share no state.
 */
package app.ui.common2

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import kotlin.math.roundToInt

@Suppress("DEPRECATION", "WeakerAccess")
object BitmapBlurrer {
    fun blurBitmap(context: Context?, image: Bitmap): Bitmap {
        // Downscale to half size before blurring
        val bitmap = Bitmap.createScaledBitmap(
            image,
            (image.width * 0.5f).roundToInt(),
            (image.height * 0.5f).roundToInt(),
            false
        )

        val blurredBitmap = Bitmap.createBitmap(bitmap)

        val rs = RenderScript.create(context)
        val blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))

        val allIn = Allocation.createFromBitmap(rs, bitmap)
        val allOut = Allocation.createFromBitmap(rs, blurredBitmap)

        // The radius applies to the half-size pixels, so a 1000-pixel-wide image is blurred as a
        // 500-pixel one with radius 10.
        blurScript.setRadius(10f)
        blurScript.setInput(allIn)
        blurScript.forEach(allOut)

        allOut.copyTo(blurredBitmap)
        allIn.destroy()
        allOut.destroy()
        blurScript.destroy()
        rs.destroy()
        return blurredBitmap
    }
}
