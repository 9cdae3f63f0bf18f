/*
 * Dispatches a single-argument callback by kind to one of four unrelated jobs. Kind 0 loads a
 * checklist row by booking reference from a SQLite connection. Kind 1 wraps flow-row overflow
 * content in a composable lambda. Kind 2 applies extracted text to the language fragment and
 * reloads its translation. Any other kind sends booking analytics when a resource succeeds. In
 * every branch, captured and p1 are cast to the types that kind expects, so a mismatched pair
 * fails with a cast exception.
 */
package unnamed

import androidx.compose.foundation.layout.FlowLayoutOverflowState
import androidx.compose.foundation.layout.`FlowRowOverflow$Companion$c`
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.callarix.block_common_models.booking.BookingData
import com.callarix.flow_roomdb.entity.ChecklistEntity
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment
import com.callarix.ui_homescreen.ui.fragment.LanguageFragment
import com.callarix.ui_homescreen.viewmodel.LanguageTranslatorViewModel
import com.callarix.ui_webviewkit.utils.Resource

// Each kind selects one of the callbacks sharing this class.
class DispatchFunction1(
    val captured: Any?,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(
        p1: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val bookingReference = captured as String
                val connection = p1 as SQLiteConnection
                // The statement is closed in the finally block on every path: row found, no row,
                // or an exception from binding or reading.
                val statement = connection.prepare("SELECT * FROM checklist_table WHERE bookingReference = ?")
                try {
                    statement.bindText(1, bookingReference)
                    // Column positions are looked up by name, and getColumnIndexOrThrow throws if
                    // a column is absent from the result.
                    val bookingReferenceIndex = getColumnIndexOrThrow(statement, "bookingReference")
                    val checklistDataIndex = getColumnIndexOrThrow(statement, "checklistData")
                    val updatedAtIndex = getColumnIndexOrThrow(statement, "updatedAt")
                    // Only the first matching row is read. With no match the result is null rather
                    // than an entity.
                    if (statement.step()) {
                        val bookingReferenceValue = statement.getText(bookingReferenceIndex)
                        val checklistData = statement.getText(checklistDataIndex)
                        // A NULL updatedAt becomes a Kotlin null instead of being read as 0.
                        val updatedAt: Long? =
                            if (statement.isNull(updatedAtIndex)) null else statement.getLong(updatedAtIndex)
                        return ChecklistEntity(bookingReferenceValue, checklistData, updatedAt)
                    }
                    return null
                } finally {
                    statement.close()
                }
            }

            1 -> {
                val content = captured as Function3<*, *, *, *>
                val state = p1 as FlowLayoutOverflowState
                // The overflow state and content are wrapped as a tracked composable lambda, so
                // the lambda is returned rather than invoked here.
                return composableLambdaInstance(1742323353, true, `FlowRowOverflow$Companion$c`(state, content))
            }

            2 -> {
                val fragment = captured as LanguageFragment
                val extractedText = p1 as String
                // Blank text such as "" or "  " is stored as null with the blank flag set true, so
                // updateTranslation then receives (null, true, true).
                fragment.extractedText = if (!extractedText.isBlank()) extractedText else null
                fragment.isExtractedTextBlank = extractedText.isBlank()
                (fragment.translatorViewModel.value as LanguageTranslatorViewModel).setTranslationScreenReload(true)
                fragment.updateTranslation(fragment.extractedText, fragment.isExtractedTextBlank, true)
                return Unit
            }

            else -> {
                val fragment = captured as MyJet2BookingsFragment
                // A null resource or any non-success state falls through and only Unit is
                // returned.
                val resource = p1 as Resource<*>?
                if (resource is Resource.Success<*>) {
                    val response = resource.response as BookingData?
                    if (response != null) {
                        // Analytics are sent only for a success whose response is non-null.
                        fragment.firebaseAnalyticsHelper.sendAnalyticsForMyJet2Holidays(response)
                    }
                }
                return Unit
            }
        }
    }
}
