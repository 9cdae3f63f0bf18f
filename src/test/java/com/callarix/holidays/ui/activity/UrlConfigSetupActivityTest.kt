package com.callarix.holidays.ui.activity

import android.widget.Spinner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// URL setup screen: each spinner reopens on the entry whose URL was saved (the first of those sharing it), else the
// first entry. The screen is not created: its Hilt injection waits for the Dagger component.
@RunWith(RobolectricTestRunner::class)
class UrlConfigSetupActivityTest {
    private val activity = Robolectric.buildActivity(UrlConfigSetupActivity::class.java).get()

    private fun reopenWith(savedUrl: String?): Any? {
        val spinner = Spinner(activity)
        activity.setSpinner(UrlConfigSetupActivity.configBaseList, spinner, savedUrl, null)
        return spinner.selectedItem
    }

    @Test
    fun spinnerReopensOnTheSavedUrl() {
        assertEquals("Preview", reopenWith(" https://previewapp.tourco.example "))
        assertEquals("Stage", reopenWith("https://testkapp.tourco.example"))
        assertEquals("RSI", reopenWith(""))
    }
}
