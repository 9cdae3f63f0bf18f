/*
 * Loads a stored page entry by key through the repository, parses its text with Gson and returns
 * it as a JsonObject, or null on any failure.
 */
package com.callarix.holidays.ui_myjet2_account.usecases

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.callarix.flow_roomdb.entity.MyJet2NativePagesEntity
import com.callarix.holidays.ui_myjet2_account.datasource.MyJet2NativePageRepo

class GetMyJet2NativePageJsonUseCase(private val repo: MyJet2NativePageRepo) {
    suspend operator fun invoke(pageNameKey: String): JsonObject? {
        val gson = Gson()
        return try {
            val nativePageJSON: MyJet2NativePagesEntity? =
                repo.getMyJet2NativePagesJSON(pageNameKey)
            val nativePageJSONString: String? = nativePageJSON?.apiValue
            gson.fromJson(nativePageJSONString, JsonElement::class.java)
                .asJsonObject
        } catch (e: Exception) {
            null
        }
    }
}
