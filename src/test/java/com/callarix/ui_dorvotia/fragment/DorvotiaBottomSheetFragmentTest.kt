package com.callarix.ui_dorvotia.fragment

import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.StorageIntf
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.repo.BookingProviderRepositoryImpl
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassHost
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassTestApp
import com.callarix.ui_dorvotia.datasource.repo.DorvotiaRepoImpl
import com.callarix.ui_dorvotia.datasource.usecase.GetAllDorvotiaPAXDataUseCase
import com.callarix.ui_dorvotia.datasource.usecase.SetAllDorvotiaPAXDataUseCase
import com.callarix.ui_dorvotia.datasource.usecase.SetDorvotiaPassengerDataUseCase
import com.callarix.ui_dorvotia.viewmodel.DorvoTiaViewModel
import io.mockk.mockk
import io.mockk.verify
import java.lang.reflect.Proxy
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The helper-approval sheet after a valid QR code: it reports its impression, and a picked override reason is
// reported as a click under the reason's name.
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class, instrumentedPackages = ["com.callarix.ui_dorvotia.fragment.sheet"])
class DorvotiaBottomSheetFragmentTest {
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    @Test
    fun validQrCodeReportsImpressionAndPickedReason() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        SharedPrefUtils.putPref("dorvotia_config_data",
            """{"override_reasons_screen":{"title":"Helper approval","cta":[{"cta_title":"Gate 12","reason":"Gate 12"}]}}""")
        val storage = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StorageIntf::class.java)) { _, _, _ -> Unit } as StorageIntf
        val repo = DorvotiaRepoImpl(storage)
        val analytics = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += DorvotiaBottomSheetFragment_GeneratedInjector::class.java
        host.injected["firebaseAnalyticsHelper"] = analytics
        // The sheet shares the activity's view model.
        ViewModelProvider(host, viewModelFactory { initializer { DorvoTiaViewModel(SetDorvotiaPassengerDataUseCase(repo),
            SetAllDorvotiaPAXDataUseCase(repo), GetAllDorvotiaPAXDataUseCase(repo), BookingProviderRepositoryImpl()) } })[DorvoTiaViewModel::class.java]
        val sheet = DorvotiaBottomSheetFragment().apply { arguments = Bundle().apply { putBoolean("KEY_IS_VALID", true) } }
        sheet.show(host.supportFragmentManager, DorvotiaBottomSheetFragment.TAG)
        shadowOf(Looper.getMainLooper()).idle()

        verify { analytics.sendDorvotiaAnalyticsTrackEvent("Impression", "customer_helper_approval", "customer_helper_approval",
            "null", "null", 0, null, "null", "null", "bag_is_overweight") }
        val root = (sheet.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        nodes(root.semanticsOwner.unmergedRootSemanticsNode)
            .first { n -> n.config.contains(SemanticsActions.OnClick) && nodes(n).any { it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { t -> t.text == "Gate 12" } } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        verify { analytics.sendDorvotiaAnalyticsTrackEvent("Click", "gate_12", "customer_helper_approval",
            "3_dot_loader_weight_confirmed_printing_bag_tag", "null", 0, null, "null", "null", "bag_is_overweight") }
    }
}
