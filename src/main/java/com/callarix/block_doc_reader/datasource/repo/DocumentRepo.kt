/*
 * Downloads a PDF by URL in one of two ways and returns the body as an InputStream, or null on
 * failure. downloadPdfByUrl goes through the Retrofit API, while downloadPdfData opens an
 * HttpURLConnection itself and forwards the WebView cookies for that URL.
 */
package com.callarix.block_doc_reader.datasource.repo

import android.util.Log
import android.webkit.CookieManager
import com.dynatrace.android.callback.Callback
import com.callarix.block_doc_reader.datasource.api.DocumentClientApi
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class DocumentRepo(val documentClientApi: DocumentClientApi) {


   val logTag:String = this::class.java.name

    fun downloadPdfByUrl(pdfUrl:String):InputStream?{

        try {
            val api= documentClientApi.downloadFileByUrl(pdfUrl)
            // Runs the call synchronously on the caller's thread, and a null call, response body
            // or stream anywhere in the chain gives null.
            return api?.execute()?.body()?.byteStream()
        } catch (e: Exception) {
            return null
        }

    }


    /**
     * A malformed URL or an I/O failure propagates out of this method, and DocInteractor catches
     * it.
     */
    fun downloadPdfData(pdfUrl: String): InputStream? {
        // Sends the cookies that CookieManager holds for this URL so the request carries the same
        // session, or no cookie when there are none.
        val cookie: String? = CookieManager.getInstance().getCookie(pdfUrl)

        val url = URL(pdfUrl)
        val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
        connection.setRequestMethod("GET")


        if (cookie != null) {
            connection.setRequestProperty("Cookie", cookie)
        }
        connection.connect()

        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            // Handle error
            Log.e(logTag,"Server returned HTTP " + connection.responseCode
                    + " " + connection.responseMessage)
            // Closing the error stream before disconnecting releases the connection's resources on
            // the failure path.
            connection.errorStream?.close()
            connection.disconnect()
            return null
        }

        // The caller owns this stream and must close it.
        return connection.getInputStream()
    }

}
