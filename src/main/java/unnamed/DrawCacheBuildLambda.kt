/*
 * Casts the stored modifier element to DrawCacheModifier and rebuilds its draw cache, passing the
 * node as the build parameters. Any other element type throws ClassCastException.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawCacheModifier
import androidx.compose.ui.node.BackwardsCompatNode

class DrawCacheBuildLambda(private val first: Modifier.Element, private val second: BackwardsCompatNode) : () ->
Unit {
    override fun invoke() = (first as DrawCacheModifier).onBuildCache(second)


}
