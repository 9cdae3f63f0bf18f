/*
 * Draws DisplaySeparator with the given modifier, passing updateChangedFlags(extra or 1) and
 * ignoring the incoming changed value.
 */
package unnamed

import androidx.compose.material3.DisplaySeparator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class TimePickerSeparatorContent(val modifier: Modifier, val extra: Int): Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        DisplaySeparator(modifier, composer, updateChangedFlags(extra or 1))
    }
}
