/*
 * Image cache that never holds anything: every lookup returns null.
 */
package unnamed

import com.urbanairship.android.layout.util.CachedImage
import com.urbanairship.android.layout.util.ImageCache

class NoOpImageCache : ImageCache {
    override fun get(url: String): CachedImage? = null
}
