/*
 * Looks up one cache row by key on the given SQLite connection and maps it to a CacheEntity, or
 * returns null when no row matches. Column positions are resolved by name before stepping, and the
 * data column is converted to JsonValue through the DAO's converter field c. The statement is
 * closed in finally whether the lookup returns or throws.
 */
package unnamed

import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection

import com.urbanairship.cache.CacheDao_Impl
import com.urbanairship.cache.CacheEntity
import com.urbanairship.json.JsonValue

class CacheByKeyQuery(
    key: String,
    cacheDao: CacheDao_Impl
) : Function1<SQLiteConnection, CacheEntity?> {
    val key = key
    val cacheDao = cacheDao

    override fun invoke(_connection: SQLiteConnection): CacheEntity? {
        // Only the first row produced by step is read; any further rows are ignored.
        val _stmt = _connection.prepare("select * from cacheItems where `key` = ?")
        try {
            var _argIndex = 1
            _stmt.bindText(_argIndex, key)
            // getColumnIndexOrThrow throws when a column is missing from the result, so a schema
            // mismatch fails before any row is read.
            val _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key")
            val _columnIndexOfAppVersion = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmt,
                "appVersion"
            )
            val _columnIndexOfSdkVersion = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmt,
                "sdkVersion"
            )
            val _columnIndexOfExpireOn = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmt,
                "expireOn"
            )
            val _columnIndexOfData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "data")
            val _result: CacheEntity?
            if (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfKey)
                val _tmpAppVersion: String
                _tmpAppVersion = _stmt.getText(_columnIndexOfAppVersion)
                val _tmpSdkVersion: String
                _tmpSdkVersion = _stmt.getText(_columnIndexOfSdkVersion)
                val _tmpExpireOn: Long
                _tmpExpireOn = _stmt.getLong(_columnIndexOfExpireOn)
                val _tmpData: JsonValue
                val _tmp: String?
                if (_stmt.isNull(_columnIndexOfData)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getText(_columnIndexOfData)
                }
                // A NULL data column is still handed to the converter; if the converter returns
                // null, error throws IllegalStateException instead of building an entity.
                val _tmp_1: JsonValue? = cacheDao.c.jsonValueFromString(_tmp)
                if (_tmp_1 == null) {
                    error("Expected NON-NULL 'com.urbanairship.json.JsonValue', but it was NULL.")
                } else {
                    _tmpData = _tmp_1
                }
                _result = CacheEntity(_tmpKey, _tmpAppVersion, _tmpSdkVersion, _tmpExpireOn, _tmpData)
            } else {
                _result = null
            }
            return _result
        } finally {
            _stmt.close()
        }
    }


}
