/*
 * Runs one of two one-argument actions chosen by flag: flag 0 deletes rows from a table in the
 * database passed in, and any other flag routes a boolean to a callback or a state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.sqlite.db.SupportSQLiteDatabase

import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel

class DeleteLambda(
    val first: Any?,
    val second: Any?,
    val flag: Int,
    val third: Any?
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {

        return when (flag) {

            0 -> {

                val table = first as String
                val whereClause = second as String?
                val whereArgs = third as Array<Any?>?

                val database = obj as SupportSQLiteDatabase

                // Returns the number of rows that SupportSQLiteDatabase.delete reports as removed.
                database.delete(table, whereClause, whereArgs)
            }

            else -> {

                val myJet2AccountViewModel = first as MyJet2AccountViewModel
                val callback = second as (Boolean) -> Unit
                val isTabletType = third as MutableState<Boolean>

                val isLargeTablet = obj as Boolean

                // On tablets the value goes to the callback, and otherwise it is only stored in
                // the state, so exactly one of the two receives it.
                if (myJet2AccountViewModel.isTablet) {
                    callback.invoke(isLargeTablet)
                } else {
                    isTabletType.value = isLargeTablet
                }

                Unit
            }
        }
    }
}
