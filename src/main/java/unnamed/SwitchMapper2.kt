package unnamed

import androidx.sqlite.db.SupportSQLiteStatement
import com.callarix.ui_boardingpass.utils.StringFormatUtils
import com.callarix.ui_homescreen.model.EssentialData
import kotlin.text.MatchResult

// Mode 0 runs a statement as a long query, mode 1 takes a match's text, other modes snake-case an essential's title.
class SwitchMapper2(private val mode: Int) : (Any) -> Any? {

    /**
     * An input not of the type its mode expects throws ClassCastException.
     */
    override fun invoke(input: Any): Any? {
        return when (mode) {
            // Reads the first column of the first result row.
            0 -> (input as SupportSQLiteStatement).simpleQueryForLong()
            1 -> (input as MatchResult).value
            else -> StringFormatUtils.formatStringToSnakeCase((input as EssentialData).title)
        }
    }
}
