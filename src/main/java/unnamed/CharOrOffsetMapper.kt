/*
 * A mapping function whose behaviour is fixed by kind: 0 tests for a colon character, 1 copies a
 * form state, and any other value rounds a 2D animation vector to an integer offset.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.IntOffset
import com.urbanairship.android.layout.environment.State

public class CharOrOffsetMapper(private val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(it: Any?): Any? = when (kind) {
    0 -> (it as Char) == ':'
    1 -> (it as State.Form).copy()
    else -> {
      val vector: AnimationVector2D = it as AnimationVector2D
      IntOffset(Math.round(vector.v1), Math.round(vector.v2))
    }
  }
}
