/*
 * Robolectric tests for four home-screen screens, each built piecemeal instead of launched whole.
 * Layouts are inflated through data binding or set on an activity that was never set up. View
 * models get mocked use cases whose invoke returns fixed config. Asynchronous results are awaited
 * with awaitValue, whose lambda returns null until the wanted value appears. Each test then checks
 * what the bound views show or what a tap produces.
 */
package com.callarix.ui_homescreen.ui.activity

import com.callarix.holidays.awaitValue
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.text.Spanned
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.callarix.block_common_models.Hyperlink
import com.callarix.block_common_models.OSRetireConfig
import com.callarix.block_common_models.OsRetireStrings
import com.callarix.block_common_models.ShareHolidaysFlightsHpbs
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.ActivityFullScreenImagesBinding
import com.callarix.ui_homescreen.databinding.ActivityShareHolidayHpbsBindingImpl
import com.callarix.ui_homescreen.databinding.PromoOfferModelActivityBinding
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.ui.adapter.HotelOverviewImagePageAdapter
import com.callarix.ui_homescreen.viewmodel.PromoOfferModalViewModel
import com.callarix.ui_homescreen.viewmodel.RetireOSViewModel
import com.callarix.ui_homescreen.viewmodel.ShareHolidayHPBSViewModel
import com.github.chrisbanes.photoview.PhotoView
import io.mockk.coEvery
import io.mockk.mockk
import io.mockk.verify
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.OsRetireCallback

@RunWith(RobolectricTestRunner::class)
class HomeActivitiesTest {
    /**
     * One application context is shared by all four tests.
     */
    private val app = RuntimeEnvironment.getApplication()

    // Full-screen hotel images: the pager of the screen's layout pages the booking's images, the first one zoomable
    // and described as full screen; tapping a page reports its position.
    @Test
    fun fullScreenImagesPageTheHotelImages() {
        val binding = DataBindingUtil.inflate<ActivityFullScreenImagesBinding>(
            LayoutInflater.from(app), R.layout.activity_full_screen_images, null, false)
        var tapped = -1
        // Two image paths give the "of 2" in the expected description.
        val adapter = HotelOverviewImagePageAdapter(true, app, listOf("/a.jpg", "/b.jpg"),
            object : HotelOverviewImagePageAdapter.OnImageClickListener {
                override fun onImageClicked(position: Int) { tapped = position }
            })
        binding.pager.adapter = adapter
        // The page is created directly in a throwaway container. Position 0 produces "Hotel image
        // 1 of 2", so the spoken number is the position plus one.
        val page = adapter.instantiateItem(FrameLayout(app), 0) as PhotoView
        assertEquals("Hotel image 1 of 2, full screen", page.contentDescription)
        page.performClick()
        assertEquals(0, tapped)
    }

    // Retire OS: the notice is filled from the config, and its hyperlink opens in Chrome and is logged.
    @Test
    fun retireOsNoticeOpensItsLink() {
        // The hyperlink label "here" is a word in the sub-description. The span placed on it is
        // what the test clicks, and the same label is the last argument of the expected analytics
        // call.
        val config = OSRetireConfig(OsRetireStrings(mainDescription = "Please update", ctaText = "Open settings",
            subDescriptionText = "Read why here"), listOf(Hyperlink("here", "https://example.com/why")))
        // coEvery stubs the suspending invoke of the mocked use case so that it returns the
        // config.
        val vm = RetireOSViewModel(mockk { coEvery { this@mockk.invoke() } returns config })
        vm.getConfig()
        // The as? cast yields null for any state other than Success, so only a Success ends the
        // wait.
        val result = awaitValue(300) { vm.osRetireLiveData.value as? Resource.Success }

        // The activity is created but not set up, so its theme and layout are applied by hand. The
        // theme is set before setContentView, which inflates the layout.
        val activity = Robolectric.buildActivity(RetireOSActivity::class.java).get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        activity.setContentView(R.layout.activity_retire_os)
        // A relaxed mock accepts the analytics call so that verify can check its arguments
        // afterwards.
        activity.firebaseAnalyticsHelper = mockk(relaxed = true)
        OsRetireCallback(activity, 1)(result)
        assertEquals("Please update", activity.findViewById<TextView>(R.id.txtSubTitle).text.toString())
        val text = activity.findViewById<TextView>(R.id.txtAlternative).text as Spanned
        // single() fails unless exactly one HyperlinkSpan is present in the text.
        text.getSpans(0, text.length, HyperlinkSpan::class.java).single().onClick(activity.window.decorView)
        // The shadow records the intent the span started without launching anything.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("com.android.chrome", opened.`package`)
        verify { activity.firebaseAnalyticsHelper.sendOSRetireAnalytics("software_update", "os_retirement", "click", "here") }
    }

    // Share my holiday: the destination message comes from the HPBS config, and the share card's layout binds.
    @Test
    fun shareHolidayReadsItsDestinationMessage() {
        val vm = ShareHolidayHPBSViewModel(mockk {
            coEvery { this@mockk.invoke() } returns ShareHolidaysFlightsHpbs(defaultDestinationMsg = "Sun awaits")
        })
        vm.callAppConfigData()
        // takeIf turns an empty message into null, so the wait lasts until the config value has
        // been copied in.
        assertEquals("Sun awaits", awaitValue(300) { vm.destinationMsg.takeIf { it.isNotEmpty() } })
        // This inflation uses a MaterialComponents-themed context rather than the bare
        // application.
        val binding = DataBindingUtil.inflate<ActivityShareHolidayHpbsBindingImpl>(
            LayoutInflater.from(ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light)),
            R.layout.activity_share_holiday_hpbs, null, false)
        binding.executePendingBindings()
        // Only checks that the countdown views exist once the bindings have run.
        assertTrue(binding.progressDay != null && binding.tvCountDownDays != null)
    }

    // Promo offer modal: the modal's header takes the brand colour of the booking's holiday type.
    @Test
    fun promoOfferHeaderTakesTheBrandColour() {
        val binding = DataBindingUtil.inflate<PromoOfferModelActivityBinding>(
            LayoutInflater.from(app), R.layout.promo_offer_model_activity, null, false)
        val vm = PromoOfferModalViewModel()
        // The theme is set before the view model is bound, so the first binding pass already sees
        // the Beach colour.
        vm.handleTheme(HolidayType.Beach)
        binding.viewModel = vm
        binding.executePendingBindings()
        // The expected colour is the Beach brand colour resource resolved against the application
        // context.
        assertEquals(ContextCompat.getColor(app, HolidayType.Beach.brandColor),
            (binding.headerLayout.background as ColorDrawable).color)
    }
}
