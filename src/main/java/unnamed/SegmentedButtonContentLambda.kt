package unnamed

import androidx.compose.material3.SegmentedButtonContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Recomposes the content of a segmented button with the given icon and label.
 */
class SegmentedButtonContentLambda(
    private val icon: (Composer, Int) -> Unit,
    private val label: (Composer, Int) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Setting bit 1 of changed forces this content to recompose. The incoming force value is
        // ignored.
        SegmentedButtonContent(icon, label, composer, updateChangedFlags(changed or 1))
    }
}
