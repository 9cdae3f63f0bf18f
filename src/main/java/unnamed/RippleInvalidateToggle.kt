/*
 * Flips the ripple instance's invalidateTick flag on each call; a null instance makes the call
 * throw.
 */
package unnamed

import androidx.compose.material.ripple.AndroidRippleIndicationInstance

class RippleInvalidateToggle(private val instance: AndroidRippleIndicationInstance?) :
  kotlin.jvm.functions.Function0<Unit> {
  override fun invoke() {
    instance!!.invalidateTick = !instance.invalidateTick
  }
}
