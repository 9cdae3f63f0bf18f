/*
 * Fetches home page offers from the home/offers path, relative to the client's base URL.
 */
package com.callarix.ui_homescreen.datasource.api

import com.callarix.ui_homescreen.model.HomeResponseDto
import retrofit2.http.GET

interface HomeApi {
    @GET("home/offers")
    suspend fun getHomePageData(): HomeResponseDto
}
