/*
 * Decodes an image file into a drawable with ImageDecoder. A header listener receives the stored
 * size and maximum-size values. The drawable is returned together with a byte size in a
 * DrawableResult.
 */
package unnamed

import android.graphics.ImageDecoder
import android.graphics.drawable.BitmapDrawable
import com.urbanairship.util.ImageUtils
import java.io.File
import java.io.IOException

class ResizingDrawableDecoder(private val width: Int, private val height: Int, private val maxWidth: Int, private val maxHeight: Int) : ImageUtils.a_2 {
    @Throws(IOException::class)
    override fun a(file: File): Any? {
        val d = ImageDecoder.decodeDrawable(ImageDecoder.createSource(file), ResizeHeaderListener(width, height, maxWidth, maxHeight))
        // The size is the bitmap's allocated byte count for bitmap drawables and the file's length
        // on disk otherwise.
        val size = if (d is BitmapDrawable) d.bitmap.byteCount.toLong() else file.length()
        return ImageUtils.DrawableResult(d, size)
    }
}
