/*
 * Calls the adapter's companion handleDocumentAction three times on one adapter and one downloads
 * folder. A NavigationListener appends a word for each callback it receives, so the test can check
 * which screen each call opened and in what order.
 */
package com.callarix.ui_homescreen.ui.adapter

import com.callarix.ui_homescreen.model.UploadDocDetails
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UploadDocumentAdapterTest {
    @Test
    fun myDocumentsOpensDownloadedListOnlyWhenFilesWereDownloaded() {
        val opened = ArrayList<String>()
        val listener = object : UploadDocumentAdapter.NavigationListener {
            override fun showBoardingPasses() { opened += "passes" }
            override fun showNoBoardingPasses() { opened += "noPasses" }
            override fun showMyDocuments() { opened += "myDocuments" }
            override fun showDownloadedDocuments() { opened += "downloaded" }
            override fun uploadCTACallback() { opened += "upload" }
            override fun showModalForLink(url: String, title: String) {}
        }
        val app = RuntimeEnvironment.getApplication()
        // The adapter gets an empty document list; only the listener it receives is observed.
        val adapter = UploadDocumentAdapter(app, arrayListOf(), listener, 0, null, false, true, null, false)
        val myDocuments = UploadDocDetails(101, null, null, null)
        // The folder lives under the app's filesDir and is created empty, so the first call sees
        // no downloaded files.
        val downloads = File(app.filesDir, "ABC123").apply { mkdirs() }
        // Empty folder: the expected callback is showMyDocuments.
        UploadDocumentAdapter.handleDocumentAction(myDocuments, adapter, downloads)
        // After one PDF file exists in the folder, the same call is expected to switch to
        // showDownloadedDocuments.
        File(downloads, "Booking.pdf").writeText("%PDF")
        UploadDocumentAdapter.handleDocumentAction(myDocuments, adapter, downloads)
        // A details value with a different first argument is expected to go to
        // showNoBoardingPasses.
        UploadDocumentAdapter.handleDocumentAction(UploadDocDetails(100, null, null, null), adapter, downloads)
        // The exact list also fails on any extra or reordered callback.
        assertEquals(listOf("myDocuments", "downloaded", "noPasses"), opened)
    }
}
