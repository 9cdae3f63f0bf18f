/*
 * Function object with two cases. Case 0 runs a read query on a given SQLite connection and maps
 * every row into a MessageEntity. Any other case registers one animation transition as a child of
 * another for the life of a disposable effect. The two captured values mean different things per
 * case: the time string and DAO for case 0, the parent and child transitions otherwise. The
 * file-level suppression lets the code reach members that the libraries mark internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectScope
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.urbanairship.json.JsonValue
import com.urbanairship.messagecenter.MessageDao_Impl
import com.urbanairship.messagecenter.MessageEntity

class MessageDaoLambda(
    private val caseIndex: Int,
    private val firstCapture: Any?,
    private val secondCapture: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Bound as the query's only parameter; if SQLite's datetime() cannot parse it, the
                // comparison yields NULL and only rows with no expiration remain.
                val time = firstCapture as String
                val messageDao = secondCapture as MessageDao_Impl
                val _connection = p0 as SQLiteConnection
                // Selects messages that are read (unread = 0) and not deleted, and that either
                // have no expiry or expire at or after the bound time; datetime() on both sides
                // compares normalised date strings rather than raw text.
                val _sql: String =
                    "SELECT * FROM richpush WHERE unread = 0 AND (expiration_timestamp IS NULL OR datetime(expiration_timestamp) >= datetime(?)) AND deleted = 0"
                // The statement is closed in the finally block, so it is released on every path,
                // including a missing column or a read error.
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    // Parameter indices are 1-based, so the single ? is index 1.
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, time)
                    // Column positions are looked up once by name before stepping, so a missing
                    // column throws here rather than partway through the rows.
                    val _cursorIndexOfId: Int =
                        getColumnIndexOrThrow(_stmt, "_id")
                    val _cursorIndexOfMessageId: Int =
                        getColumnIndexOrThrow(_stmt, "message_id")
                    val _cursorIndexOfMessageUrl: Int =
                        getColumnIndexOrThrow(_stmt, "message_url")
                    val _cursorIndexOfMessageBodyUrl: Int =
                        getColumnIndexOrThrow(_stmt, "message_body_url")
                    val _cursorIndexOfMessageReadUrl: Int =
                        getColumnIndexOrThrow(_stmt, "message_read_url")
                    val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _cursorIndexOfExtra: Int = getColumnIndexOrThrow(_stmt, "extra")
                    val _cursorIndexOfUnread: Int = getColumnIndexOrThrow(_stmt, "unread")
                    val _cursorIndexOfUnreadOrig: Int =
                        getColumnIndexOrThrow(_stmt, "unread_orig")
                    val _cursorIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
                    val _cursorIndexOfTimestamp: Int =
                        getColumnIndexOrThrow(_stmt, "timestamp")
                    val _cursorIndexOfRawMessageObject: Int =
                        getColumnIndexOrThrow(_stmt, "raw_message_object")
                    val _cursorIndexOfExpirationTimestamp: Int =
                        getColumnIndexOrThrow(_stmt, "expiration_timestamp")
                    val _cursorIndexOfAssociatedData: Int =
                        getColumnIndexOrThrow(_stmt, "associated_data")
                    val _result: MutableList<MessageEntity> = mutableListOf()

                    // step() advances to the next row and returns false after the last one, so a
                    // query with no matches returns an empty list.
                    while (_stmt.step()) {
                        val _item: MessageEntity
                        val _tmpId: Int
                        // The integer key is read as Long and narrowed to Int; values above
                        // Int.MAX_VALUE would wrap.
                        _tmpId = _stmt.getLong(_cursorIndexOfId).toInt()
                        val _tmpMessageId: String
                        // Read without an isNull check, because the entity takes a non-null String
                        // here; the same holds for raw_message_object.
                        _tmpMessageId = _stmt.getText(_cursorIndexOfMessageId)
                        // Nullable text columns are checked with isNull first, so SQL NULL becomes
                        // Kotlin null.
                        val _tmpMessageUrl: String?
                        if (_stmt.isNull(_cursorIndexOfMessageUrl)) {
                            _tmpMessageUrl = null
                        } else {
                            _tmpMessageUrl = _stmt.getText(_cursorIndexOfMessageUrl)
                        }
                        val _tmpMessageBodyUrl: String?
                        if (_stmt.isNull(_cursorIndexOfMessageBodyUrl)) {
                            _tmpMessageBodyUrl = null
                        } else {
                            _tmpMessageBodyUrl = _stmt.getText(_cursorIndexOfMessageBodyUrl)
                        }
                        val _tmpMessageReadUrl: String?
                        if (_stmt.isNull(_cursorIndexOfMessageReadUrl)) {
                            _tmpMessageReadUrl = null
                        } else {
                            _tmpMessageReadUrl = _stmt.getText(_cursorIndexOfMessageReadUrl)
                        }
                        val _tmpTitle: String?
                        if (_stmt.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = _stmt.getText(_cursorIndexOfTitle)
                        }
                        val _tmpExtra: String?
                        if (_stmt.isNull(_cursorIndexOfExtra)) {
                            _tmpExtra = null
                        } else {
                            _tmpExtra = _stmt.getText(_cursorIndexOfExtra)
                        }
                        val _tmpUnread: Boolean
                        val _tmp: Int
                        // Booleans are stored as integers, and any non-zero value counts as true:
                        // 1 gives true and 0 gives false.
                        _tmp = _stmt.getLong(_cursorIndexOfUnread).toInt()
                        _tmpUnread = _tmp != 0
                        val _tmpUnreadOrig: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_cursorIndexOfUnreadOrig).toInt()
                        _tmpUnreadOrig = _tmp_1 != 0
                        val _tmpDeleted: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_cursorIndexOfDeleted).toInt()
                        _tmpDeleted = _tmp_2 != 0
                        val _tmpTimestamp: String?
                        if (_stmt.isNull(_cursorIndexOfTimestamp)) {
                            _tmpTimestamp = null
                        } else {
                            _tmpTimestamp = _stmt.getText(_cursorIndexOfTimestamp)
                        }
                        val _tmpRawMessageObject: String
                        _tmpRawMessageObject = _stmt.getText(_cursorIndexOfRawMessageObject)
                        val _tmpExpirationTimestamp: String?
                        if (_stmt.isNull(_cursorIndexOfExpirationTimestamp)) {
                            _tmpExpirationTimestamp = null
                        } else {
                            _tmpExpirationTimestamp =
                                _stmt.getText(_cursorIndexOfExpirationTimestamp)
                        }
                        val _tmpAssociatedData: JsonValue?
                        val _tmp_3: String?
                        if (_stmt.isNull(_cursorIndexOfAssociatedData)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getText(_cursorIndexOfAssociatedData)
                        }
                        // The raw text, or null when the column is NULL, goes to
                        // jsonValueFromString on the DAO's d member.
                        _tmpAssociatedData = messageDao.d.jsonValueFromString(_tmp_3)
                        // Arguments are positional and several neighbours share the type String?,
                        // so a swapped order would still compile but fill the wrong fields.
                        _item =
                            MessageEntity(_tmpId,
                                _tmpMessageId,
                                _tmpMessageUrl,
                                _tmpMessageBodyUrl,
                                _tmpMessageReadUrl,
                                _tmpTitle,
                                _tmpExtra,
                                _tmpUnread,
                                _tmpUnreadOrig,
                                _tmpDeleted,
                                _tmpTimestamp,
                                _tmpRawMessageObject,
                                _tmpExpirationTimestamp,
                                _tmpAssociatedData)
                        _result.add(_item)
                    }
                    // Returning inside try still runs finally, so the statement is closed before
                    // the list reaches the caller.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                // Every caseIndex other than 0 lands here; the casts do not check the transitions'
                // type argument.
                val transition = firstCapture as Transition<Any?>
                val transition2 = secondCapture as Transition<Any?>
                val scope = p0 as DisposableEffectScope
                // The child is added as soon as the effect runs; the returned result removes that
                // same child when the effect is disposed.
                transition.addTransition(transition2)
                return scope.onDispose { transition.removeTransition(transition2) }
            }
        }
    }
}
