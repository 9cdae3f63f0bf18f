/*
 * Restart lambda that redraws CharHolder for one character, reusing the captured changed flags
 * with the lowest bit set before updateChangedFlags.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.adobe.marketing.mobile.assurance.internal.ui.pin.dialpad.CharHolder

internal class InputFeedbackCharComposable(
    private val character: Char,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        CharHolder(character, composer, updateChangedFlags(changedFlags or 1))
    }
}
