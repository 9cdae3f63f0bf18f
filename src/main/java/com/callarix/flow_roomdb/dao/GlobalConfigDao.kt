/*
 * Room DAO over api_response_table, the same table SmartSearchDao uses, which keeps one value and
 * update time per apiKey. upsert is the write path. The Flow query emits again whenever Room sees
 * the table change.
 */
package com.callarix.flow_roomdb.dao

import android.database.sqlite.SQLiteConstraintException
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.callarix.flow_roomdb.entity.ApiResponseEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface GlobalConfigDao {

    /**
     * Inserts inside one transaction. If a SQLiteConstraintException is raised, it rewrites only
     * apiValue and updatedAt of the existing row with that key.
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

    @Query("DELETE FROM api_response_table WHERE apiKey =:apiKey")
    fun delete(apiKey: String)

    /**
     * Returns null when no row has this key.
     */
    @Query("SELECT * FROM api_response_table WHERE apiKey = :apiKey")
    fun getValueByKey(apiKey: String): ApiResponseEntity?

    @Query("SELECT * FROM api_response_table WHERE apiKey = :apiKey")
    fun getValueByKeyFlow(apiKey: String): Flow<ApiResponseEntity?>
}
