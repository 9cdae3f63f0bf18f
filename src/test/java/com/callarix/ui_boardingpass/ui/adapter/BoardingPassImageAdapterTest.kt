/*
 * Drives BoardingPassImageAdapter through real view holders under Robolectric. The setup marks the
 * app offline, writes a pass file into the cache and binds a one-passenger list. A relaxed MockK
 * listener then records the callbacks. The test binds two pages and checks the item count, the
 * hidden download and share buttons, and the position that share reports.
 */
package com.callarix.ui_boardingpass.ui.adapter

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.callarix.block_common_models.BoardingPassPassenger
import com.callarix.block_context_provider.ContextProvider
import com.callarix.flow_storage.pref.SharedPrefUtils
import io.mockk.mockk
import io.mockk.verify
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BoardingPassImageAdapterTest {

    // The pass pages: a downloaded pass image shows from the cache; offline, no page offers a download;
    // the meal page at the end has no share; share reports the page's position.
    @Test
    fun passPagesShowCachedPassesAndShare() {
        val app = RuntimeEnvironment.getApplication()
        ContextProvider.invoke(app)
        // Marks the app offline through the is_connected preference; with this set, the download
        // button is expected to be invisible.
        SharedPrefUtils.putPref("is_connected", false)
        File(app.cacheDir, "bp").mkdirs()
        // The file name joins the flight id with the passenger's first and last names, all
        // lower-cased, under the folder given to setDownloadedFilePath. One byte is enough for the
        // cache to count as available.
        File(app.cacheDir, "bp/ls1annwhitfield.png").writeBytes(ByteArray(1))
        val listener = mockk<BoardingPassImageAdapter.ClickListener>(relaxed = true)
        // An AppCompat theme wrapper is used because the page layouts are inflated from this
        // context.
        val ctx = ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat_Light)
        val passengers = arrayListOf(BoardingPassPassenger(1, "", "Ann", "Whitfield", "", "", "", "Mrs"))
        val adapter = BoardingPassImageAdapter(ctx, passengers, listener).apply {
            // Both the folder and the flight id are set before binding, since together they name
            // the file looked up in the cache.
            setDownloadedFilePath("bp"); setFlightId("LS1")
        }
        val parent = FrameLayout(ctx)
        val pass = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 0) }
        // With one passenger, position 1 is the extra meal page at the end, which is why itemCount
        // is 2.
        val meal = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 1) }

        assertEquals(2, adapter.itemCount)
        verify { listener.setCacheAvailabilityOfBoardingPasses(true) }
        assertEquals(View.INVISIBLE, pass.binding!!.btnDownload.visibility)
        assertEquals(View.INVISIBLE, meal.binding!!.btnShare.visibility)
        // The share click on the first page is expected to report position 0 to the listener.
        pass.binding!!.btnShare.performClick()
        verify { listener.onShareClick(0) }
    }
}
