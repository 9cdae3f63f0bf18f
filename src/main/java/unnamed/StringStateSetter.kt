/*
 * Stores the incoming value into the target string state. Both modes do the same cast and store,
 * so a non-String argument throws in either mode.
 */
package unnamed

import androidx.compose.runtime.MutableState

class StringStateSetter(
    private val target: MutableState<String>,
    private val mode: Int,
): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> target.value = p1 as String
            else -> {
                val nextValue = p1 as String
                target.value = nextValue
            }
        }
    }
}
