/*
 * By caseIndex: 0 runs the statement and returns its single string result, 1 returns Unit, and any
 * other index turns an EssentialData count into a snake-case string.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteStatement
import com.callarix.ui_boardingpass.utils.StringFormatUtils
import com.callarix.ui_homescreen.model.EssentialData

class SwitchedFunction12(
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> { (p1 as SupportSQLiteStatement).simpleQueryForString() }
        1 -> { Unit }
        else -> { StringFormatUtils.formatStringToSnakeCase((p1 as EssentialData).count.toString()) } }
}
