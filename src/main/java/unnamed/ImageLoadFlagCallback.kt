/*
 * Sets the shared flag to true once an image loads; a failed load leaves it unchanged.
 */
package unnamed

import com.urbanairship.images.ImageLoader
import kotlin.jvm.internal.Ref

class ImageLoadFlagCallback(private val loadedFlag: Ref.BooleanRef) : ImageLoader.ImageLoadedCallback {
    override fun onImageLoaded(loaded: Boolean) {
        if (loaded) {
            loadedFlag.element = true
        }
    }
}
