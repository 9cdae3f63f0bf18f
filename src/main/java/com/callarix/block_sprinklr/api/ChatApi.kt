/*
 * Retrofit interface that posts the participant details to a full URL supplied by the caller, with
 * the key in an x-api-key header, and suspends until the start-chat result is parsed.
 */
package com.callarix.block_sprinklr.api

import com.callarix.block_sprinklr.models.ParticipantDetails
import com.callarix.block_sprinklr.models.StartChatResponse
import javax.inject.Singleton
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

@Singleton
interface ChatApi {
    @POST
    suspend fun startChat(
        @Url url: String,
        @Header("x-api-key") authToken: String,
        @Body request: ParticipantDetails
    ): StartChatResponse.Data.StartChatResult

}
