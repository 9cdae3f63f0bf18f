/*
 * Checks SharedPrefUtils on Robolectric's application. Booleans, ints and strings are stored and
 * read back, and a stored string is checked to differ from its plain value in the default
 * preferences file. An empty key is checked to give back the caller's default. A checklist entry,
 * once marked, is checked to read back as marked. Each test first hands the application to
 * ContextProvider.
 */
package com.callarix.flow_storage

import androidx.preference.PreferenceManager
import com.callarix.block_context_provider.ContextProvider
import com.callarix.flow_storage.pref.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SharedPrefUtilsTest {

    @Test
    fun storesAndReadsBackUnderTheAppKeys() {
        val app = RuntimeEnvironment.getApplication()
        ContextProvider.invoke(app)
        SharedPrefUtils.putPref("is_my_jet2_user_logged_in", true)
        SharedPrefUtils.putPref("api_refresh_time_minutes", 30)
        SharedPrefUtils.putPref("access_token", "token-123")

        assertTrue(SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false))
        assertEquals(30, SharedPrefUtils.getPref("api_refresh_time_minutes", 0))
        assertEquals("token-123", SharedPrefUtils.getPref("access_token", null))
        // Strings are kept encrypted in the default preferences file.
        val raw = PreferenceManager.getDefaultSharedPreferences(app).getString("access_token", null)
        // Only inequality is asserted. The stored form is not checked beyond differing from the
        // plain value.
        assertNotEquals("token-123", raw)
    }

    @Test
    fun emptyKeyGivesTheDefault() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        // Writing under an empty key is not expected to throw. Reading it back gives the default
        // 7, not the 5 just written.
        SharedPrefUtils.putPref("", 5)
        assertEquals(7, SharedPrefUtils.getPref("", 7))
        assertEquals("fallback", SharedPrefUtils.getPref("", "fallback"))
    }

    @Test
    fun aStringNeverStoredGivesTheDefault() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        assertEquals("8", SharedPrefUtils.getPref("MAX_PAX_ROOM", "8"))
    }

    @Test
    fun theFirstChecklistMarkedIsStored() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        // This is the first entry marked under that preference key in this test.
        SharedPrefUtils.updateChecklistMapInPreferences("checklist_suggested_items_display_values", "c1")
        assertTrue(SharedPrefUtils.getChecklistMapInPreferences("checklist_suggested_items_display_values", "c1"))
    }
}
