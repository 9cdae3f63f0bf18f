/*
 * Turns a border node's width, shape and brush into a draw step for a cache draw scope, and also
 * backs a callback that stores a Boolean in a MutableState. For the border, the width is rounded
 * up to whole pixels and capped by the node size. The shape's outline type then picks the drawing:
 * rectangles directly, simple rounded rectangles with a stroke, other rounded rectangles with a
 * path, and generic outlines as a filled outline or an offscreen bitmap. Paths, the bitmap, its
 * canvas and its draw scope live in the node's borderCache and are reused between calls, so each
 * branch resets or overwrites them before use.
 */
package unnamed

import androidx.compose.foundation.BorderModifierNode
import androidx.compose.foundation.createRoundRectPath
import androidx.compose.foundation.drawContentWithoutBorder
import androidx.compose.foundation.drawRectBorder
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlin.math.ceil
import kotlin.math.min

/**
 * The kind selects the action. Kind 0 expects a BorderModifierNode target and a CacheDrawScope
 * argument and returns a DrawResult. Any other kind expects a MutableState<Boolean> and a Boolean
 * and returns Unit. A mismatched pair fails at the casts.
 */
class BorderDrawer(
    val target: Any,
    val kind: Int
) : (Any) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any): Any? = when (kind) {
        0 -> (target as BorderModifierNode).invokeImpl(p1 as CacheDrawScope)
        else -> invokeImpl(target as MutableState<Boolean>, p1 as Boolean)
    }
}

/**
 * The BorderDrawer receiver is not used; the call only writes the Boolean into the state.
 */
private fun BorderDrawer.invokeImpl(state: MutableState<Boolean>, bl: Boolean) {
    state.value = bl
}

