/*
 * Hides one of two actions behind a single call. Mode 0 inserts ContentValues into a table on the
 * received SupportSQLiteDatabase, using the stored conflict algorithm. Mode 1 cuts a slice of the
 * stored text at the received Int offset and passes it to a callback.
 */
package unnamed

import android.content.ContentValues
import androidx.sqlite.db.SupportSQLiteDatabase

internal class SqlInsertOrSliceFunction private constructor(
    private val mode: Int,
    private val targetStartIndex: Int,
    private val targetEndIndex: Any,
    private val action: Any
) : (Any?) -> Any? {

    /**
     * The fields are reused per mode: here targetStartIndex holds the conflict algorithm and
     * targetEndIndex holds the table name.
     */
    constructor(table: String, conflictAlgorithm: Int, values: ContentValues) : this(
        0,
        conflictAlgorithm,
        table,
        values
    )

    constructor(text: CharSequence, length: Int, action: (CharSequence) -> Any?) : this(
        1,
        length,
        text,
        action
    )

    override fun invoke(receiver: Any?): Any? {
        return when (mode) {
            0 -> (receiver as SupportSQLiteDatabase).insert(
                targetEndIndex as String,
                targetStartIndex,
                action as ContentValues
            )
            else -> {
                val startIndex = targetStartIndex + (receiver as Int)
                val text = targetEndIndex as CharSequence
                // The end is offset plus length, and falls back to the text end when it lies
                // outside 0..text.length. For "abcdef" with length 3, offset 2 gives "cde" and
                // offset 4 gives "ef". The offset itself is not clamped.
                val endIndex = startIndex.takeUnless { index -> index < 0 || index > text.length }
                    ?: text.length
                (action as (CharSequence) -> Any?).invoke(text.subSequence(receiver, endIndex))
            }
        }
    }
}
