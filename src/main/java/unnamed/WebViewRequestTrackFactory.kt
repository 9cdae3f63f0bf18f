/*
 * Implements two unrelated callbacks, and what first and second hold decides which one an instance
 * can serve. As a track-info factory, given Parameters and an IntArray, it marks each track in a
 * group as fitting the viewport or not and builds one f per track. As an action request extender,
 * given an AirshipWebViewClient and a WebView, it passes the request to the client to extend for
 * that view. Calling the method that does not match the stored values throws ClassCastException.
 */
package unnamed

import android.graphics.Point
import android.webkit.WebView
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.google.common.collect.ImmutableList
import com.urbanairship.actions.ActionRunRequest
import com.urbanairship.actions.ActionRunRequestExtender
import com.urbanairship.webkit.AirshipWebViewClient

internal class WebViewRequestTrackFactory(
    private val first: Any,
    private val second: Any
) : ActionRunRequestExtender, DefaultTrackSelector.TrackInfo.Factory<DefaultTrackSelector.f> {
    override fun create(paramInt: Int, paramTrackGroup: TrackGroup, paramArray: IntArray): List<DefaultTrackSelector.f> {
        val parameters = first as DefaultTrackSelector.Parameters
        val mixedMimeTypeSupports = second as IntArray
        // The entry for group index paramInt is shared by every track in the group.
        val mixedMimeTypeSupport = mixedMimeTypeSupports[paramInt]
        val viewportWidth = parameters.viewportWidth
        val viewportHeight = parameters.viewportHeight
        val viewportOrientationMayChange = parameters.viewportOrientationMayChange
        // Int.MAX_VALUE means no pixel cap. The cap stays at this value when either viewport
        // dimension is Int.MAX_VALUE or when no format qualifies.
        var maxPixelsToRetain = Int.MAX_VALUE
        if (viewportWidth != Int.MAX_VALUE && viewportHeight != Int.MAX_VALUE) {
            var j = 0
            while (j < paramTrackGroup.length) {
                val format = paramTrackGroup.getFormat(j)
                val width = format.width
                // Formats with a width or height of zero or less are skipped in this scan.
                if (width > 0) {
                    val height = format.height
                    if (height > 0) {
                        // The viewport is treated as rotated when its orientation may change and differs from the video's
                        val targetWidth: Int
                        val targetHeight: Int
                        if (viewportOrientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                            targetWidth = viewportHeight
                            targetHeight = viewportWidth
                        } else {
                            targetWidth = viewportWidth
                            targetHeight = viewportHeight
                        }
                        // Cross-multiplying compares aspect ratios without division, then the
                        // video is fitted inside the target box, rounding up. For example,
                        // 1920x1080 in 1280x720 gives 1920*720 = 1382400 and 1080*1280 = 1382400,
                        // so the result is Point(1280, ceil(1382400/1920) = 720).
                        val scaledWidth = width * targetHeight
                        val scaledHeight = height * targetWidth
                        val point = if (scaledWidth >= scaledHeight) {
                            Point(targetWidth, Util.ceilDivide(scaledHeight, width))
                        } else {
                            Point(Util.ceilDivide(scaledWidth, height), targetHeight)
                        }
                        val formatWidth = format.width
                        val formatHeight = format.height
                        val pixels = formatWidth * formatHeight
                        // A format qualifies if it reaches 98% of the fitted size in both
                        // dimensions, and the smallest qualifying pixel count becomes the cap. For
                        // example, a fitted size of 1280x720 needs at least 1254x705.
                        if (formatWidth >= (point.x * 0.98f).toInt() &&
                            formatHeight >= (point.y * 0.98f).toInt() &&
                            pixels < maxPixelsToRetain
                        ) {
                            maxPixelsToRetain = pixels
                        }
                    }
                }
                j++
            }
        }
        val trackInfos = ImmutableList.builder<DefaultTrackSelector.f>()
        var j2 = 0
        while (j2 < paramTrackGroup.length) {
            val pixelCount = paramTrackGroup.getFormat(j2).pixelCount
            // With no cap, every track is suitable. Otherwise a track with an unknown pixel count
            // (-1) is not, and any other track must not exceed the cap.
            val isSuitableForViewport = maxPixelsToRetain == Int.MAX_VALUE ||
                (pixelCount != -1 && pixelCount <= maxPixelsToRetain)
            trackInfos.add(
                DefaultTrackSelector.f(
                    paramInt, paramTrackGroup, j2, parameters, paramArray[j2], mixedMimeTypeSupport,
                    isSuitableForViewport
                )
            )
            j2++
        }
        return trackInfos.build()
    }

    override fun extend(request: ActionRunRequest): ActionRunRequest {
        val webViewClient = first as AirshipWebViewClient
        val webView = second as WebView
        return webViewClient.extendActionRequest(request, webView)
    }
}
