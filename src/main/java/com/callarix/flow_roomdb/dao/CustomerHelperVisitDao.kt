/*
 * Stores key-value rows with an optional updatedAt, addressed by apiKey. Access is through insert,
 * update, lookup, delete and an upsert that falls back to update when the insert throws a
 * constraint error.
 */
package com.callarix.flow_roomdb.dao

import android.database.sqlite.SQLiteConstraintException

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.callarix.flow_roomdb.entity.CustomerHelperVisitEntity

@Dao
interface CustomerHelperVisitDao {

    /**
     * In SQL, apiKey = NULL is never true, so a null argument deletes no rows.
     */
    @Query("DELETE FROM customer_helper_visit_table WHERE apiKey =:apiKey")
    fun delete(apiKey : String?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(customerHelperVisitEntity: CustomerHelperVisitEntity)

    @Query("UPDATE customer_helper_visit_table SET apiValue = :apiValue, updatedAt = :updatedAt WHERE apiKey =:apiKey")
    fun update(apiKey: String, apiValue: String, updatedAt: Long?)

    @Query("SELECT * FROM customer_helper_visit_table WHERE apiKey = :apiKey")
    fun getValueByKey(apiKey: String): CustomerHelperVisitEntity?

    @Transaction
    fun upsert(customerHelperVisitEntity: CustomerHelperVisitEntity) {
        // Both steps share one transaction; because insert replaces on conflict, the update runs
        // only if SQLiteConstraintException is thrown.
        try {
            insert(customerHelperVisitEntity)
        } catch (e: SQLiteConstraintException) {
            update(customerHelperVisitEntity.apiKey, customerHelperVisitEntity.apiValue, customerHelperVisitEntity.updatedAt)
        }
    }
}
