/*
 * Bundles three callbacks behind one Function1, picked by kind, each reading its inputs from
 * target, extra and p1. Kind 0 compiles a statement on the given database, binds values and
 * returns whatever the block in extra returns. Kind 1 records a placeable's sizes on a flow
 * overflow state, and any other kind writes a spoken phone number description.
 */
package unnamed

import androidx.collection.IntIntPair
import androidx.compose.foundation.layout.FlowLayoutOverflowState
import androidx.compose.foundation.layout.FlowLineMeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteProgram

import com.callarix.block_common_models.bookings.Phone
import com.callarix.block_common_models.personal_details.PhoneNumberSection
import com.callarix.block_logger.Jet2Log

class MixedDispatchLambda(
    val kind: Int,
    val target: Any?,
    val extra: Any?
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Compiles the statement and binds the recorded arguments by their type
            val statement = target as AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement
            val block = extra as (SupportSQLiteProgram) -> Any?
            val supportSQLiteDatabase = p1 as SupportSQLiteDatabase
            val program: SupportSQLiteProgram = supportSQLiteDatabase.compileStatement(statement.a)
            val length = statement.c.size
            // Binding starts at index 1, so slot 0 of c is never read. With c of size 3, indices 1
            // and 2 are bound.
            for (i in 1 until length) {
                // The code in c at each index picks the bind call and the array read at that same
                // index. Codes outside 1 to 5 bind nothing, and a null in f or g throws through
                // !!.
                when (statement.c[i]) {
                    1 -> program.bindLong(i, statement.d[i])
                    2 -> program.bindDouble(i, statement.e[i])
                    3 -> program.bindString(i, statement.f[i]!!)
                    4 -> program.bindBlob(i, statement.g[i]!!)
                    5 -> program.bindNull(i)
                }
            }
            block.invoke(program)
        }
        1 -> {
            target as FlowLayoutOverflowState
            val measurePolicy = extra as FlowLineMeasurePolicy
            val placeable = p1 as Placeable?
            target.j = if (placeable != null)
                IntIntPair(measurePolicy.mainAxisSize(placeable), measurePolicy.crossAxisSize(placeable))
            else
                IntIntPair(0, 0)
            target.g = placeable
            kotlin.Unit
        }
        else -> {
            val telephoneItem = target as Phone?
            val phoneNumberSection = extra as PhoneNumberSection?
            val item = p1 as SemanticsPropertyReceiver
            try {
                // Digits are spaced out so screen readers read them one by one
                val numberString = telephoneItem?.number?.toCharArray()?.joinToString(" ") { it.toString() }
                val isPrimaryString = telephoneItem?.isPrimary
                val primaryText = if (isPrimaryString == true) {
                    "${numberString} ${phoneNumberSection?.primaryNumberCheckboxLabel}"
                } else numberString
                // Example: number "123" marked primary with label "Primary" gives "1 2 3 Primary".
                // A null label gives "1 2 3 null", and a null number gives the text "null".
                item.contentDescription = primaryText.toString()
            } catch (e: Exception) {
                // Failures are only logged; the description stays as it was and Unit is still
                // returned.
                Jet2Log.Log.e(e.stackTraceToString())
            }
            kotlin.Unit
        }
    }
}
