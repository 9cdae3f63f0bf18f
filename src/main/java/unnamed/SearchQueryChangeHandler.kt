package unnamed

import androidx.compose.runtime.MutableState

/**
 * Stores the new query text, clears the flag and resets the third state.
 */
class SearchQueryChangeHandler(
    private val queryState: MutableState<String>,
    private val flagState: MutableState<Boolean>,
    private val resetState: MutableState<Any?>
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Every edit clears the flag and the third state, even if the text is unchanged.
        queryState.value = value
        flagState.value = false
        resetState.value = null
    }
}
