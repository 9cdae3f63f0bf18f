/*
 * Takes the typed text as the new query, then resets the clicked flag to false and the
 * focus-manager state to null.
 */
package unnamed

import androidx.compose.runtime.MutableState

public class SearchResetCallback(
    public val `$query`: MutableState<String>,
    public val `$isClicked`: MutableState<Boolean>,
    public val `$focusManager`: MutableState<Any?>
) : (String) -> Unit {
    override fun invoke(it: String) {
        `$query`.value = it
        `$isClicked`.value = false
        `$focusManager`.value = null
    }
}
