/*
 * Covers the helper-approval sheet in two hosts: a test activity that injects a mocked analytics
 * helper, and the real DorvotiaActivity navigated to the sheet. Both tests first store an
 * override-reasons config holding one reason, "Gate 12", then show the sheet with KEY_IS_VALID
 * true. Each finds the clickable node around the "Gate 12" text and invokes its click action. The
 * first test checks the exact analytics events for the impression and the click. The second waits
 * for the failed submit to navigate to the error page and checks the argument it was given.
 */
package com.callarix.ui_dorvotia.fragment

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.navigation.fragment.NavHostFragment
import com.callarix.dorvotia.R
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.allNodes
import com.callarix.holidays.useInMemoryJet2DB
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.BoardingPassHost
import com.callarix.holidays.BoardingPassTestApp
import com.callarix.holidays.dorvotiaViewModel
import com.callarix.ui_dorvotia.viewmodel.DorvoTiaViewModel
import io.mockk.mockk
import io.mockk.verify
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.callarix.holidays.waitUntil

// The helper-approval sheet after a valid QR code: it reports its impression, and a picked override reason is
// reported as a click under the reason's name.
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class, instrumentedPackages = ["com.callarix.ui_dorvotia.fragment.sheet"])
class DorvotiaBottomSheetFragmentTest {
    @Test
    fun validQrCodeReportsImpressionAndPickedReason() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        // The reason's title is what the click search matches; the same reason is reported as
        // "gate_12" in the click event checked below.
        SharedPrefUtils.putPref("dorvotia_config_data",
            """{"override_reasons_screen":{"title":"Helper approval","cta":[{"cta_title":"Gate 12","reason":"Gate 12"}]}}""")
        // Relaxed, so the sheet's other analytics calls return defaults instead of throwing;
        // verify still matches every argument exactly.
        val analytics = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        // The host is given the sheet's generated injector and a value for the field name
        // "firebaseAnalyticsHelper", so the sheet receives the mock.
        host.extraInjectors += DorvotiaBottomSheetFragment_GeneratedInjector::class.java
        host.injected["firebaseAnalyticsHelper"] = analytics
        // The sheet shares the activity's view model.
        ViewModelProvider(host, viewModelFactory { initializer { dorvotiaViewModel() } })[DorvoTiaViewModel::class.java]
        // KEY_IS_VALID true takes the valid-code path; the QR camera test expects the same key as
        // false for a rejected code.
        val sheet = DorvotiaBottomSheetFragment().apply { arguments = Bundle().apply { putBoolean("KEY_IS_VALID", true) } }
        sheet.show(host.supportFragmentManager, DorvotiaBottomSheetFragment.TAG)
        // Runs the pending show transaction and first composition, so the impression event has
        // been sent before it is verified.
        shadowOf(Looper.getMainLooper()).idle()

        // Fields with no value arrive as the string "null", and the count argument as 0.
        verify { analytics.sendDorvotiaAnalyticsTrackEvent("Impression", "customer_helper_approval", "customer_helper_approval",
            "null", "null", 0, null, "null", "null", "bag_is_overweight") }
        // The sheet's first child is its Compose host; casting it to ViewRootForTest exposes the
        // semantics tree.
        val root = (sheet.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        // The click action sits on an ancestor of the text node, so each clickable node's subtree
        // is searched for "Gate 12".
        allNodes(root.semanticsOwner.unmergedRootSemanticsNode)
            .first { n -> n.config.contains(SemanticsActions.OnClick) && allNodes(n).any { it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { t -> t.text == "Gate 12" } } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The click event carries the reason's name in lower case with the space turned into an
        // underscore, and the loader step as its fourth field.
        verify { analytics.sendDorvotiaAnalyticsTrackEvent("Click", "gate_12", "customer_helper_approval",
            "3_dot_loader_weight_confirmed_printing_bag_tag", "null", 0, null, "null", "null", "bag_is_overweight") }
    }

    // In the bag drop screen, a picked reason whose override submit fails (no booking to send) leaves the
    // sheet for the error page, told it came from a bag tag failure.
    @Test
    @Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
        instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
    fun failedOverrideSubmitOpensTheErrorPage() {
        val app = RuntimeEnvironment.getApplication()
        // The real activity reads from this in-memory database, and it holds no booking.
        useInMemoryJet2DB(app)
        SharedPrefUtils.putPref("dorvotia_config_data",
            """{"override_reasons_screen":{"title":"Helper approval","cta":[{"cta_title":"Gate 12","reason":"Gate 12"}]}}""")
        // Reports Bluetooth LE as present before the activity is built.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val activity = Robolectric.buildActivity(DorvotiaActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController
        // Navigates straight to the sheet with the valid flag, skipping the QR scan.
        nav.navigate(R.id.dorvotiaBottomSheetFragment, Bundle().apply { putBoolean("KEY_IS_VALID", true) })
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is a child of the NavHostFragment; single() fails if none or more than one is
        // found.
        val sheet = (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<DorvotiaBottomSheetFragment>().single()
        val root = (sheet.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        allNodes(root.semanticsOwner.unmergedRootSemanticsNode)
            .first { n -> n.config.contains(SemanticsActions.OnClick) && allNodes(n).any { it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { t -> t.text == "Gate 12" } } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The submit does not finish inside the click, so the test waits for the destination to
        // change.
        waitUntil { nav.currentDestination?.id == R.id.dorvotiaErrorPageFragment }

        assertEquals(R.id.dorvotiaErrorPageFragment, nav.currentDestination?.id)
        // The error page is told the failure came from the bag tag API through its error_from
        // argument.
        assertEquals("bagtag_api_failure", nav.currentBackStackEntry!!.arguments!!.getString("error_from"))
    }
}
