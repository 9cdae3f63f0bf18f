/*
 * Maps one argument according to the variant. Variant 0 tests whether an item's tag equals
 * "offer_image_card", giving false for null. Variant 1 parses an end icon from a JSON map. Variant
 * 2 signals a duration change and returns Unit. Any other variant returns the modifier. An
 * argument of the wrong type throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.ui.layout.ModifierInfo
import com.callarix.block_common_models.hpbs.HPBSItem
import com.urbanairship.android.layout.info.TextInputInfo
import com.urbanairship.json.JsonValue

// Shared function object; [variant] selects which mapping is applied to the argument.
internal class MultiActionFunction(
    private val variant: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (variant) {
        0 -> (value as HPBSItem?)?.tag == "offer_image_card"
        1 -> TextInputInfo.IconEnd.fromJson((value as JsonValue).optMap())
        2 -> {
            (value as SeekableTransitionState<*>).onTotalDurationChanged()
            Unit
        }
        else -> (value as ModifierInfo).modifier
    }
}
