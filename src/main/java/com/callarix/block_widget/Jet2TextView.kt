/*
 * Text view that picks its typeface from a numeric style attribute, maps it to a font name string
 * and loads font/<name>.ttf from the app assets.
 */
package com.callarix.block_widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class Jet2TextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // Without attributes, as when the view is built in code, it keeps its default typeface.
        if (attrs != null) {
            val array: TypedArray =
                 context.obtainStyledAttributes(attrs, R.styleable.Jet2TextView)

            // Values 1 to 5 choose a font. 0, which is the default when style is unset, and any
            // other value fall back to Sans_Regular.
            val resID = when (array.getInteger(R.styleable.Jet2TextView_style, 0)) {
                1 -> R.string.Sans_Bold
                2 -> R.string.Sans_Semi_Bold
                3 -> R.string.Sans_Regular
                4 -> R.string.libre_franklin_black_italic
                5 -> R.string.Sans_Medium
                else -> R.string.Sans_Regular
            }

            val typefaceName: String? = if (resID != 0) {
                resources.getString(resID)
            } else resources.getString(R.string.Sans_Regular)
            val typeface = Typeface.createFromAsset(context.assets, "font/$typefaceName.ttf")
            setTypeface(typeface)
            array.recycle()
        }
    }
}
