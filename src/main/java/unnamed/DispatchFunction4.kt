/*
 * Maps a value by kind: 0 yields a search filter item's analyticsText, 1 casts to a semantics
 * receiver and returns Unit, and any other kind turns a Char into a String.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.callarix.ui_smart_search.model.SearchFilterItemData

class DispatchFunction4(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?) = when (kind) {
        0 -> (value as SearchFilterItemData).analyticsText
        1 -> {
            value as SemanticsPropertyReceiver
            Unit
        }
        else -> {
            (value as Char).toString()
        }
    }
}
