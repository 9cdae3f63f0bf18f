package com.callarix.airship.movable_ink

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.callarix.holidays.waitUntil

@RunWith(RobolectricTestRunner::class)
class MovableInkActivityTest {
    @Test
    fun anUnresolvableLinkOpensTheFallbackAndFinishes() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MovableInkActivity::class.java)
            .putExtra("url", "https://link.unresolvable.invalid/p/x")
            .putExtra("fallback", "https://example.com/offers")
        val activity = Robolectric.buildActivity(MovableInkActivity::class.java, intent).setup().get()

        waitUntil(10) { activity.isFinishing }

        assertTrue(activity.isFinishing)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/offers", opened.dataString)
    }
}
