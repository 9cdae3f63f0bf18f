/*
 * Callback that writes each value it receives into the given Compose state.
 */
package unnamed

import androidx.compose.runtime.MutableState

class StateSetterCallback2<T : Any>(val state: MutableState<T>, val kind: Int) : Function1<T, Unit> {
    override operator fun invoke(value: T) {
        state.value = value
    }
}
