/*
 * Turns a font family, weight, style and synthesis into a Typeface by calling resolve on the
 * intrinsics' e field. Immutable results are returned as they are, and other results are wrapped
 * in a TypefaceStateNode.
 */
package unnamed

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics

class TypefaceResolver(private val paragraphIntrinsics: AndroidParagraphIntrinsics) :
    Function4<FontFamily, FontWeight, FontStyle, FontSynthesis, Typeface> {
    override fun invoke(
        family: FontFamily,
        weight: FontWeight,
        style: FontStyle,
        synthesis: FontSynthesis
    ): Typeface {
        val state = paragraphIntrinsics.e.resolve(family, weight, style, synthesis)
        if (state !is TypefaceResult.Immutable) {
            // Mutable results are tracked so later changes can be detected
            val node = TypefaceStateNode(state, paragraphIntrinsics.j)
            // The node is built with the old j value and then stored back into j, so each mutable
            // result replaces it there.
            paragraphIntrinsics.j = node
            return node.typeface as Typeface
        }
        return state.value as Typeface
    }
}
