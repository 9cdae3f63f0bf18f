/*
 * Span that forces one Typeface on text for both measuring and drawing, so measured widths match
 * the drawn glyphs.
 */
package com.callarix.block_common_utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, typeface)
    }

    companion object {
        /**
         * Replaces only the typeface, so size and color already set on the paint are kept.
         */
        private fun applyCustomTypeFace(paint: Paint, typeface: Typeface) {
            paint.typeface = typeface
        }
    }
}
