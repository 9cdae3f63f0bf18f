/*
 * Works out the radius of one corner of a Material shape from a Border.CornerRadius. Which of its
 * fields applies depends on the chosen corner and on whether the bounds are wider than they are
 * tall. Both the corner value and the overall size are turned into numbers through sizeResolver.
 */
package unnamed

import android.graphics.RectF
import com.google.android.material.shape.CornerSize
import com.urbanairship.android.layout.property.Border
import kotlin.math.max

/**
 * Implementation of [CornerSize] that allows setting container border corner radius values
 * for specific individual corners.
 */
internal class BorderCornerSize(
    private val corner: Border.CornerRadius.b,
    private val radius: Border.CornerRadius,
    private val sizeResolver: (Int) -> Number,
    private val sizeKey: Int
) : CornerSize {

    override fun getCornerSize(bounds: RectF): Float {
        // Square bounds count as VERTICAL, since only a strictly greater width selects HORIZONTAL.
        val orientation = when (bounds.width() > bounds.height()) {
            true -> Border.CornerRadius.a_2.HORIZONTAL
            false -> Border.CornerRadius.a_2.VERTICAL
        }

        // If the selected field is null, key 0 is passed to sizeResolver instead.
        val cornerKey = when (corner) {
            Border.CornerRadius.b.TOP_LEFT -> when (orientation) {
                Border.CornerRadius.a_2.HORIZONTAL -> radius.b_3
                Border.CornerRadius.a_2.VERTICAL -> radius.c
            }
            Border.CornerRadius.b.TOP_RIGHT -> when (orientation) {
                Border.CornerRadius.a_2.HORIZONTAL -> radius.a
                Border.CornerRadius.a_2.VERTICAL -> radius.d
            }
            Border.CornerRadius.b.BOTTOM_LEFT -> when (orientation) {
                Border.CornerRadius.a_2.HORIZONTAL -> radius.d
                Border.CornerRadius.a_2.VERTICAL -> radius.a
            }
            Border.CornerRadius.b.BOTTOM_RIGHT -> when (orientation) {
                Border.CornerRadius.a_2.HORIZONTAL -> radius.c
                Border.CornerRadius.a_2.VERTICAL -> radius.b_3
            }
        } ?: 0

        // Both resolved numbers are truncated to whole values before they are compared.
        val size = sizeResolver(sizeKey).toInt().toFloat()
        val cornerSize = sizeResolver(cornerKey).toInt().toFloat()

        // The result is the smallest of three values: width minus the corner value, height minus
        // the corner value (each floored at 0) and the size. For example, 100×40 bounds with
        // corner 30 and size 16 give min(70, 10, 16) = 10.
        return listOf(
            max(bounds.width() - cornerSize, 0f),
            max(bounds.height() - cornerSize, 0f),
            size
        ).min()
    }
}
