/*
 * Binds a customer helper visit entity into an insert-or-replace statement for
 * customer_helper_visit_table, where positions 1 to 3 follow the column list apiKey, apiValue,
 * updatedAt.
 */
package com.callarix.flow_roomdb.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.callarix.flow_roomdb.entity.CustomerHelperVisitEntity

public class CustomerHelperVisitInsertAdapter() : EntityInsertAdapter<CustomerHelperVisitEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `customer_helper_visit_table` (`apiKey`,`apiValue`,`updatedAt`) VALUES (?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: CustomerHelperVisitEntity) {
    statement.bindText(1, entity.apiKey)
    statement.bindText(2, entity.apiValue)
    // A null updatedAt is stored as NULL rather than as a number.
    val _tmpUpdatedAt: Long? = entity.updatedAt
    if (_tmpUpdatedAt == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _tmpUpdatedAt)
    }
  }
}
