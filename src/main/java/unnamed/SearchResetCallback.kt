/*
 * Stores the new query text, clears the boolean flag and nulls the stored result, in that order,
 * each time the callback is invoked.
 */
package unnamed

import androidx.compose.runtime.MutableState

class SearchResetCallback(
    private val queryState: MutableState<String>,
    private val flagState: MutableState<Boolean>,
    private val resultState: MutableState<Any?>,
) : Function1<String, Unit> {
    override fun invoke(p: String) {
        queryState.value = p
        flagState.value = false
        resultState.value = null
    }
}
