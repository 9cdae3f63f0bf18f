/*
 * Fetches the search brand panel from a fixed GraphQL path, returning the parsed body directly.
 */
package com.callarix.holidays.api

import com.callarix.block_common_models.brandPanelDataModel.BrandPanelResponse
import retrofit2.http.GET

interface SearchPanelApi {
    // Retrofit interface to define GraphQL query
    @GET("/graphql/execute.json/dig-ex-search/search-panel-native-app")
    suspend fun getSearchBrandPanel(): BrandPanelResponse
}
