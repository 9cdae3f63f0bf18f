/*
 * Room DAO over api_response_table that stores one apiValue and updatedAt per apiKey.
 * SearchDAOWrapperImpl writes through upsert and reads or deletes by key. A separate query sets a
 * row's timestamp to zero.
 */
package com.callarix.flow_roomdb.dao

import android.database.sqlite.SQLiteConstraintException
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.callarix.flow_roomdb.entity.ApiResponseEntity

@Dao
interface SmartSearchDao {
    /**
     * Transactional: inserts first, and on a constraint exception updates the value and time of
     * the existing key.
     */
    @Transaction
    fun upsert(apiResponseEntity: ApiResponseEntity) {
        try {
            insert(apiResponseEntity)
        } catch (e: SQLiteConstraintException) {
            update(
                apiResponseEntity.apiKey,
                apiResponseEntity.apiValue,
                apiResponseEntity.updatedAt
            )
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(apiResponseEntity: ApiResponseEntity)

    @Query("UPDATE api_response_table SET apiValue = :apiValue, updatedAt = :updatedAt WHERE apiKey =:apiKey")
    fun update(apiKey: String, apiValue: String?, updatedAt: Long?)

    /**
     * Sets updatedAt to 0, earlier than any real millisecond timestamp, and leaves apiValue
     * untouched. Has no effect if the key is missing.
     */
    @Query("UPDATE api_response_table SET updatedAt = 0 WHERE apiKey = :apiKey")
    fun updateTimeStampForPurge(apiKey: String)

    @Query("SELECT * FROM api_response_table WHERE apiKey = :apiKey")
    fun getValueByKey(apiKey: String): ApiResponseEntity?

    @Query("DELETE FROM api_response_table WHERE apiKey = :apiKey")
    fun clearValueByKey(apiKey: String)
}
