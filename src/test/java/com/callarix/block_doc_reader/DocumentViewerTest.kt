package com.callarix.block_doc_reader

import android.content.Intent
import com.callarix.block_doc_reader.datasource.DocInteractor
import com.callarix.block_doc_reader.datasource.api.DocumentClientApi
import com.callarix.block_doc_reader.datasource.repo.DocumentRepo
import com.callarix.block_doc_reader.ui.activity.DocumentViewerActivity
import com.callarix.block_doc_reader.ui.fragment.PdfViewerFragment
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call

@RunWith(RobolectricTestRunner::class)
class DocumentViewerTest {

    // The viewer is opened as the web view client opens it: a remote PDF by URL and title.
    @Test
    fun viewerHandsTheDocumentToThePdfFragment() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DocumentViewerActivity::class.java)
            .putExtra("pdfUrl", "https://app.holidays.example/d/docs/x.pdf")
            .putExtra("title", "Guide.pdf")
            .putExtra("local", false)
            .putExtra("local_file", "")
        val activity = Robolectric.buildActivity(DocumentViewerActivity::class.java, intent).create().get()
        activity.supportFragmentManager.executePendingTransactions()
        val fragment = activity.supportFragmentManager.findFragmentByTag("pdf") as PdfViewerFragment
        assertEquals(R.id.containerPdf, fragment.id)
        assertEquals("https://app.holidays.example/d/docs/x.pdf", fragment.requireArguments().getString("pdfUrl"))
        assertEquals("Guide.pdf", fragment.requireArguments().getString("title"))
        // A remote document keeps no local file, so the fragment takes the download path.
        assertNull(fragment.requireArguments().getString("local_file"))
    }

    // When the direct download throws (here a malformed URL), the interactor falls back to the API.
    @Test
    fun failedDirectDownloadFallsBackToTheApi() {
        var asked: String? = null
        val api = object : DocumentClientApi {
            override fun downloadFileByUrl(fileUrl: String?): Call<ResponseBody>? {
                asked = fileUrl
                return null
            }
        }
        assertNull(DocInteractor(DocumentRepo(api)).getPdfData("not a url"))
        assertEquals("not a url", asked)
    }
}
