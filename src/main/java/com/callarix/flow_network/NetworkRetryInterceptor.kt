/*
 * Retries a call inside an OkHttp interceptor when the network layer throws an IOException. It
 * sleeps a fixed delay on the calling thread before each retry and rethrows the last failure once
 * attempts run out.
 */
package com.callarix.flow_network

import android.util.Log
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * OkHttp Interceptor that retries the request when it fails with an IOException.
 */
class NetworkRetryInterceptor(
    private val maxRetries: Int = 2,
    private val retryDelayMillis: Long = 1000L
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var attempt = 0
        var lastException: IOException? = null

        // Attempts run from 0 to maxRetries inclusive, so the defaults give up to three calls and
        // two one-second sleeps. A negative maxRetries skips the loop and throws the fallback
        // IOException.
        while (attempt <= maxRetries) {
            // Only IOException is retried; HTTP error responses come back as they are. OkHttp
            // allows repeated proceed calls only in application interceptors, so this one must be
            // added with addInterceptor.
            try {
                if (attempt > 0) {
                    Log.d(
                        "NetworkInterceptor",
                        "Retrying request for ${request.url} (Attempt $attempt/$maxRetries)"
                    )
                    Thread.sleep(retryDelayMillis)
                }

                // Execute the request
                return chain.proceed(request)

            } catch (exception: IOException) {
                Log.w("NetworkInterceptor", "Caught network exception: ${exception.message} on attempt $attempt")
                lastException = exception
                attempt++
            } catch (e: InterruptedException) {
                // Restore the interrupt flag
                Thread.currentThread().interrupt()
                // Wrapping the interruption in an IOException sends it down the caller's normal
                // network-failure path, and no further retry is attempted.
                throw IOException("Network thread interrupted", e)
            }
        }

        // Exhausted all retries
        throw lastException ?: IOException("Unknown network error execution")
    }
}
