/*
 * Checks the document viewer with a stored file, and DocInteractor's fallback to the API when a
 * direct download throws. The first test runs the app's Application with Firebase shadowed, takes
 * base URLs from the test backend and uses an in-memory database. It copies the backend's resort
 * guide PDF into the app's files and opens the viewer with the "local" and "local_file" extras.
 * The second test uses a stub API that records the URL it is asked for.
 */
package com.callarix.block_doc_reader

import android.content.Intent
import com.callarix.block_doc_reader.datasource.DocInteractor
import com.callarix.block_doc_reader.datasource.api.DocumentClientApi
import com.callarix.block_doc_reader.datasource.repo.DocumentRepo
import com.callarix.block_doc_reader.ui.activity.DocumentViewerActivity
import com.callarix.block_doc_reader.ui.fragment.PdfViewerFragment
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.useInMemoryJet2DB
import java.io.File
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import retrofit2.Call

@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class DocumentViewerTest {

    // A stored voucher, opened as the main screen opens a preview (OpenPreviewImage): the viewer shows the file.
    @Test
    fun theViewerShowsAStoredDocument() {
        TestBackend().use { backend ->
            backend.storeBaseUrlOverrides()
            val app = RuntimeEnvironment.getApplication()
            useInMemoryJet2DB(app)
            // The PDF is copied into the app's files directory so that the viewer reads it as a
            // local file.
            val voucher = File(app.filesDir, "voucher.pdf").apply { writeBytes(File(backend.data, "documents/resort-guide.pdf").readBytes()) }
            val intent = Intent(app, DocumentViewerActivity::class.java).putExtra("pdfUrl", "").putExtra("title", "PDF view")
                .putExtra("local", true).putExtra("local_file", voucher.path)
            val document = Robolectric.buildActivity(DocumentViewerActivity::class.java, intent).create().start().resume()
            // Pending transactions are run so that the "pdf" fragment is attached before it is
            // looked up.
            document.get().supportFragmentManager.executePendingTransactions()
            val pdf = document.get().supportFragmentManager.findFragmentByTag("pdf") as PdfViewerFragment
            assertEquals(R.id.containerPdf, pdf.id)
            // The file is set on the fragment's view model after the fragment is attached, so
            // tasks are run until the value is there; it must be the stored file itself.
            runTasksUntil { pdf.getViewModel().pdfFile.value != null }
            assertEquals(voucher, pdf.getViewModel().pdfFile.value)
            // The activity is taken through to destroy before the backend closes.
            document.pause().stop().destroy()
        }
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
        // The stub returns no Call, so getPdfData gives null, and asked shows the API received the
        // same string.
        assertNull(DocInteractor(DocumentRepo(api)).getPdfData("not a url"))
        assertEquals("not a url", asked)
    }
}
