/*
 * Re-invokes the BottomDrawerScrim composable with the values captured at construction, in the
 * (Composer, Int) shape that lets it be called again with a composer.
 */
package unnamed

import androidx.compose.material.BottomDrawerScrim
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color

class BottomDrawerScrimLambda(
        private val scrimColor: Long,
        private val onClose: () -> Unit,
        private val enabled: Boolean,
        private val changed: Int
) : (Composer, Int) -> Unit {
/**
 * The scrim colour is kept as its packed Long and rebuilt with Color(ULong). The incoming p2 is
 * ignored, and the captured flags are passed on with bit 1 forced on.
 */
override fun invoke(composer: Composer, p2: Int): Unit =
            BottomDrawerScrim(
                Color(scrimColor.toULong()),
                onClose,
                enabled,
                composer,
                updateChangedFlags(changed or 1)
            )


}
