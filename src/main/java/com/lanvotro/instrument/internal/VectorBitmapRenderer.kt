/*
 * Hashes and rasterizes Compose vector painters by reading their internal vector tree
 * reflectively. hashPainter folds the path data of every PathComponent, depth first, into one
 * value, mixes in the color filter and alpha, and returns 0 on any failure. renderToBitmap sizes
 * an ARGB bitmap from the vector's viewport size times the root group's scale. It records the
 * group's drawing into a DrawCache through a reflectively found drawCachedImage, then draws the
 * cache into a canvas over the bitmap with the painter's alpha and color filter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.lanvotro.instrument.internal

import android.annotation.SuppressLint
import android.graphics.Bitmap
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.DrawCache
import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.PathComponent
import androidx.compose.ui.graphics.vector.VNode
import androidx.compose.ui.graphics.vector.VectorComponent
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import java.lang.reflect.InvocationTargetException
import java.util.Objects

/**
 * Renders a VectorPainter into a Bitmap and computes a hash of its content.
 */
@SuppressLint("UnsafeOptInUsageError")
class VectorBitmapRenderer {

    /**
     * This holds the bitmap dimensions computed in renderToBitmap.
     */
    class BitmapSize(val width: Int, val height: Int)

    fun hashPainter(painter: VectorPainter): Int {
        return try {
            // The painter's vector root group is read reflectively, so any reflection failure
            // falls through to the catch and yields 0.
            val root = ReflectionUtil.readField(painter, "vector", "root") as GroupComponent
            val alpha = ReflectionUtil.readField(painter, "currentAlpha") as Float?
            val cached = hashGroup(root, 0)
            // The Android color filter is taken from getNativeColorFilter, or from
            // asAndroidColorFilter when that returns null.
            val cf = resolveColorFilter(painter)?.let { filter ->
                ReflectionUtil.invokeMethod(filter, "getNativeColorFilter") as android.graphics.ColorFilter?
                    ?: ReflectionUtil.invokeMethod(filter, "asAndroidColorFilter") as android.graphics.ColorFilter?
            }
            // A fold of 0, for example a tree with no paths, is returned as is without filter or
            // alpha, the same value the catch returns.
            if (cached != 0) Objects.hash(cached, cf, alpha) else cached
        } catch (_: Throwable) { 0 }
    }

    private fun hashGroup(g: GroupComponent, h: Int): Int {
        // Each child is chained onto the running value in order, so reordering paths changes the
        // hash. Nested groups recurse with the running value, and other node kinds are skipped.
        var r = h; val children = ReflectionUtil.readField(g, "children") as List<VNode>
        for (c in children) {
            when (c) {
                is PathComponent -> r = Objects.hash(r, c.pathData.hashCode())
                is GroupComponent -> r = hashGroup(c, r)
            }
        }
        return r
    }

    companion object {

        @JvmStatic
        @Throws(IllegalAccessException::class, InvocationTargetException::class)
        fun renderToBitmap(density: Density, direction: LayoutDirection, painter: VectorPainter): Bitmap {
            val root = ReflectionUtil.readField(painter, "vector", "root") as GroupComponent
            val vc = ReflectionUtil.readField(painter, "vector") as VectorComponent?
            val vw: Float; val vh: Float
            val vs = ReflectionUtil.invokeMethod(vc, "getViewportSize")
            // The packed Long stores the width's float bits in the high 32 bits and the height's
            // in the low 32 bits.
            if (vs != null) { val l = vs as Long; vw = java.lang.Float.intBitsToFloat((l shr 32).toInt()); vh = java.lang.Float.intBitsToFloat(l.toInt()) }
            else {
                val w = ReflectionUtil.invokeMethod(vc, "getViewportWidth"); val h = ReflectionUtil.invokeMethod(vc, "getViewportHeight")
                if (w is Float && h is Float) { vw = w; vh = h }
                else {
                    val fw = ReflectionUtil.readFirstField(vc, "viewportWidth", "defaultWidth"); val fh = ReflectionUtil.readFirstField(vc, "viewportHeight", "defaultHeight")
                    // If no getter or field gives both sizes as Float, a 24 by 24 viewport is
                    // assumed.
                    if (fw is Float && fh is Float) { vw = fw; vh = fh } else { vw = 24f; vh = 24f }
                }
            }
            val sx = root.scaleX; val sy = root.scaleY
            // Sizes are viewport times root scale, rounded, so a 24-unit viewport at scale 1.5
            // gives a 36-pixel bitmap side.
            val bw = Math.round(vw * sx); val bh = Math.round(vh * sy)
            val size = BitmapSize(bw, bh)
            val alpha = ReflectionUtil.readField(painter, "currentAlpha") as Float
            val bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
            val scope = CanvasDrawScope()
            // The canvas wraps the bitmap itself, so everything drawn through scope writes its
            // pixels.
            scope.drawParams.canvas = Canvas(AndroidImageBitmap(bitmap))
            // drawCachedImage is looked up reflectively; its parameter list differs between Compose versions.
            val cache = DrawCache()
            val drawCachedMethod = ReflectionUtil.findMethod(
                ReflectionUtil.methodNameMatcher("drawCachedImage"),
                DrawCache::class.java
            )!!
            drawCachedMethod.invoke(
                cache,
                *buildList<Any?> {
                    val params = drawCachedMethod.parameterTypes
                    if (params.size == 5) add(0) // variant with an extra leading Int parameter
                    // The bitmap size is passed as the packed IntSize value that drawCachedImage
                    // takes.
                    add(IntSize(size.width, size.height).packedValue)
                    add(density)
                    add(direction)
                    // The block records the root group's drawing into the cache.
                    add { s: DrawScope -> drawGroupContent(root, s) }
                }.toTypedArray()
            )
            val colorFilter = resolveColorFilter(painter)
            // The cached image is drawn onto the bitmap canvas with the painter's alpha and the
            // resolved color filter applied.
            cache.drawInto(scope, alpha, colorFilter)
            return bitmap
        }

        private fun resolveColorFilter(painter: VectorPainter): ColorFilter? {
            // The first non-null value wins: the current filter field, then
            // getIntrinsicColorFilter, then intrinsicColorFilter.
            return ReflectionUtil.readField(painter, "currentColorFilter") as ColorFilter?
                ?: ReflectionUtil.invokeMethod(painter, "getIntrinsicColorFilter") as ColorFilter?
                ?: ReflectionUtil.invokeMethod(painter, "intrinsicColorFilter") as ColorFilter?
        }

        @JvmStatic
        fun drawGroupContent(group: GroupComponent, scope: DrawScope) {
            drawGroup(group, scope)
        }

        private fun drawGroup(group: GroupComponent, scope: DrawScope) {
            // draw is declared on the node as a DrawScope extension, so the group has to be the
            // receiver in scope when it is called on scope.
            with(group) { scope.draw() }
        }
    }
}
