/*
 * Builds the player view by invoking TravelDocSemanticsLambda with an activity and reports the
 * network as available. It then calls the YouTube bridge's two ready methods and checks the ready
 * callback count and the cue call loaded into the WebView.
 */
package com.callarix.ui_homescreen.utility

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.callarix.holidays.findWebView
import com.callarix.holidays.BoardingPassTestApp
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.TravelDocSemanticsLambda

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class YoutubePlayerInitializerTest {
    // The Compose player's view: once the player is ready it cues the sheet's video and reports ready
    @Test
    fun readyPlayerCuesTheVideo() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var ready = 0
        val view = TravelDocSemanticsLambda(1, "abc123", activity, { ready++ }, {})(activity) as View
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Reports the active network as available to every registered network callback before the
        // WebView is looked up.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        shadowOf(Looper.getMainLooper()).idle()
        val webView = findWebView(view)!!
        (shadowOf(webView).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge).apply {
            sendYouTubeIFrameAPIReady()
            sendReady()
        }
        shadowOf(Looper.getMainLooper()).idle()

        // One ready callback results from the two bridge messages, and the last loaded URL cues
        // abc123 at 0.0 seconds.
        assertEquals(1, ready)
        assertEquals("javascript:cueVideo('abc123',0.0)", shadowOf(webView).lastLoadedUrl)
    }
}
