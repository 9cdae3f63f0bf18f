/*
 * Persists my_jet2_native_pages_table rows made of apiKey, a non-null apiValue and a nullable
 * updatedAt. insert, update and upsert each run in a write transaction via performBlocking, and
 * getValueByKey runs one SELECT on a read-only connection. insert replaces any conflicting row
 * through the INSERT OR REPLACE adapter, whereas update only touches a row that already has the
 * given key. Each statement is closed in finally, even when binding or stepping throws.
 */
package com.callarix.flow_roomdb.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

/**
 * Room DAO for my_jet2_native_pages_table. It has no type converters.
 */
@Suppress("UNCHECKED_CAST")
public class MyJet2NativePagesDao_Impl(
  __db: RoomDatabase,
) : MyJet2NativePagesDao {
  private val __db: RoomDatabase = __db

  /**
   * Created once with the DAO; each insert prepares the query from createQuery and fills it
   * through bind.
   */
  internal val insertAdapter: EntityInsertAdapter<com.callarix.flow_roomdb.entity.MyJet2NativePagesEntity> =
      object : EntityInsertAdapter<com.callarix.flow_roomdb.entity.MyJet2NativePagesEntity>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `my_jet2_native_pages_table` (`apiKey`,`apiValue`,`updatedAt`) VALUES (?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: com.callarix.flow_roomdb.entity.MyJet2NativePagesEntity) {
      // Bind order follows the column list: apiKey at 1, apiValue at 2 and updatedAt at 3, with a
      // null updatedAt stored as SQL NULL.
      statement.bindText(1, entity.apiKey)
      statement.bindText(2, entity.apiValue)
      val _tmpUpdatedAt: Long? = entity.updatedAt
      if (_tmpUpdatedAt == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmpUpdatedAt)
      }
    }
  }

  public override fun upsert(myJet2NativePagesEntity: com.callarix.flow_roomdb.entity.MyJet2NativePagesEntity) {
    // The interface's own upsert runs inside one write transaction.
    performBlocking(__db, false, true) { _ ->
      super<MyJet2NativePagesDao>.upsert(myJet2NativePagesEntity)
    }
  }

  public override fun insert(myJet2NativePagesEntity: com.callarix.flow_roomdb.entity.MyJet2NativePagesEntity) {
    performBlocking(__db, false, true) { _connection ->
      insertAdapter.insert(_connection, myJet2NativePagesEntity)
    }
  }

  public override fun update(
    apiKey: String,
    apiValue: String,
    updatedAt: Long?,
  ) {
    // Both columns are set at once, so calling update with updatedAt null also clears the stored
    // updatedAt.
    val _sql: String = "UPDATE my_jet2_native_pages_table SET apiValue = ?, updatedAt = ? WHERE apiKey =?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, apiValue)
        if (updatedAt == null) {
          _stmt.bindNull(2)
        } else {
          _stmt.bindLong(2, updatedAt)
        }
        _stmt.bindText(3, apiKey)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getValueByKey(apiKey: String): com.callarix.flow_roomdb.entity.MyJet2NativePagesEntity? {
    val _sql: String = "SELECT * FROM my_jet2_native_pages_table WHERE apiKey = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indexes are looked up by name, so the mapping does not depend on the column order
        // that SELECT * returns.
        _stmt.bindText(1, apiKey)
        val _columnIndexOfApiKey: Int = getColumnIndexOrThrow(_stmt, "apiKey")
        val _columnIndexOfApiValue: Int = getColumnIndexOrThrow(_stmt, "apiValue")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // A missing key makes step() return false and the method return null.
        val _result: com.callarix.flow_roomdb.entity.MyJet2NativePagesEntity?
        if (_stmt.step()) {
          val _tmpApiKey: String = _stmt.getText(_columnIndexOfApiKey)
          // Read without a null check because the entity field is a non-null String.
          val _tmpApiValue: String = _stmt.getText(_columnIndexOfApiValue)
          val _tmpUpdatedAt: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          _result = com.callarix.flow_roomdb.entity.MyJet2NativePagesEntity(_tmpApiKey,_tmpApiValue,_tmpUpdatedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
