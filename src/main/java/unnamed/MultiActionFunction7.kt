/*
 * Bundles three one-argument lambdas chosen by variant; first and second are captured values, and
 * the call argument is used only by the database variants. Variant 0 builds a Channel from a
 * string and a URI and ignores the argument. Variant 1 hands a DAO, an entity and an SQLite
 * connection to the DAO's executeEntityStatement. Any other variant reads one richpush row by
 * message id into a MessageEntity, or returns null when no row matches.
 */
package unnamed

import android.net.Uri
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.callarix.flow_roomdb.dao.CustomerHelperVisitDao_Impl
import com.callarix.flow_roomdb.entity.CustomerHelperVisitEntity
import com.urbanairship.channel.Channel
import com.urbanairship.messagecenter.MessageDao_Impl
import com.urbanairship.messagecenter.MessageEntity

// Several single-argument functions share this class; variant selects which one runs
class MultiActionFunction7(
    @JvmField val variant: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        // Each branch casts first, second and obj unchecked, so a variant paired with the wrong
        // values throws ClassCastException.
        when (variant) {
            0 -> {
                val str = first as String
                // A null Uri becomes the text "null" through Kotlin's nullable toString, not a
                // null channel field.
                val uri = second as Uri?
                return Channel(str, uri.toString())
            }
            1 -> return CustomerHelperVisitDao_Impl.executeEntityStatement(
                first as CustomerHelperVisitDao_Impl,
                second as CustomerHelperVisitEntity,
                obj as SQLiteConnection
            )
            else -> {
                // Loads the message with the given id, or null when there is none
                val str2 = first as String
                val messageDao_Impl = second as MessageDao_Impl
                val _connection = obj as SQLiteConnection
                // The id is bound as parameter 1 instead of being concatenated into the SQL text.
                val statementPrepare = _connection.prepare("SELECT * FROM richpush WHERE message_id = ?")
                // The finally block closes the statement whether the row is found, missing, or a
                // column lookup throws.
                try {
                    statementPrepare.bindText(1, str2)
                    // Each lookup throws if the column is absent from the result, so a schema
                    // mismatch fails before any value is read.
                    val columnIndexOrThrow = getColumnIndexOrThrow(statementPrepare, "_id")
                    val columnIndexOrThrow2 = getColumnIndexOrThrow(statementPrepare, "message_id")
                    val columnIndexOrThrow3 = getColumnIndexOrThrow(statementPrepare, "message_url")
                    val columnIndexOrThrow4 = getColumnIndexOrThrow(statementPrepare, "message_body_url")
                    val columnIndexOrThrow5 = getColumnIndexOrThrow(statementPrepare, "message_read_url")
                    val columnIndexOrThrow6 = getColumnIndexOrThrow(statementPrepare, "title")
                    val columnIndexOrThrow7 = getColumnIndexOrThrow(statementPrepare, "extra")
                    val columnIndexOrThrow8 = getColumnIndexOrThrow(statementPrepare, "unread")
                    val columnIndexOrThrow9 = getColumnIndexOrThrow(statementPrepare, "unread_orig")
                    val columnIndexOrThrow10 = getColumnIndexOrThrow(statementPrepare, "deleted")
                    val columnIndexOrThrow11 = getColumnIndexOrThrow(statementPrepare, "timestamp")
                    val columnIndexOrThrow12 = getColumnIndexOrThrow(statementPrepare, "raw_message_object")
                    val columnIndexOrThrow13 = getColumnIndexOrThrow(statementPrepare, "expiration_timestamp")
                    val columnIndexOrThrow14 = getColumnIndexOrThrow(statementPrepare, "associated_data")
                    // Only the first matching row is read; step returns false when nothing
                    // matches, and that gives null.
                    return if (statementPrepare.step()) {
                        // The _id long is narrowed to Int.
                        val i2 = statementPrepare.getLong(columnIndexOrThrow).toInt()
                        // message_id is read without a null check, so the column is treated as
                        // non-null.
                        val text = statementPrepare.getText(columnIndexOrThrow2)
                        val text2 = if (statementPrepare.isNull(columnIndexOrThrow3)) null else statementPrepare.getText(columnIndexOrThrow3)
                        val text3 = if (statementPrepare.isNull(columnIndexOrThrow4)) null else statementPrepare.getText(columnIndexOrThrow4)
                        val text4 = if (statementPrepare.isNull(columnIndexOrThrow5)) null else statementPrepare.getText(columnIndexOrThrow5)
                        val text5 = if (statementPrepare.isNull(columnIndexOrThrow6)) null else statementPrepare.getText(columnIndexOrThrow6)
                        val text6 = if (statementPrepare.isNull(columnIndexOrThrow7)) null else statementPrepare.getText(columnIndexOrThrow7)
                        // Flags are stored as integers, and any nonzero value reads as true: for
                        // example, 1 gives true and 0 gives false.
                        val z = statementPrepare.getLong(columnIndexOrThrow8).toInt() != 0
                        val z2 = statementPrepare.getLong(columnIndexOrThrow9).toInt() != 0
                        val z3 = statementPrepare.getLong(columnIndexOrThrow10).toInt() != 0
                        val text7 = if (statementPrepare.isNull(columnIndexOrThrow11)) null else statementPrepare.getText(columnIndexOrThrow11)
                        // raw_message_object is read without a null check, unlike the optional
                        // text columns around it.
                        val text8 = statementPrepare.getText(columnIndexOrThrow12)
                        val text9 = if (statementPrepare.isNull(columnIndexOrThrow13)) null else statementPrepare.getText(columnIndexOrThrow13)
                        // associated_data stays null when the column is NULL, and that possibly
                        // null text is still passed on for JSON conversion.
                        var associatedData: String? = null
                        if (!statementPrepare.isNull(columnIndexOrThrow14)) {
                            associatedData = statementPrepare.getText(columnIndexOrThrow14)
                        }
                        val jsonValue = messageDao_Impl.d.jsonValueFromString(associatedData)
                        // Constructor arguments follow the order of the columns read above, so
                        // reordering either side would mix up the fields.
                        MessageEntity(i2, text, text2, text3, text4, text5, text6, z, z2, z3, text7, text8, text9, jsonValue)
                    } else {
                        null
                    }
                } finally {
                    statementPrepare.close()
                }
            }
        }
    }
}
