/*
 * Function object over captured scaffold slots, insets, FAB position and changed flags. invoke
 * passes all of them to ScaffoldLayout together with the composer it receives.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ScaffoldLayout
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs ScaffoldLayout with the captured arguments when its scope recomposes.
class ScaffoldLayoutLambda(
    val fabPosition: Int,
    val topBar: Function2<Composer, Int, Unit>,
    val content: Function3<PaddingValues, Composer, Int, Unit>,
    val snackbarHost: Function2<Composer, Int, Unit>,
    val floatingActionButton: Function2<Composer, Int, Unit>,
    val contentWindowInsets: WindowInsets,
    val bottomBar: Function2<Composer, Int, Unit>,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, num: Int) {
        // The captured flags get their lowest bit set before updateChangedFlags, so 6 becomes 7
        // and 7 stays 7.
        ScaffoldLayout(
            fabPosition,
            topBar,
            content,
            snackbarHost,
            floatingActionButton,
            contentWindowInsets,
            bottomBar,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
