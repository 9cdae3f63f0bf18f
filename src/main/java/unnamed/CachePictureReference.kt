/*
 * Adapts the drag-shadow callback's cachePicture into a plain function of CacheDrawScope that
 * returns whatever that call returns.
 */
package unnamed

import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback
import androidx.compose.ui.draw.CacheDrawScope

class CachePictureReference(
    private val cacheDrawScopeDragShadowCallback: CacheDrawScopeDragShadowCallback
) : (CacheDrawScope) -> Any {
    override fun invoke(cacheDrawScope: CacheDrawScope): Any = cacheDrawScopeDragShadowCallback.cachePicture(cacheDrawScope)
}
