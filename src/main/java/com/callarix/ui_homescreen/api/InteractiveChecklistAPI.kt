/*
 * Declares a Retrofit GET that fetches the interactive checklist config from a caller-supplied URL
 * and returns the raw Response.
 */
package com.callarix.ui_homescreen.api

import com.callarix.block_common_models.interactive_checklist.ChecklistConfigResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface InteractiveChecklistAPI {
    @GET
    suspend fun fetchInteractiveChecklistConfig(
        @Url url: String?,
    ): Response<ChecklistConfigResponse>
}
