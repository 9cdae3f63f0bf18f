/*
 * Runs one of two actions picked by caseIndex. Case 0 hands the given ContactChannel and a
 * captured Disassociated mutation to provider.a and returns its result. Any other value queries
 * the richpush table over the given SQLiteConnection, using a captured timestamp. It returns the
 * matching rows as a MutableList of MessageEntity, building each entity column by column.
 */
package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.urbanairship.contacts.ContactChannel
import com.urbanairship.contacts.ContactChannelMutation
import com.urbanairship.contacts.ContactChannelsProvider
import com.urbanairship.json.JsonValue
import com.urbanairship.messagecenter.MessageDao_Impl
import com.urbanairship.messagecenter.MessageEntity

public class ContactChannelOrMessageFunction public constructor(
  private val caseIndex: Int,
  private val capturedFirst: Any?,
  private val capturedSecond: Any?
) : (Any?) -> Any? {
  public override operator fun invoke(p1: Any?): Any? {
    when (this@ContactChannelOrMessageFunction.caseIndex) {
      0 -> {
        val provider = this.capturedFirst as ContactChannelsProvider
        val disassociated = this.capturedSecond as ContactChannelMutation.Disassociated
        // p1 must be a ContactChannel, and the result is returned unchanged.
        return provider.a(p1 as ContactChannel, disassociated)
      }
      else -> {
        // Unread, non-deleted messages that have not expired at the given time
        val currentTimestamp = this.capturedFirst as String
        val messageDao = this.capturedSecond as MessageDao_Impl
        val connection = p1 as SQLiteConnection
        // datetime() parses both sides, so rows are compared by time rather than by text. If the
        // bound timestamp cannot be parsed, datetime(?) is NULL and the comparison is never true,
        // so only rows with a NULL expiration_timestamp match.
        val _statement: SQLiteStatement = connection.prepare("SELECT * FROM richpush WHERE unread = 1 AND (expiration_timestamp IS NULL OR datetime(expiration_timestamp) >= datetime(?)) AND deleted = 0")
        // This list stays empty when no row matches, so the caller gets an empty list rather than
        // null.
        val _result: MutableList<MessageEntity> = ArrayList()
        try {
          _statement.bindText(1, currentTimestamp)
          // Column positions are looked up by name once, before the loop; a missing column throws
          // before any row is read.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_statement, "_id")
          val _cursorIndexOfMessageId: Int = getColumnIndexOrThrow(_statement, "message_id")
          val _cursorIndexOfMessageUrl: Int = getColumnIndexOrThrow(_statement, "message_url")
          val _cursorIndexOfMessageBodyUrl: Int = getColumnIndexOrThrow(_statement, "message_body_url")
          val _cursorIndexOfMessageReadUrl: Int = getColumnIndexOrThrow(_statement, "message_read_url")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_statement, "title")
          val _cursorIndexOfExtra: Int = getColumnIndexOrThrow(_statement, "extra")
          val _cursorIndexOfUnread: Int = getColumnIndexOrThrow(_statement, "unread")
          val _cursorIndexOfUnreadOrig: Int = getColumnIndexOrThrow(_statement, "unread_orig")
          val _cursorIndexOfDeleted: Int = getColumnIndexOrThrow(_statement, "deleted")
          val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_statement, "timestamp")
          val _cursorIndexOfRawMessageObject: Int = getColumnIndexOrThrow(_statement, "raw_message_object")
          val _cursorIndexOfExpirationTimestamp: Int = getColumnIndexOrThrow(_statement, "expiration_timestamp")
          val _cursorIndexOfAssociatedData: Int = getColumnIndexOrThrow(_statement, "associated_data")
          // step() returns false after the last row, which ends the loop.
          while (_statement.step()) {
            val _tmpId: Int = _statement.getLong(_cursorIndexOfId).toInt()
            val _tmpMessageId: String = _statement.getText(_cursorIndexOfMessageId)
            val _tmpMessageUrl: String? = if (_statement.isNull(_cursorIndexOfMessageUrl)) null else _statement.getText(_cursorIndexOfMessageUrl)
            val _tmpMessageBodyUrl: String? = if (_statement.isNull(_cursorIndexOfMessageBodyUrl)) null else _statement.getText(_cursorIndexOfMessageBodyUrl)
            val _tmpMessageReadUrl: String? = if (_statement.isNull(_cursorIndexOfMessageReadUrl)) null else _statement.getText(_cursorIndexOfMessageReadUrl)
            val _tmpTitle: String? = if (_statement.isNull(_cursorIndexOfTitle)) null else _statement.getText(_cursorIndexOfTitle)
            val _tmpExtra: String? = if (_statement.isNull(_cursorIndexOfExtra)) null else _statement.getText(_cursorIndexOfExtra)
            // Any nonzero integer counts as true: a stored 1 or 2 gives true, and 0 gives false.
            val _tmpUnread: Boolean = _statement.getLong(_cursorIndexOfUnread).toInt() != 0
            val _tmpUnreadOrig: Boolean = _statement.getLong(_cursorIndexOfUnreadOrig).toInt() != 0
            val _tmpDeleted: Boolean = _statement.getLong(_cursorIndexOfDeleted).toInt() != 0
            val _tmpTimestamp: String? = if (_statement.isNull(_cursorIndexOfTimestamp)) null else _statement.getText(_cursorIndexOfTimestamp)
            val _tmpRawMessageObject: String = _statement.getText(_cursorIndexOfRawMessageObject)
            val _tmpExpirationTimestamp: String? = if (_statement.isNull(_cursorIndexOfExpirationTimestamp)) null else _statement.getText(_cursorIndexOfExpirationTimestamp)
            // The associated_data text, or null when the column is NULL, goes through
            // jsonValueFromString on messageDao.d to give the JsonValue.
            val _tmpAssociatedData: JsonValue? = messageDao.d.jsonValueFromString(if (_statement.isNull(_cursorIndexOfAssociatedData)) null else _statement.getText(_cursorIndexOfAssociatedData))
            // The arguments follow the MessageEntity constructor order, which matches the order of
            // the column lookups above.
            val _item = MessageEntity(_tmpId, _tmpMessageId, _tmpMessageUrl, _tmpMessageBodyUrl, _tmpMessageReadUrl, _tmpTitle, _tmpExtra, _tmpUnread, _tmpUnreadOrig, _tmpDeleted, _tmpTimestamp, _tmpRawMessageObject, _tmpExpirationTimestamp, _tmpAssociatedData)
            _result.add(_item)
          }
        } finally {
          // Closing in finally releases the statement even if a read or a conversion throws; in
          // that case the partial list is not returned.
          _statement.close()
        }
        return _result
      }
    }
  }
}
