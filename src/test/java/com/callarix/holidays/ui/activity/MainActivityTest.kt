package com.callarix.holidays.ui.activity

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import androidx.databinding.DataBindingUtil
import com.callarix.holidays.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ContactOrBottomSheetAction

// Main screen's own rules, on an activity that is not created (MainActivityNavigationTest starts it through the
// generated component): its layout is bound in a plain host activity.
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).get()

    @Test
    fun keepsTheSplashLinkAndPrefersAnAirshipDeepLink() {
        activity.handleIntent(Intent().putExtra("APP_LINK_VALUE", "https://app.example/a"))
        assertEquals("https://app.example/a", activity.appLinkValue)
        activity.handleIntent(Intent().putExtra("isDeepLink", true).putExtra("deeplink", "https://app.example/b")
            .putExtra("APP_LINK_VALUE", "https://app.example/c"))
        assertEquals("https://app.example/b", activity.appLinkValue)
    }

    private fun bindLayout() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.binding = DataBindingUtil.setContentView(host, R.layout.activity_main)
    }

    @Test
    fun closingTheComposeSheetHidesItsHost() {
        bindLayout()
        val shown = mutableStateOf(true)
        ContactOrBottomSheetAction(1, shown, activity).invoke()
        assertFalse(shown.value)
        assertEquals(View.GONE, activity.binding.composeBottomSheet.visibility)
    }
}
