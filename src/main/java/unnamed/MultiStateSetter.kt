/*
 * Writes the argument into a Compose MutableState, casting it to Boolean for kinds 0 and 1 and to
 * String for any other kind. Kinds 0 and 1 behave identically, and a value of the wrong type
 * throws ClassCastException.
 */
package unnamed

import androidx.compose.runtime.MutableState

class MultiStateSetter(val state: MutableState<*>, val kind: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val target = state as MutableState<Any?>
        when(kind){
                    0 -> {
                        target.value = value as Boolean
                    }
                    1 -> {
                        target.value = value as Boolean
                    }
                    else -> {
                        target.value = value as String
                    }
                }
    }
}
