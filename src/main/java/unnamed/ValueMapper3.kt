/*
 * A one-argument mapper chosen by kind. It tests for a '-' char, returns Unit, turns a null Long
 * into 0L, or converts an Offset to an AnimationVector2D.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset

class ValueMapper3(private val kind: Int) : (Any?) -> Any? {

  override fun invoke(value: Any?): Any {
    when (kind) {
      0 -> return value as Char == '-'
      1 -> return Unit
      2 -> return value as Long? ?: 0L
      else -> {
        // The packed 64-bit value holds the float bits of x in its high 32 bits and of y in its
        // low 32 bits, so each half is read back as a Float.
        val offset = value as Offset
        return AnimationVector2D(
          java.lang.Float.intBitsToFloat((offset.packedValue shr 32).toInt()),
          java.lang.Float.intBitsToFloat((offset.packedValue and 0xFFFFFFFFL).toInt()),
        )
      }
    }
  }
}
