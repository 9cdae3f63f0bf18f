/*
 * Retrofit endpoint that sends a GET to whatever absolute URL it is given and streams the body
 * instead of buffering it whole.
 */
package com.callarix.block_doc_reader.datasource.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DocumentClientApi {

    @GET
    @Streaming
    fun downloadFileByUrl(@Url fileUrl: String?):Call<ResponseBody>?

}
