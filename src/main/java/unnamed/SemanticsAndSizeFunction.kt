/*
 * Function object whose kind, fixed at construction, selects one of three conversions: hiding a
 * semantics node from accessibility, rebuilding a lazy list state from a saved list, or turning a
 * size into a two-part animation vector.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

public class SemanticsAndSizeFunction(val kind: Int) : Function1<Any?, Any?> {


    override fun invoke(p0: Any?): Any? {
        return when(kind){
            0 -> {
                (p0 as SemanticsPropertyReceiver).invisibleToUser()
                Unit
            }
            1 -> {
                // Restores a LazyListState from its saved first visible item index and scroll offset
                val list = p0 as List<*>
                // For a saved list of 3 and 120 the state starts at item 3, scrolled 120 pixels
                // into it; any numeric type is accepted.
                LazyListState(
                    (list[0] as Number).toInt(),
                    (list[1] as Number).toInt()
                )
            }
            else -> {
                val size = p0 as Size
                val floatConverter: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
                AnimationVector2D(size.width, size.height)
            }
        }
    }

}
