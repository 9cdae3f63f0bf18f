/*
 * A static helper that reads a font resource from a styled attribute array, limited to API 26 and
 * above, where TypedArray.getFont is available.
 */
package unnamed

import android.content.res.TypedArray
import android.graphics.Typeface
import androidx.annotation.RequiresApi
import androidx.annotation.StyleableRes

@RequiresApi(26)
object TypefaceLoader {
    @JvmStatic
    fun loadFont(typedArray: TypedArray, @StyleableRes id: Int): Typeface {
        // !! turns a missing or unset font attribute into a NullPointerException.
        return typedArray.getFont(id)!!
    }
}
