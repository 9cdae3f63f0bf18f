/*
 * Passes a fixed loader-impression event name to the callback each time it is invoked.
 */
package com.callarix.ui_homescreen.ui.compose_screens

internal class DownloadLoaderImpressionLambda(private val callback: (String)->Unit) {
    suspend operator fun invoke() {
        callback("DOWNLOAD_LOADER_IMPRESSION")
    }

}
