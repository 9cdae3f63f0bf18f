/*
 * Reads the stored airport response through StorageIntf and turns its apiValue JSON text into a
 * list of AirportInformation with Gson. Missing data yields an empty list, never null.
 */
package com.callarix.data_module.repo

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.callarix.block_common_models.AirportInformation
import com.callarix.flow_roomdb.entity.ApiResponseEntity
import com.callarix.flow_storage.StorageIntf
import javax.inject.Inject

class AllAirportRepositoryImpl @Inject constructor(
    private val storageIntf: StorageIntf
) : AllAirportRepository {

    override suspend fun getAllAirports(): List<AirportInformation> {
        try {
            // The nullable cast lets a null entity or a null apiValue skip parsing and fall
            // through to the empty list.
            val dbData = storageIntf.getAllAirportDataFromDB() as ApiResponseEntity?
            dbData?.apiValue?.let {
                // The text is parsed to a JsonArray tree first, and the TypeToken then maps that
                // tree into the typed list.
                val result = Gson().fromJson(it, JsonArray::class.java)
                val type = object : TypeToken<List<AirportInformation>>() {}.type
                return Gson().fromJson<List<AirportInformation>>(result, type)
            }
            return emptyList()

        } catch (exception: NullPointerException) {
            // Only NullPointerException is turned into an empty list; other exceptions propagate.
            return emptyList()
        }
    }
}
