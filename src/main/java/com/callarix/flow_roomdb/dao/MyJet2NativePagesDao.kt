/*
 * Room DAO for my_jet2_native_pages_table, which has the same key, value and update-time shape as
 * the hub table. upsert writes one entry per apiKey, and getValueByKey reads it back.
 */
package com.callarix.flow_roomdb.dao

import android.database.sqlite.SQLiteConstraintException
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.callarix.flow_roomdb.entity.MyJet2NativePagesEntity

@Dao
interface MyJet2NativePagesDao {

    /**
     * In one transaction, inserts the entity. If the insert raises a constraint error, it rewrites
     * the value and timestamp of the row with the same apiKey.
     */
    @Transaction
    fun upsert(myJet2NativePagesEntity: MyJet2NativePagesEntity) {
        try {
            insert(myJet2NativePagesEntity)
        } catch (e: SQLiteConstraintException) {
            update(
                myJet2NativePagesEntity.apiKey,
                myJet2NativePagesEntity.apiValue,
                myJet2NativePagesEntity.updatedAt
            )
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(myJet2NativePagesEntity: MyJet2NativePagesEntity)

    /**
     * Matches no row and changes nothing when apiKey is absent.
     */
    @Query("UPDATE my_jet2_native_pages_table SET apiValue = :apiValue, updatedAt = :updatedAt WHERE apiKey =:apiKey")
    fun update(apiKey: String, apiValue: String, updatedAt: Long?)

    @Query("SELECT * FROM my_jet2_native_pages_table WHERE apiKey = :apiKey")
    fun getValueByKey(apiKey: String): MyJet2NativePagesEntity?
}
