/*
 * A conversion chosen by kind. Kind 1 rebuilds a LineHeightStyle from a three-element list, and
 * kind 2 returns a search filter item's analytics text. Kind 0 and all other kinds only cast the
 * input and return Unit. An input of the wrong type throws ClassCastException.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.LineHeightStyle
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.ui_smart_search.model.SearchFilterItemData

// One shared mapper; kind selects which conversion runs.
class ValueMapper5(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                value as PersonalDetailsAnalyticsData
                Unit
            }
            1 -> {
                // Restores a LineHeightStyle saved as [alignment, trim, mode].
                val list = value as List<*>
                // Each of the first three entries must be non-null: a shorter list throws
                // IndexOutOfBoundsException and a null entry fails the non-null assertion; entries
                // past index 2 are ignored.
                val alignment = (list[0] as LineHeightStyle.Alignment?)!!
                val trim = (list[1] as LineHeightStyle.Trim?)!!
                val mode = (list[2] as LineHeightStyle.Mode?)!!
                LineHeightStyle(alignment, trim, mode)
            }
            2 -> {
                val data = value as SearchFilterItemData
                // Returns the item's analytics text as it is, null included if the property allows
                // it.
                data.analyticsText
            }
            else -> {
                // A null value passes this nullable cast, so any kind outside 0 to 2 accepts null.
                value as TextFieldValue?
                Unit
            }
        }
    }
}
