package com.callarix.airship.movable_ink

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MovableInkActivityTest {
    @Test
    fun anUnresolvableLinkOpensTheFallbackAndFinishes() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MovableInkActivity::class.java)
            .putExtra("url", "https://link.unresolvable.invalid/p/x")
            .putExtra("fallback", "https://example.com/offers")
        val activity = Robolectric.buildActivity(MovableInkActivity::class.java, intent).setup().get()

        val deadline = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertTrue(activity.isFinishing)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/offers", opened.dataString)
    }
}
