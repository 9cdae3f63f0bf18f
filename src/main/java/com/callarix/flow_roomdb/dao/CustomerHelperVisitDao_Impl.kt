/*
 * Runs every read and write for customer_helper_visit_table through Room's blocking connection
 * helper: writes open a transaction, and the key lookup uses a read-only connection. Rows are
 * addressed by apiKey. insert hands the whole entity to the insert adapter, update rewrites
 * apiValue and updatedAt for one key, and delete removes by key. Each hand-written statement is
 * prepared, bound in placeholder order, stepped once and closed in a finally block, so it is still
 * closed when a bind or step throws.
 */
package com.callarix.flow_roomdb.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

/**
 * Room DAO for customer_helper_visit_table. It has no type converters.
 */
@Suppress("UNCHECKED_CAST")
public class CustomerHelperVisitDao_Impl(
  __db: RoomDatabase,
) : CustomerHelperVisitDao {
  private val __db: RoomDatabase = __db

  /**
   * Created with the DAO and shared by every insert call.
   */
  internal val insertAdapter: EntityInsertAdapter<com.callarix.flow_roomdb.entity.CustomerHelperVisitEntity> = CustomerHelperVisitInsertAdapter()

  public override fun delete(apiKey: String?) {
    val _sql: String = "DELETE FROM customer_helper_visit_table WHERE apiKey =?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A null key binds SQL NULL, and apiKey = NULL is never true in SQLite, so that call
        // deletes no rows.
        if (apiKey == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, apiKey)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun insert(customerHelperVisitEntity: com.callarix.flow_roomdb.entity.CustomerHelperVisitEntity) {
    performBlocking(__db, false, true) { _connection ->
      insertAdapter.insert(_connection, customerHelperVisitEntity)
    }
  }

  public override fun update(
    apiKey: String,
    apiValue: String,
    updatedAt: Long?,
  ) {
    val _sql: String = "UPDATE customer_helper_visit_table SET apiValue = ?, updatedAt = ? WHERE apiKey =?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Bind positions follow the placeholders: 1 is apiValue, 2 is updatedAt and 3 is apiKey.
        // An unknown key updates no row and inserts nothing.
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

  public override fun getValueByKey(apiKey: String): com.callarix.flow_roomdb.entity.CustomerHelperVisitEntity? {
    val _sql: String = "SELECT * FROM customer_helper_visit_table WHERE apiKey = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, apiKey)
        // getColumnIndexOrThrow throws at once if the result lacks a column the entity needs.
        val _columnIndexOfApiKey: Int = getColumnIndexOrThrow(_stmt, "apiKey")
        val _columnIndexOfApiValue: Int = getColumnIndexOrThrow(_stmt, "apiValue")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // Only the first row that step() yields is mapped; when step() returns false the result is
        // null.
        val _result: com.callarix.flow_roomdb.entity.CustomerHelperVisitEntity?
        if (_stmt.step()) {
          val _tmpApiKey: String = _stmt.getText(_columnIndexOfApiKey)
          val _tmpApiValue: String = _stmt.getText(_columnIndexOfApiValue)
          val _tmpUpdatedAt: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          _result = com.callarix.flow_roomdb.entity.CustomerHelperVisitEntity(_tmpApiKey,_tmpApiValue,_tmpUpdatedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun upsert(customerHelperVisitEntity: com.callarix.flow_roomdb.entity.CustomerHelperVisitEntity) {
    // The interface's own upsert runs inside one write transaction.
    performBlocking(__db, false, true) { _ ->
      super<CustomerHelperVisitDao>.upsert(customerHelperVisitEntity)
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
