/*
 * Holds every argument of one bottom sheet call so the same call can be made again later with a
 * given Composer. Invoking it forwards the captured values, adding only the composer and an
 * adjusted changed mask, to the BottomSheetScaffoldKt accessor.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.BottomSheetScaffoldKt
import androidx.compose.material.BottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

// Re-runs the bottom sheet composable with the captured arguments.
internal class BottomSheetLambda(
    val sheetState: BottomSheetState,
    val swipeable: Boolean,
    val shape: Shape,
    val elevation: Dp,
    val backgroundColor: Color,
    val contentColor: Color,
    val peekHeight: Dp,
    val modifier: Modifier,
    val content: Function3<ColumnScope, Composer, Int, Unit>,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unchanged: Int) {
        // Bit 0x1 is ORed into the captured changed flags and the result passed through
        // updateChangedFlags, while defaultFlags goes through exactly as captured.
        BottomSheetScaffoldKt.`_access$BottomSheet_dAqlCkY`(
            sheetState,
            swipeable,
            shape,
            elevation,
            backgroundColor,
            contentColor,
            peekHeight,
            modifier,
            content,
            composer,
            updateChangedFlags(changedFlags or 0x1),
            defaultFlags,
        )
    }
}
