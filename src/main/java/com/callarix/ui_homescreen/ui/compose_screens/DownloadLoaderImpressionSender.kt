package com.callarix.ui_homescreen.ui.compose_screens

/**
 * Reports the download loader impression through [onImpression].
 */
class DownloadLoaderImpressionSender(private val onImpression: (String) -> Unit) {
    /**
     * Needs a coroutine to be called, though it never suspends, because onImpression is a plain
     * function.
     */
    suspend fun send() {
        onImpression("DOWNLOAD_LOADER_IMPRESSION")
    }
}
