/*
 * Writes the callback argument into a MutableState: kind 0 expects a Boolean and any other kind a
 * String, and a value of another type fails the cast.
 */
package unnamed

import androidx.compose.runtime.MutableState

class StateSetterCallback(val state: MutableState<*>, val kind: Int) : Function1<Any?, Unit> {

   @Suppress("UNCHECKED_CAST")
   override fun invoke(value: Any?) {
      when (kind) {
         0 -> {
            val flag = value as Boolean
            (state as MutableState<Any?>).value = flag
         }
         else -> {
            val text = value as String
            (state as MutableState<Any?>).value = text
         }
      }
   }
}
