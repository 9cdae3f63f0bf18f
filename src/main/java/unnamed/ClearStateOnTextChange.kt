/*
 * Text-change callback that stores the new text and, on every edit, switches the enabled flag off
 * and clears any input error.
 */
package unnamed

class ClearStateOnTextChange(
    private val textState: androidx.compose.runtime.MutableState<String>,
    private val enabledState: androidx.compose.runtime.MutableState<Boolean>,
    private val inputErrorState: androidx.compose.runtime.MutableState<String?>
): (String) -> Unit {
    override fun invoke(string: String) {
        textState.value = string
        enabledState.value = false
        inputErrorState.value = null
    }
}
