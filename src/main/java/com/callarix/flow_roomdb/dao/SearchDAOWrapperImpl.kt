/*
 * Implements SearchDAOWrapper on the database's smartSearchDao(). Every insert method wraps its
 * key and value in an ApiResponseEntity stamped with System.currentTimeMillis() and upserts it.
 * All of them therefore share one key space in api_response_table, so a later write to the same
 * key from any method overwrites the earlier one. getSectorData reads by that same key and
 * clearHotelSearchData deletes by it.
 */
package com.callarix.flow_roomdb.dao

import com.callarix.flow_roomdb.database.Jet2DB
import com.callarix.flow_roomdb.entity.ApiResponseEntity
import javax.inject.Inject

/**
 * Holds the injected database and fetches the DAO from it on every call instead of keeping a
 * reference.
 */
class SearchDAOWrapperImpl @Inject constructor(private val database: Jet2DB) : SearchDAOWrapper {
    /**
     * The timestamp is taken at call time: a call when the clock reads 5,000 ms stores updatedAt =
     * 5,000. Writing the same key again replaces both the value and the timestamp.
     */
    override fun insertSectorData(
        flightSectorKey: String,
        value: String
    ) =
        database.smartSearchDao()
            .upsert(
                ApiResponseEntity(
                    apiKey = flightSectorKey,
                    apiValue = value,
                    updatedAt = System.currentTimeMillis()
                )
            )

    override fun insertRecentSearchData(
        flightSectorKey: String,
        value: String
    ) =
        database.smartSearchDao()
            .upsert(
                ApiResponseEntity(
                    apiKey = flightSectorKey,
                    apiValue = value,
                    updatedAt = System.currentTimeMillis()
                )
            )

    override fun insertAllAirportsData(
        flightAllAirportKey: String,
        value: String
    ) =
        database.smartSearchDao()
            .upsert(
                ApiResponseEntity(
                    apiKey = flightAllAirportKey,
                    apiValue = value,
                    updatedAt = System.currentTimeMillis()
                )
            )

    override fun insertDatesData(
        flightSectorKey: String,
        value: String
    ) =
        database.smartSearchDao()
            .upsert(
                ApiResponseEntity(
                    apiKey = flightSectorKey,
                    apiValue = value,
                    updatedAt = System.currentTimeMillis()
                )
            )

    /**
     * Returns the stored apiValue, or null when no row exists for the key.
     */
    override fun getSectorData(flightSectorKey: String): String? =
        database.smartSearchDao().getValueByKey(flightSectorKey)?.apiValue

    override fun insertScheduleData(
        flightSectorKey: String,
        value: String
    ) =
        database.smartSearchDao()
            .upsert(
                ApiResponseEntity(
                    apiKey = flightSectorKey,
                    apiValue = value,
                    updatedAt = System.currentTimeMillis()
                )
            )

    override fun insertHotelSearchData(
        hotelSearchKey: String,
        value: String
    ) =
        database.smartSearchDao().upsert(
            ApiResponseEntity(
                apiKey = hotelSearchKey,
                apiValue = value,
                updatedAt = System.currentTimeMillis()
            )
        )

    /**
     * Deletes the whole row, so a later getSectorData with the same key returns null.
     */
    override fun clearHotelSearchData(hotelSearchKey: String) =
        database.smartSearchDao().clearValueByKey(hotelSearchKey)


    /**
     * Follows the same upsert path as the other inserts; only the key parameter's name differs.
     */
    override fun insertResourceData(
        flightResourceKey: String,
        value: String
    ) =
        database.smartSearchDao()
            .upsert(
                ApiResponseEntity(
                    apiKey = flightResourceKey,
                    apiValue = value,
                    updatedAt = System.currentTimeMillis()
                )
            )
}
