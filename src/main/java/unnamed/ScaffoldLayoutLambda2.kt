/*
 * A restart callback that calls ScaffoldLayout again with exactly the arguments captured from the
 * earlier call, so Compose can recompose that scope on its own. The composer and change bits
 * supplied on restart are combined with the captured flags rather than recomputed from the
 * arguments.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.ScaffoldLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/* Lambda */ class ScaffoldLayoutLambda2(private val hasBottomBar: Boolean, private val contentFlags: Int, private val topBar: @Composable () -> Unit, private val content: @Composable (PaddingValues) -> Unit, private val snackbarHost: @Composable () -> Unit, private val floatingActionButton: @Composable () -> Unit, private val windowInsets: WindowInsets, private val bottomBar: @Composable () -> Unit, private val changedFlags: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * The lowest bit is set on the captured flags and the result goes through updateChangedFlags
     * before reaching ScaffoldLayout. The changed argument passed in is not used.
     */
    override fun invoke(composer: Composer, changed: Int) = ScaffoldLayout(hasBottomBar, contentFlags, topBar, content, snackbarHost, floatingActionButton, windowInsets, bottomBar, composer, updateChangedFlags(changedFlags or 0x1))
}
