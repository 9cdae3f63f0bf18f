/*
 * Room DAO that keeps one apiValue and updatedAt per apiKey in my_jet2_hub_table. Entries are
 * written through upsert and read back by key.
 */
package com.callarix.flow_roomdb.dao

import android.database.sqlite.SQLiteConstraintException
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.callarix.flow_roomdb.entity.MyJet2HubEntity

@Dao
interface MyJet2HubConfigDao {

    /**
     * Uses the same insert-then-update pattern as the other DAOs, inside a single transaction.
     */
    @Transaction
    fun upsert(myJet2HubEntity: MyJet2HubEntity) {
        try {
            insert(myJet2HubEntity)
        } catch (e: SQLiteConstraintException) {
            update(
                myJet2HubEntity.apiKey,
                myJet2HubEntity.apiValue,
                myJet2HubEntity.updatedAt
            )
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(myJet2HubEntity: MyJet2HubEntity)

    /**
     * apiValue is non-null here, unlike the api_response_table update.
     */
    @Query("UPDATE my_jet2_hub_table SET apiValue = :apiValue, updatedAt = :updatedAt WHERE apiKey =:apiKey")
    fun update(apiKey: String, apiValue: String, updatedAt: Long?)

    /**
     * Returns null for a key with no row.
     */
    @Query("SELECT * FROM my_jet2_hub_table WHERE apiKey = :apiKey")
    fun getValueByKey(apiKey: String): MyJet2HubEntity?
}
