/*
 * Implements ChecklistDao with SQLite statements run through performBlocking. The insert goes
 * through a reusable adapter that binds three columns. The update and delete bind their arguments
 * positionally, and the lookup maps at most one row by column name. Writes run in a transaction,
 * the read runs read-only, and every prepared statement is closed in finally.
 */
package com.callarix.flow_roomdb.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class ChecklistDao_Impl(
  __db: RoomDatabase,
) : ChecklistDao {
  private val __db: RoomDatabase = __db

  /**
   * Created once and reused; OR REPLACE turns a clash on a unique key into deleting the old row
   * and inserting the new one.
   */
  private val insertAdapter: EntityInsertAdapter<com.callarix.flow_roomdb.entity.ChecklistEntity> =
      object : EntityInsertAdapter<com.callarix.flow_roomdb.entity.ChecklistEntity>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `checklist_table` (`bookingReference`,`checklistData`,`updatedAt`) VALUES (?,?,?)"

    // Positions 1 to 3 follow the column list in createQuery.
    protected override fun bind(statement: SQLiteStatement, entity: com.callarix.flow_roomdb.entity.ChecklistEntity) {
      statement.bindText(1, entity.bookingReference)
      statement.bindText(2, entity.checklistData)
      // updatedAt is nullable, so a missing timestamp is stored as NULL rather than bound as a
      // number.
      val _tmpUpdatedAt: Long? = entity.updatedAt
      if (_tmpUpdatedAt == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmpUpdatedAt)
      }
    }
  }

  public override fun insertChecklist(checklist: com.callarix.flow_roomdb.entity.ChecklistEntity) {
    // Uses insert rather than insertAndReturnId, so no row id reaches the caller.
    performBlocking(__db, false, true) { _connection ->
      insertAdapter.insert(_connection, checklist)
    }
  }

  public override fun updateChecklistByBookingReference(
    bookingReference: String,
    checklistData: String,
    updatedAt: Long,
  ) {
    // checklistData, updatedAt and bookingReference bind to placeholders 1, 2 and 3, an order that
    // differs from the method's parameter order.
    val _sql: String = "UPDATE checklist_table SET checklistData = ?, updatedAt = ? WHERE bookingReference = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, checklistData)
        _argIndex = 2
        _stmt.bindLong(_argIndex, updatedAt)
        _argIndex = 3
        _stmt.bindText(_argIndex, bookingReference)
        // A reference with no row changes nothing.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteChecklistByBookingReference(bookingReference: String) {
    val _sql: String = "DELETE FROM checklist_table WHERE bookingReference = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, bookingReference)
        // The step runs the delete, and missing rows are not an error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getChecklistByBookingReference(bookingReference: String):
      com.callarix.flow_roomdb.entity.ChecklistEntity? {
    val _sql: String = "SELECT * FROM checklist_table WHERE bookingReference = ?"
    // Runs read-only and without a transaction, and the labelled lambda's value is returned as the
    // result.
    val _result: com.callarix.flow_roomdb.entity.ChecklistEntity? = performBlocking(__db, true, false,
        _connectionFun@ { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, bookingReference)
        val _columnIndexOfBookingReference: Int = getColumnIndexOrThrow(_stmt, "bookingReference")
        val _columnIndexOfChecklistData: Int = getColumnIndexOrThrow(_stmt, "checklistData")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // Only the first matching row is read, and none gives null.
        val _result: com.callarix.flow_roomdb.entity.ChecklistEntity?
        if (_stmt.step()) {
          val _tmpBookingReference: String
          _tmpBookingReference = _stmt.getText(_columnIndexOfBookingReference)
          val _tmpChecklistData: String
          _tmpChecklistData = _stmt.getText(_columnIndexOfChecklistData)
          // isNull is checked first so that a NULL updatedAt reads back as null, not as 0 from
          // getLong.
          val _tmpUpdatedAt: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          _result = com.callarix.flow_roomdb.entity.ChecklistEntity(_tmpBookingReference,_tmpChecklistData,_tmpUpdatedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        // Runs even if mapping throws.
        _stmt.close()
      }
    })
    return _result
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
