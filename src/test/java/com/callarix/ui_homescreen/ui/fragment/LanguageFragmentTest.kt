package com.callarix.ui_homescreen.ui.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.repo.BookingProviderRepositoryImpl
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassHost
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassTestApp
import com.callarix.ui_homescreen.viewmodel.LanguageTranslatorViewModel
import io.mockk.coEvery
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A sandbox of its own (the package is only a key): Compose's main-thread dispatcher is kept per sandbox.
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class, instrumentedPackages = ["com.callarix.ui_homescreen.language.sandbox"])
class LanguageFragmentTest {
    // The translator page loads its config and shows English to the stored destination language; a swap is
    // reported as the new pair.
    @Test
    fun showsEnglishToDestinationAndReportsTheSwap() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        SharedPrefUtils.putPref("destination_language", "Spanish")
        BookingProvider.setCurrentBooking(SingleAppBooking("qz1904", holidayType = HolidayType.Beach, departDate = "2026-06-01T09:30:00"))
        val config = mockk<LanguageTranslatorConfig>(relaxed = true) {
            every { translatorHeader } returns LanguageTranslatorConfig.TranslatorHeader(null, "Translator", null, null)
        }
        val analytics = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += LanguageFragment_GeneratedInjector::class.java
        host.injected["firebaseAnalyticsHelper"] = analytics
        host.viewModels[BookingProviderViewModel::class.java] = BookingProviderViewModel(BookingProviderRepositoryImpl())
        host.viewModels[LanguageTranslatorViewModel::class.java] = LanguageTranslatorViewModel(
            mockk { coEvery { getLanguageTranslatorConfigData() } returns config }, BookingProviderRepositoryImpl())
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, LanguageFragment()).commitNow()
        val root = host.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).let { (it as ViewGroup).getChildAt(0) } as RootForTest
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        fun texts() = all(root.semanticsOwner.unmergedRootSemanticsNode).flatMap { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        val end = System.currentTimeMillis() + 10000
        while ("Spanish" !in texts() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (root as View).apply { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
            root.measureAndLayoutForTest()
        }
        assertTrue(texts().toString(), texts().containsAll(listOf("Translator", "English", "Spanish")))
        all(root.semanticsOwner.unmergedRootSemanticsNode).last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        verify { analytics.sendTranslationTrackingEvent("click", "swap", any(), any(), any(), any(), any(), any(),
            translationLanguages = null, characterLimit = null, swappedLanguage = "spanish_to_english") }
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
}
