/*
 * Acts as one function object whose action is chosen by caseIndex, with first and second holding
 * that case's captured inputs and value as the call argument. Case 0 turns a picked string into a
 * one-based position held in a state. Case 1 runs a read query on a SQLite connection and returns
 * the mapped entities. Every other index inserts a WorkSpec through the given connection. Each
 * branch casts its inputs, so inputs that don't match the types for that index throw
 * ClassCastException.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao_Impl
import com.urbanairship.messagecenter.MessageDao_Impl
import com.urbanairship.messagecenter.MessageEntity

class DaoQueryLambda(
	val caseIndex: Int,
	val first: Any,
	val second: Any
): (Any?)->Any? {
	override fun invoke(value: Any?): Any? = when (caseIndex) {
		0 -> {
			val state = first as MutableState<Int>
			val expiry = second as List<String>
			// indexOf returns -1 for a string that is not in the list, so an unknown value stores
			// 0. With the list ["a","b"] and value "b", the state becomes 2.
			state.value = (expiry.indexOf(value as String) + 1)
			Unit
		}
		1 -> {
			val timestamp = first as String
			val dao = second as MessageDao_Impl
			// Keeps rows that are not deleted and whose expiration is null or falls at or after
			// the bound timestamp. Both sides go through SQLite datetime(), which returns NULL for
			// text it cannot parse, so such rows are left out.
			val _sql: String = "SELECT * FROM richpush WHERE (expiration_timestamp IS NULL OR datetime(expiration_timestamp) >= datetime(?)) AND deleted = 0"
			val _stmt: SQLiteStatement = (value as SQLiteConnection).prepare(_sql)
			try {
				var _argIndex = 1
				// SQLite parameters are numbered from 1, so the single ? takes index 1.
				_stmt.bindText(_argIndex, timestamp)
				// Each index is looked up by name once, before stepping. A missing column throws
				// before any row is read.
				val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
				val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "message_id")
				val _columnIndexOfMessageUrl: Int = getColumnIndexOrThrow(_stmt, "message_url")
				val _columnIndexOfMessageBodyUrl: Int = getColumnIndexOrThrow(_stmt, "message_body_url")
				val _columnIndexOfMessageReadUrl: Int = getColumnIndexOrThrow(_stmt, "message_read_url")
				val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
				val _columnIndexOfExtra: Int = getColumnIndexOrThrow(_stmt, "extra")
				val _columnIndexOfUnread: Int = getColumnIndexOrThrow(_stmt, "unread")
				val _columnIndexOfUnreadOrig: Int = getColumnIndexOrThrow(_stmt, "unread_orig")
				val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
				val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
				val _columnIndexOfRawMessageObject: Int = getColumnIndexOrThrow(_stmt, "raw_message_object")
				val _columnIndexOfExpirationTimestamp: Int = getColumnIndexOrThrow(_stmt, "expiration_timestamp")
				val _columnIndexOfAssociatedData: Int = getColumnIndexOrThrow(_stmt, "associated_data")
				val _result: MutableList<MessageEntity> = mutableListOf()
				while (_stmt.step()) {
					val _tmpId: Int
					// The id is read as a 64-bit integer and then narrowed to Int.
					_tmpId = _stmt.getLong(_columnIndexOfId).toInt()
					val _tmpMessageId: String
					_tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
					val _tmpMessageUrl: String?
					if (_stmt.isNull(_columnIndexOfMessageUrl)) {
						_tmpMessageUrl = null
					} else {
						_tmpMessageUrl = _stmt.getText(_columnIndexOfMessageUrl)
					}
					val _tmpMessageBodyUrl: String?
					if (_stmt.isNull(_columnIndexOfMessageBodyUrl)) {
						_tmpMessageBodyUrl = null
					} else {
						_tmpMessageBodyUrl = _stmt.getText(_columnIndexOfMessageBodyUrl)
					}
					val _tmpMessageReadUrl: String?
					if (_stmt.isNull(_columnIndexOfMessageReadUrl)) {
						_tmpMessageReadUrl = null
					} else {
						_tmpMessageReadUrl = _stmt.getText(_columnIndexOfMessageReadUrl)
					}
					val _tmpTitle: String?
					if (_stmt.isNull(_columnIndexOfTitle)) {
						_tmpTitle = null
					} else {
						_tmpTitle = _stmt.getText(_columnIndexOfTitle)
					}
					val _tmpExtraRaw: String?
					if (_stmt.isNull(_columnIndexOfExtra)) {
						_tmpExtraRaw = null
					} else {
						_tmpExtraRaw = _stmt.getText(_columnIndexOfExtra)
					}
					val _tmpUnread: Boolean
					// Flags are stored as integers: any nonzero value reads as true and 0 reads as
					// false.
					_tmpUnread = _stmt.getLong(_columnIndexOfUnread).toInt() != 0
					val _tmpUnreadOrig: Boolean
					_tmpUnreadOrig = _stmt.getLong(_columnIndexOfUnreadOrig).toInt() != 0
					val _tmpDeleted: Boolean
					_tmpDeleted = _stmt.getLong(_columnIndexOfDeleted).toInt() != 0
					val _tmpTimestampRaw: String?
					if (_stmt.isNull(_columnIndexOfTimestamp)) {
						_tmpTimestampRaw = null
					} else {
						_tmpTimestampRaw = _stmt.getText(_columnIndexOfTimestamp)
					}
					val _tmpRawMessageObject: String
					// Like message_id, this column is read without an isNull check, so the entity
					// gets a non-null String.
					_tmpRawMessageObject = _stmt.getText(_columnIndexOfRawMessageObject)
					val _tmpExpirationTimestampRaw: String?
					if (_stmt.isNull(_columnIndexOfExpirationTimestamp)) {
						_tmpExpirationTimestampRaw = null
					} else {
						_tmpExpirationTimestampRaw = _stmt.getText(_columnIndexOfExpirationTimestamp)
					}
					val _tmpAssociatedDataRaw: String?
					if (_stmt.isNull(_columnIndexOfAssociatedData)) {
						_tmpAssociatedDataRaw = null
					} else {
						_tmpAssociatedDataRaw = _stmt.getText(_columnIndexOfAssociatedData)
					}
					// associated_data is the only column converted before the entity is built. Its
					// raw text, null included, goes to jsonValueFromString.
					val _tmpAssociatedData = dao.d.jsonValueFromString(_tmpAssociatedDataRaw)
					_result.add(
						MessageEntity(
						_tmpId,
						_tmpMessageId,
						_tmpMessageUrl,
						_tmpMessageBodyUrl,
						_tmpMessageReadUrl,
						_tmpTitle,
						_tmpExtraRaw,
						_tmpUnread,
						_tmpUnreadOrig,
						_tmpDeleted,
						_tmpTimestampRaw,
						_tmpRawMessageObject,
						_tmpExpirationTimestampRaw,
						_tmpAssociatedData,
						)
					)
				}
				return _result
			} finally {
				// Runs after the normal return and after any exception, so the prepared statement
				// is closed whatever the outcome.
				_stmt.close()
			}
		}
		else -> {
			val db = first as WorkSpecDao_Impl
			val entity = second as WorkSpec
			val _connection: SQLiteConnection = value as SQLiteConnection
			// Reached for every caseIndex other than 0 and 1, and returns Unit once insert
			// returns.
			db.b.insert(_connection, entity)
			Unit
		}
	}
}
