/*
 * Resolves a link by sending HEAD requests with redirects turned off and following 301 or 302
 * Location headers itself, until a 200, a non-https target, a repeat or another status ends the
 * walk. asFlow runs that walk on the IO dispatcher and emits one value, and asLiveData turns any
 * thrown error into null.
 */
package com.callarix.airship.movable_ink

import android.net.Uri
import android.webkit.URLUtil

import androidx.lifecycle.asLiveData

import com.dynatrace.android.callback.Callback

import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class MovableInkUrl(val url: String) {
    data class Result(val url:String, val locationHeader: String?, val statusCode: Int)

    fun asFlow() = flow { emit(resolveDeepLink()) }
        .flowOn(Dispatchers.IO)

    fun asLiveData() = asFlow()
        .catch { emit(null) }
        .asLiveData()

    /**
     * Makes one HEAD request without following redirects, reading the Location header and the
     * status code through the Callback wrappers.
     */
    private fun probe(url: String) : Result {
        val connection = URL(url).openConnection()
        // Calling Callback.openConnection(connection) allows correct monitoring of the URLConnection
        Callback.openConnection(connection)

        val connection1 = connection as HttpURLConnection
        connection1.instanceFollowRedirects = false
        connection1.requestMethod = "HEAD"

        val locationHeader: String? = Callback.getHeaderField(connection1, "Location")

        connection1.disconnect()

        return Result(url, locationHeader, Callback.getResponseCode(connection1))

    }

    private fun resolveDeepLink() : String? {
        var url = url
        val originalUrl = url
        var currentProbe = probe(url)
        val probedUrls = mutableSetOf(url)
        // A 200 returns the last probed URL. A 301 or 302 moves to the Location target. Any other
        // status, or a redirect back to a URL already probed, gives null. A missing Location
        // header throws.
        while (true) {
            if (currentProbe.statusCode == 200) {
                return currentProbe.url
            } else if (currentProbe.statusCode == 302 || currentProbe.statusCode == 301) {
                url = requireNotNull(currentProbe.locationHeader)
                if (Uri.parse(url).isRelative) {
                    url = Uri.parse(currentProbe.url).buildUpon().encodedPath(url).build().toString()
                }
                // A target that differs from the starting URL and is not https ends the loop, and
                // that target is returned without being probed.
                if (url != originalUrl && !URLUtil.isHttpsUrl(url)) {
                    break
                }
                // add returns false for a URL already seen, which stops redirect cycles.
                if (!probedUrls.add(url)) {
                    return null
                }
                currentProbe = probe(url)
                continue
            } else {
                return null
            }
        }
        return url
    }
}
