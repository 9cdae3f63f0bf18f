/*
 * Fetches the home-page config from a remote GraphQL endpoint and stores the response body as
 * text. Reads parse that stored text back into a HomePageResponse with Gson. Personalised values
 * go through keyed storage and are observed as a Flow of raw strings.
 */
package com.callarix.ui_homescreen.di

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.callarix.block_common_models.aem_home_page_config.HomePageResponse
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.StorageIntf
import com.callarix.ui_homescreen.datasource.api.HomeClientApi

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class HomePageAEMConfigRepoImpl @Inject constructor(
    private val homeClientApi: HomeClientApi,
    private val storageInterface: StorageIntf
) : HomePageAEMConfigRepository {

    override suspend fun setHomePageAEMData() {
        try {
            homeClientApi.callHomePageAEMConfig("https://content.travel.example/graphql/execute.json/native-app/page-native-app-home")
                .execute().let {
                    if (it.isSuccessful) {
                        val response = it.body()
                        // Parsing back only works if the body's toString() produces JSON; a null
                        // body stores the text "null", which later fails to parse and reads as
                        // null.
                        storageInterface.setHomePageAEMConfig(response.toString())
                    }else{
                        // A non-2xx response is only logged, and any previously stored config
                        // stays in place.
                        Utils.loggedCustomCrash(logName = "HomePageAEM", log = it.toString())
                    }
                }
        } catch (e: Exception) {
            // Network or parse exceptions are printed and swallowed, so nothing is stored or
            // rethrown.
            e.printStackTrace()
        }
    }

    override suspend fun getHomePageAEMData(): HomePageResponse? {
        val dbResponse = storageInterface.getHomePageAEMConfig()
        var aemResponse: HomePageResponse? = null
        try {
            Gson().fromJson(
                JsonParser.parseString(
                    dbResponse?.apiValue ?: "{}"
                ).asJsonObject, HomePageResponse::class.java
            )?.let {
                aemResponse = it
            }
        } catch (e: Exception) {
            // Unparseable stored config yields null
        }

        return aemResponse
    }

    override suspend fun setHomePagePersonalisedData(key: String, data: String?) {
        storageInterface.setHomePagePersonalisedData(key = key, data = data)
    }

    override  fun getHomePagePersonalisedData(key: String): Flow<String?> {
        // Each stored record emitted is mapped to its raw string, and a missing record maps to
        // null.
        return storageInterface.getHomePagePersonalisedData(key).map { it?.apiValue }
    }

}
