/*
 * Writes the argument into a Compose MutableState, as a Boolean when kind is 0 and as a String
 * otherwise. A value of the other type throws ClassCastException.
 */
package unnamed

import androidx.compose.runtime.MutableState

class StateSetter(val state: MutableState<*>, val kind: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val target = state as MutableState<Any?>
        when(kind){
                    0 -> {
                        target.value = value as Boolean
                    }
                    else -> {
                        target.value = value as String
                    }
                }
    }
}
