package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_widget.R

/** Close icon shown on the OneTrust reconsent screen. */
private val closeIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_cross_black),
        contentDescription = "close",
        modifier = Modifier
            .height(ComposeDimen.dp_20)
            .width(ComposeDimen.dp_20),
    )
}

/** Two callbacks in one class; [kind] selects which one runs. */
class CloseIconComposable(val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // Kind 0 draws the icon with the composer and change flags it is given. Every other kind
        // only checks the argument types.
        when (kind) {
            0 -> {
                // A @Composable () -> Unit lambda is compiled to a (Composer, Int) -> Unit function.
                (closeIcon as (Composer, Int) -> Unit)(first as Composer, second as Int)
            }
            else -> {
                // Action callback that ignores the action and its flag.
                first as String
                // A wrong argument type throws ClassCastException. Otherwise both branches end in
                // Unit.
                second as Boolean
            }
        }
        return Unit
    }
}
