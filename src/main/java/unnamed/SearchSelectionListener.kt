/*
 * Applies a chosen item: stores its text and a one-based index (0 when absent, since indexOf
 * returns -1), sets the expanded state to false and clears the error.
 */
package unnamed

import androidx.compose.runtime.MutableState

class SearchSelectionListener(
    val selectedText: MutableState<String?>,
    val selectedIndex: MutableState<Int?>,
    val items: ArrayList<String>,
    val isExpanded: MutableState<Boolean?>,
    val errorState: MutableState<Any?>
) : (String) -> Unit {
    override fun invoke(p1: String) {
        selectedText.value = p1
        selectedIndex.value = items.indexOf(p1) + 1
        val z = false
        isExpanded.value = z
        errorState.value = null
    }
}
