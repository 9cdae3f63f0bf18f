/*
 * Runs one of four tasks, chosen by kind, on a payload whose type must match that kind, or the
 * cast throws. Kind 0 decodes an image source into a bitmap drawable. It first reads only the
 * bounds, then picks config, sampling and density scaling from the decoder's options, and finally
 * decodes and undoes EXIF rotation. Kinds 1 and 3 only build messages, and kind 2 closes a text
 * context menu session.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Build

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession

import coil.decode.BitmapFactoryDecoder
import coil.decode.DecodeResult
import coil.decode.DecodeUtils
import coil.decode.ExifUtils
import coil.decode.ResourceMetadata
import coil.decode.isRotated
import coil.decode.isSwapped
import coil.size.isOriginal
import coil.util.toPx
import coil.util.toSoftware

import com.urbanairship.remotedata.RemoteDataSource

import kotlin.math.roundToInt

import okio.buffer

class SwitchingTaskCallable(
    private val payload: Any,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val decoder = payload as BitmapFactoryDecoder
                val options = BitmapFactory.Options()
                val opts = decoder.b
                val sourceResult = decoder.a
                val stream = sourceResult.source()
                // The bounds pass reads a peeked stream, so the buffered source is not consumed;
                // it fills outWidth, outHeight, outMimeType and outConfig.
                val bis = BitmapFactoryDecoder.a_2(stream)
                val src = bis.buffer()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(src.peek().inputStream(), null, options)
                // Rethrow any exception caught while reading the source
                bis.b?.let { throw it }
                // Without resetting this, the second decode would return no pixels.
                options.inJustDecodeBounds = false
                val exifData = ExifUtils.getExifData(options.outMimeType, src, decoder.d)
                bis.b?.let { throw it }
                options.inMutable = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && opts.colorSpace != null) {
                    ColorSpaceHelper.setColorSpace(options, opts.colorSpace)
                }
                options.inPremultiplied = opts.premultipliedAlpha
                var config = opts.config
                // A rotated or flipped image is redrawn by reverseTransformations below, so a
                // software config is used.
                if (exifData.isFlipped || exifData.isRotated) {
                    config = config.toSoftware()
                }
                // JPEG carries no alpha, so RGB_565 can replace ARGB_8888 when allowed.
                if (opts.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // A wide-gamut RGBA_F16 source keeps that config unless HARDWARE was asked for.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                    config = Bitmap.Config.RGBA_F16
                }
                options.inPreferredConfig = config
                val metadata = sourceResult.metadata
                // For a resource at original size, BitmapFactory scales from the resource density
                // to the screen density, e.g. 160 to 480 triples each side.
                if (metadata is ResourceMetadata && opts.size.isOriginal) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = opts.context.resources.displayMetrics.densityDpi
                } else if (options.outWidth <= 0 || options.outHeight <= 0) {
                    options.inSampleSize = 1
                    options.inScaled = false
                } else {
                    // For swapped orientations, width and height are exchanged so the targets are
                    // compared against the displayed shape.
                    val rawWidth = if (exifData.isSwapped) options.outHeight else options.outWidth
                    val rawHeight = if (exifData.isSwapped) options.outWidth else options.outHeight
                    val targetWidth = if (opts.size.isOriginal) rawWidth else opts.size.width.toPx(opts.scale)
                    val targetHeight = if (opts.size.isOriginal) rawHeight else opts.size.height.toPx(opts.scale)
                    val inSampleSize = DecodeUtils.calculateInSampleSize(rawWidth, rawHeight, targetWidth, targetHeight, opts.scale)
                    options.inSampleSize = inSampleSize
                    // E.g. 4000x3000 with inSampleSize 4 gives 1000.0x750.0, which is then
                    // compared with the target size.
                    val component1 = rawWidth / inSampleSize.toDouble()
                    val component2 = rawHeight / inSampleSize.toDouble()
                    var scale2 = DecodeUtils.computeSizeMultiplier(component1, component2, targetWidth.toDouble(), targetHeight.toDouble(), opts.scale)
                    // With inexact sizes allowed, the multiplier is capped at 1, so the sampled
                    // image is only ever shrunk.
                    if (opts.allowInexactSize) {
                        scale2 = scale2.coerceAtMost(1.0)
                    }
                    options.inScaled = scale2 != 1.0
                    if (options.inScaled) {
                        // The scale is expressed as inTargetDensity/inDensity with
                        // Integer.MAX_VALUE on one side to keep precision, e.g. 2.0 gives MAX/2
                        // over MAX, and 0.5 gives MAX over MAX*0.5.
                        if (scale2 > 1.0) {
                            options.inDensity = (Integer.MAX_VALUE / scale2).roundToInt()
                            options.inTargetDensity = Integer.MAX_VALUE
                        } else {
                            options.inDensity = Integer.MAX_VALUE
                            options.inTargetDensity = (Integer.MAX_VALUE * scale2).roundToInt()
                        }
                    }
                }
                // use closes the source once the full decode finishes.
                val decodedBitmap = src.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }
                bis.b?.let { throw it }
                if (decodedBitmap == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                // Stamping the screen density keeps the drawable from being rescaled again by the
                // density values used for decoding.
                decodedBitmap.setDensity(opts.context.resources.displayMetrics.densityDpi)
                val newBitmap = ExifUtils.reverseTransformations(decodedBitmap, exifData)
                // isSampled is true when the image was subsampled, density-scaled or both.
                return DecodeResult(
                    drawable = BitmapDrawable(opts.context.resources, newBitmap),
                    isSampled = options.inSampleSize > 1 || options.inScaled
                )
            }
            1 -> {
                return "Failed to restore cached asset! " + (payload as String) + ", takeOff not called!"
            }
            2 -> {
                // Kind 2 returns Unit, not a result value.
                val session = payload as TextContextMenuSession
                session.close()
                return Unit
            }
            else -> {
                return "Waiting for remote data to refresh " + (payload as RemoteDataSource)
            }
        }
    }
}
