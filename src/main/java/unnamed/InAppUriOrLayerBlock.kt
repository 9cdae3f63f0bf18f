/*
 * Depending on kind, either passes an in-app message URI to the presentable held as target, or
 * copies stored layer values onto a GraphicsLayerScope. Both branches cast p1 and target without
 * checks, so each argument's type must match kind.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import com.adobe.marketing.mobile.services.ui.message.InAppMessagePresentable

class InAppUriOrLayerBlock(private val target: Any, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val uri = p1 as String
                val presentable = target as InAppMessagePresentable
                // The value returned by handleInAppUri becomes the result of the whole function.
                presentable.handleInAppUri(uri)
            }
            else -> {
                // Every listed layer property is overwritten on each run, including shape, clip,
                // render effect, shadow colours, compositing strategy, blend mode and colour
                // filter. A value changed elsewhere on the scope does not survive this block,
                // which then returns Unit.
                val scope = p1 as GraphicsLayerScope
                val state = target as androidx.compose.ui.graphics.a_2

                scope.scaleX = state.a
                scope.scaleY = state.b
                scope.alpha = state.c
                scope.translationX = state.d
                scope.translationY = state.e
                scope.shadowElevation = state.f
                scope.rotationX = state.g
                scope.rotationY = state.h
                scope.rotationZ = state.i
                scope.cameraDistance = state.j
                scope.transformOrigin = state.k
                scope.shape = state.l
                scope.clip = state.m
                scope.renderEffect = state.n
                scope.ambientShadowColor = state.o
                scope.spotShadowColor = state.p
                scope.compositingStrategy = state.q
                scope.blendMode = state.r
                scope.colorFilter = state.s
                Unit
            }
        }
    }
}
