/*
 * Handles api_response_table rows that hold an apiKey, a nullable apiValue and a nullable
 * updatedAt. Writes run through performBlocking in write transactions, and getValueByKey reads one
 * row on a read-only connection. Besides insert, update and upsert, it can zero a row's updatedAt
 * while keeping its value, or delete the row outright. The class is open and the subclass adds no
 * overrides, so any change here applies to both databases.
 */
package com.callarix.flow_roomdb.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

/**
 * Room DAO for api_response_table in Jet2DB; SmartSearchOldDB's DAO is the same table and extends it. It has no
 * type converters.
 */
@Suppress("UNCHECKED_CAST")
public open class SmartSearchDao_Jet2DB_Impl(
  __db: RoomDatabase,
) : SmartSearchDao {
  /**
   * Every method passes this database to performBlocking, which supplies the connection.
   */
  private val __db: RoomDatabase = __db

  /**
   * Declared internal, so the subclass uses this same adapter; insert replaces any row that
   * conflicts on a unique key.
   */
  internal val insertAdapter: EntityInsertAdapter<com.callarix.flow_roomdb.entity.ApiResponseEntity> =
      object : EntityInsertAdapter<com.callarix.flow_roomdb.entity.ApiResponseEntity>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `api_response_table` (`apiKey`,`apiValue`,`updatedAt`) VALUES (?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: com.callarix.flow_roomdb.entity.ApiResponseEntity) {
      // Example: apiKey "a", apiValue null and updatedAt 7 bind "a", NULL and 7 at positions 1 to
      // 3.
      statement.bindText(1, entity.apiKey)
      val _tmpApiValue: String? = entity.apiValue
      if (_tmpApiValue == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpApiValue)
      }
      val _tmpUpdatedAt: Long? = entity.updatedAt
      if (_tmpUpdatedAt == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmpUpdatedAt)
      }
    }
  }

  public override fun upsert(apiResponseEntity: com.callarix.flow_roomdb.entity.ApiResponseEntity) {
    // The interface's own upsert runs inside one write transaction.
    performBlocking(__db, false, true) { _ ->
      super<SmartSearchDao>.upsert(apiResponseEntity)
    }
  }

  public override fun insert(apiResponseEntity: com.callarix.flow_roomdb.entity.ApiResponseEntity) {
    performBlocking(__db, false, true) { _connection ->
      insertAdapter.insert(_connection, apiResponseEntity)
    }
  }

  public override fun update(
    apiKey: String,
    apiValue: String?,
    updatedAt: Long?,
  ) {
    val _sql: String = "UPDATE api_response_table SET apiValue = ?, updatedAt = ? WHERE apiKey =?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A null apiValue overwrites the stored value with SQL NULL rather than keeping the old
        // one.
        if (apiValue == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, apiValue)
        }
        if (updatedAt == null) {
          _stmt.bindNull(2)
        } else {
          _stmt.bindLong(2, updatedAt)
        }
        _stmt.bindText(3, apiKey)
        // Placeholder 3 is the WHERE key; a missing key leaves the table unchanged.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun updateTimeStampForPurge(apiKey: String) {
    // The 0 is a literal in the SQL, so only apiKey is bound and apiValue stays as it was.
    val _sql: String = "UPDATE api_response_table SET updatedAt = 0 WHERE apiKey = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, apiKey)
        // A key with no row makes this a no-op; no row is created.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getValueByKey(apiKey: String): com.callarix.flow_roomdb.entity.ApiResponseEntity? {
    val _sql: String = "SELECT * FROM api_response_table WHERE apiKey = ?"
    // Uses a read-only connection without a transaction for this one SELECT.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, apiKey)
        val _columnIndexOfApiKey: Int = getColumnIndexOrThrow(_stmt, "apiKey")
        val _columnIndexOfApiValue: Int = getColumnIndexOrThrow(_stmt, "apiValue")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // Only the first matching row is mapped, and an absent key returns null.
        val _result: com.callarix.flow_roomdb.entity.ApiResponseEntity?
        if (_stmt.step()) {
          val _tmpApiKey: String = _stmt.getText(_columnIndexOfApiKey)
          val _tmpApiValue: String?
          if (_stmt.isNull(_columnIndexOfApiValue)) {
            _tmpApiValue = null
          } else {
            _tmpApiValue = _stmt.getText(_columnIndexOfApiValue)
          }
          val _tmpUpdatedAt: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          _result = com.callarix.flow_roomdb.entity.ApiResponseEntity(_tmpApiKey,_tmpApiValue,_tmpUpdatedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Unlike updateTimeStampForPurge, this removes the whole row, so a later getValueByKey for the
   * key returns null.
   */
  public override fun clearValueByKey(apiKey: String) {
    val _sql: String = "DELETE FROM api_response_table WHERE apiKey = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, apiKey)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