private fun BorderModifierNode.invokeImpl(scope: CacheDrawScope): DrawResult = with(scope) {
    // Negative widths and empty nodes skip the border and fall through to drawing only the
    // content.
    if (this@invokeImpl.width.toPx() >= 0f && size.minDimension > 0f) {
        // A hairline border is one pixel wide; any border is capped at half the smaller side
        val borderWidthPx = if (this@invokeImpl.width == Dp.Hairline) 1.0f else ceil(this@invokeImpl.width.toPx())
        // Example: width 3.4px on a 100 by 5 node rounds up to 4, and half of 5 rounds up to 3, so
        // the stroke is 3. The half stroke is then 1.5, the inset size 97 by 2, and since 6 > 5
        // the border fills the area.
        val strokeWidthPx = min(borderWidthPx, ceil(size.minDimension / 2))
        val halfStroke = strokeWidthPx / 2
        // Stroke centers sit half a stroke inside each edge, so this offset and the shrunk size
        // keep the whole stroke within the node.
        val borderStroke = Offset(halfStroke, halfStroke)
        val borderSize = Size(size.width - strokeWidthPx, size.height - strokeWidthPx)

        // The border covers the whole shape when the doubled stroke exceeds the smaller side
        val fillArea = strokeWidthPx * 2 > size.minDimension

        // The outline is recomputed for the current size and layout direction each time the cache
        // is rebuilt, with the scope supplying density.
        when (val outline = this@invokeImpl.shape.createOutline(size, layoutDirection, scope)) {
            is Outline.Rectangle -> drawRectBorder(
                this@invokeImpl.brush,
                borderStroke,
                borderSize,
                fillArea,
                strokeWidthPx
            )
            is Outline.Rounded -> {
                val brush = this@invokeImpl.brush
                // A simple round rect has one radius for all corners, so the top-left radius
                // stands for the rest.
                if (outline.roundRect.isSimple) {
                    val cornerRadius = outline.roundRect.topLeftCornerRadius
                    val stroke = Stroke(strokeWidthPx)
                    onDrawWithContent(
                        BorderDrawLambda(fillArea, brush, cornerRadius, halfStroke, strokeWidthPx, borderStroke, borderSize, stroke)
                    )
                } else {
                    if (this@invokeImpl.borderCache == null) {
                        this@invokeImpl.borderCache = BorderCache(0)
                    }
                    val cache = this@invokeImpl.borderCache!!
                    val path = cache.path ?: Path()
                        .also { cache.path = it }
                    val roundRectPath =
                        createRoundRectPath(
                            path,
                            outline.roundRect,
                            strokeWidthPx,
                            fillArea,
                        )
                    onDrawWithContent(
                        PathBrushDrawer(roundRectPath, brush)
                    )
                }
            }
            is Outline.Generic -> {
                val brush = this@invokeImpl.brush
                // When the border would cover the whole shape, the outline and brush go to a draw
                // step directly and no bitmap is needed.
                if (fillArea) {
                    onDrawWithContent(
                        OutlineBrushDrawer(
                            outline,
                            brush
                        )
                    )
                } else {
                    // A solid color only needs an alpha mask that is tinted when drawn
                    val configuration = if (brush is SolidColor) {
                        ImageBitmapConfig.Alpha8 to
                                ColorFilter.tint(brush.value.copy(alpha = 1f))
                    } else {
                        ImageBitmapConfig.Argb8888 to null
                    }
                    val path = outline.path
                    val bounds = path.getBounds()
                    if (this@invokeImpl.borderCache == null) {
                        this@invokeImpl.borderCache = BorderCache(0)
                    }
                    val cache = this@invokeImpl.borderCache!!
                    // Everything inside the bounds that lies outside the outline
                    val cacheMask = cache.path
                        ?: Path().also { cache.path = it }
                    // The cached path may still hold an earlier mask, so it is emptied before the
                    // bounds rectangle is added and the outline subtracted.
                    cacheMask.reset()
                    cacheMask.addRect(bounds)
                    cacheMask.op(
                        cacheMask,
                        path,
                        PathOperation.Difference
                    )
                    // Bitmap dimensions round the outline bounds up; for example, bounds of 10.2
                    // by 7.0 give an 11 by 7 image.
                    val imageSize = IntSize(ceil(bounds.width).toInt(), ceil(bounds.height).toInt())
                    val src = cache.image
                    val child = cache.canvas
                    var image = src
                    var canvas = child
                    val cacheConfig = src?.config
                    // A cached Argb8888 bitmap can hold either kind of content and is kept. Any
                    // other cached config is replaced when it differs from the wanted one, for
                    // example an Alpha8 bitmap when a gradient needs Argb8888.
                    val hasCacheConfigChanged =
                        (cacheConfig == null || cacheConfig != ImageBitmapConfig.Argb8888) &&
                        configuration.first != cacheConfig
                    // A new bitmap and canvas are made when nothing is cached, the config check
                    // asks for one, or the node is wider or taller than the cached bitmap.
                    if (image == null || canvas == null ||
                        size.width > image.width ||
                        size.height > image.height || hasCacheConfigChanged
                    ) {
                        image = ImageBitmap(imageSize.width, imageSize.height, configuration.first)
                        cache.image = image
                        canvas = Canvas(image)
                        cache.canvas = canvas
                    }
                    val drawScope = cache.drawScope
                        ?: CanvasDrawScope()
                            .also { cache.drawScope = it }
                    val imageDrawSize = imageSize.toSize()
                    val layoutDirection = layoutDirection
                    // Drawing happens offscreen at bitmap size, and the reused bitmap is cleared
                    // first so pixels from an earlier border don't show through.
                    drawScope.draw(scope, layoutDirection, canvas, imageDrawSize) {
                        drawRect(
                            color = Color.Black,
                            size = imageDrawSize,
                            blendMode = BlendMode.Clear,
                        )
                        // Shifting by the bounds' top-left corner puts the outline's corner at the
                        // bitmap origin.
                        translate(-bounds.left, -bounds.top) {
                            // The stroke is centered on the outline, so twice the width leaves
                            // strokeWidthPx on the inner side; the outer half is then erased by
                            // the mask.
                            drawPath(
                                path = path,
                                brush = brush,
                                style = Stroke(strokeWidthPx * 2),
                            )
                            // Clear the area outside the outline, scaled up by one pixel on each axis
                            val extraScale = 1
                            // For a 200px wide node this is 201/200 = 1.005, applied around the
                            // center.
                            val scaledX = (size.width + extraScale) / size.width
                            val scaledY = (size.height + extraScale) / size.height
                            scale(scaledX, scaledY, center) {
                                drawPath(
                                    path = cacheMask,
                                    brush = brush,
                                    blendMode = BlendMode.Clear,
                                )
                            }
                        }
                    }

                    // Builds the bitmap's drawing caches now, before it is drawn with the content.
                    image.prepareToDraw()

                    onDrawWithContent(
                        CachedBitmapDraw(
                            bounds, image,
                            imageSize, configuration.second
                        )
                    )
                }
            }
        }
    } else {
        drawContentWithoutBorder()
    }
}
