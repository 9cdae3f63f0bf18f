package com.callarix.ui_webviewkit

import android.app.DownloadManager
import android.content.Context
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_doc_reader.ui.activity.DocumentViewerActivity
import com.callarix.ui_webviewkit.event.WebEvents
import com.callarix.ui_webviewkit.web.WebViewKitClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WebViewKitTest {
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    private fun tapDocument(url: String, button: Int) {
        val client = WebViewKitClient(activity, MutableLiveData())
        assertTrue(client.shouldOverrideUrlLoading(WebView(activity), url))
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<android.view.View>(button)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun downloads() =
        shadowOf(activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).requestCount

    // A booking document link on a page offers view / download; "Download" hands it to the DownloadManager.
    @Test
    fun documentLinkDownloadsThroughTheDownloadManager() {
        tapDocument("https://www.holidays.example/docs/get?name=Guide.pdf", R.id.btnDownload)
        assertEquals(1, downloads())
    }

    // "View" opens the app's document viewer on the remote file; a name that climbs out of the booking's
    // folder is never downloaded.
    @Test
    fun documentViewAndUnsafeNames() {
        tapDocument("https://www.holidays.example/docs/get?name=Guide.pdf", R.id.btnView)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DocumentViewerActivity::class.java.name, started.component!!.className)
        assertEquals("Guide.pdf", started.getStringExtra("title"))
        tapDocument("https://www.holidays.example/docs/get?name=../../x.pdf", R.id.btnDownload)
        assertEquals(0, downloads())
    }

    // An ordinary link on a page, before any account config is stored, loads in the page.
    @Test
    fun anOrdinaryLinkLoadsInThePage() {
        val client = WebViewKitClient(activity, MutableLiveData())
        assertFalse(client.shouldOverrideUrlLoading(WebView(activity), "https://www.holidays.example/destinations/spain"))
    }

    // A PDF link opened from a deep link skips the sheet and goes to the screen as an event.
    @Test
    fun deepLinkedPdfBecomesAScreenEvent() {
        val events = MutableLiveData<WebEvents>()
        val client = WebViewKitClient(activity, events)
        client.isFromDeeplink = true
        assertTrue(client.shouldOverrideUrlLoading(WebView(activity), "https://www.holidays.example/d/Terms.pdf"))
        ShadowLooper.idleMainLooper()
        assertTrue(events.value is WebEvents.LoadPDFFromDeeplink)
    }
}
