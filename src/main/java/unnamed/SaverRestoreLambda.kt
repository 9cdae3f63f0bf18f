// The compose-ui text savers used below are internal to that module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotatedStringSaver
import androidx.compose.ui.text.NonNullValueClassSaver
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.SpanStyleSaver
import androidx.compose.ui.text.TextLinkStyles
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.callarix.block_common_models.single_app.PromoOfferItem

/**
 * Dispatches on arity alone with no captured state: 0 maps a promo offer, 1 configures a
 * navigation argument, and any other value restores TextLinkStyles from a saved list.
 */
class SaverRestoreLambda(val arity: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (arity) {
        0 -> {
            // The item is mapped with the fixed strings "offers" and "insurance"; a p1 that is not
            // a PromoOfferItem throws ClassCastException.
            PromoOfferMapper.map(
                p1 as PromoOfferItem,
                "offers",
                "insurance"
            )
        }
        // Declares the navigation argument as a string type; the branch yields Unit, not the
        // builder.
        1 -> {
            (p1 as NavArgumentBuilder).type = NavType.StringType
            Unit
        }
        else -> {
            val anySaver: Saver<AnnotatedString, Any> = AnnotatedStringSaver
            // The list must hold at least four entries, ordered style, focused, hovered, pressed
            // to match the TextLinkStyles parameters below; fewer entries throw
            // IndexOutOfBoundsException.
            val list = p1 as List<Any?>
            val spanStyleSaver: Saver<SpanStyle, Any> = SpanStyleSaver
            // Each entry restores to null when it is null, or when it is false and the span saver
            // is not a NonNullValueClassSaver; any other value goes through
            // SpanStyleSaver.restore. For example, [encoded, null, null, null] yields only a base
            // style.
            val restoredStyle = list[0].let { encodedStyle ->
                if ((encodedStyle == false && spanStyleSaver !is NonNullValueClassSaver<*, *>) ||
                    encodedStyle == null
                ) {
                    null
                } else {
                    spanStyleSaver.restore(encodedStyle)
                }
            }
            val restoredFocusStyle = list[1].let { encodedStyle ->
                if ((encodedStyle == false && spanStyleSaver !is NonNullValueClassSaver<*, *>) ||
                    encodedStyle == null
                ) {
                    null
                } else {
                    spanStyleSaver.restore(encodedStyle)
                }
            }
            val restoredHoveredStyle = list[2].let { encodedStyle ->
                if ((encodedStyle == false && spanStyleSaver !is NonNullValueClassSaver<*, *>) ||
                    encodedStyle == null
                ) {
                    null
                } else {
                    spanStyleSaver.restore(encodedStyle)
                }
            }
            val restoredPressedStyle = list[3].let { encodedStyle ->
                if ((encodedStyle == false && spanStyleSaver !is NonNullValueClassSaver<*, *>) ||
                    encodedStyle == null
                ) {
                    null
                } else {
                    spanStyleSaver.restore(encodedStyle)
                }
            }

            TextLinkStyles(
                style = restoredStyle,
                focusedStyle = restoredFocusStyle,
                hoveredStyle = restoredHoveredStyle,
                pressedStyle = restoredPressedStyle
            )
        }
    }
}
