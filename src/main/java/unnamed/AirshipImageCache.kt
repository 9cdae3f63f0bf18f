/*
 * Answers image-cache lookups by turning a URL into a cached file path and, when known, a pixel
 * size, both read from the object held in the display delegate's b.
 */
package unnamed

import com.urbanairship.android.layout.util.CachedImage
import com.urbanairship.android.layout.util.ImageCache
import com.urbanairship.iam.adapter.layout.AirshipLayoutDisplayDelegate

internal class AirshipImageCache(
    private val displayDelegate: AirshipLayoutDisplayDelegate
) : ImageCache {
    override fun get(url: String): CachedImage? {
        // Any missing step (no b, no cached URI for the URL, or a URI without a path) returns
        // null, so the image is reported as not cached.
        val cache = displayDelegate.b ?: return null
        val cacheUri = cache.cacheUri(url) ?: return null
        val uriPath = cacheUri.path ?: return null
        val imageMediaSize = cache.getMediaSize(url)

        // We can only provide the size if it's valid/non-zero
        val cachedMediaSize = if (imageMediaSize.width > 0 && imageMediaSize.height > 0) {
            imageMediaSize
        } else {
            null
        }
        return CachedImage(
            uriPath,
            cachedMediaSize
        )
    }
}
