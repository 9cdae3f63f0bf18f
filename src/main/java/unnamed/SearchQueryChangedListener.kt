/*
 * Stores each new query string, collapses the expanded state and clears the selection. As a
 * result, every edit discards any earlier pick.
 */
package unnamed

class SearchQueryChangedListener(
    private val query: androidx.compose.runtime.MutableState<String>,
    private val expanded: androidx.compose.runtime.MutableState<Boolean>,
    private val selected: androidx.compose.runtime.MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        query.value = value
        expanded.value = false
        selected.value = null
    }
}
