/*
 * Shows the dangerous-goods confirmation screen in Compose and handles how the user leaves it.
 * onCreateView resets the shared loader flag, records this screen as current on the activity, sets
 * the content, reads the referral argument and sends an impression analytics event. The composable
 * passes the fragment, config, screen-size flag, paddings and selection state to
 * ConfirmGoodsContent, then draws the pulse indicator driven by busyDialogLoader. The system back
 * button and navigateBack share one teardown path that clears connection info, disconnects the
 * device and pops the back stack, while navigateToSelectGoods moves forward to bag check-in.
 */
package com.callarix.ui_dorvotia.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.block_common_models.DorvotiaConfig
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.utils.ComposeUtils
import com.callarix.ui_dorvotia.viewmodel.DorvoTiaViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ConfirmGoodsContent

@AndroidEntryPoint
class DangerousGoodsFragment : Hilt_DangerousGoodsFragment() {

  companion object {
    val TAG: String = DangerousGoodsFragment::class.java.simpleName

    // Shows the pulse loader over the screen while true
    var busyDialogLoader by mutableStateOf(false)
  }

  private var pageReferral: String = ""
  private var dorvotiaConfig: DorvotiaConfig? = null

  @Inject lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
  val viewModel: DorvoTiaViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registered with this fragment as lifecycle owner, so a back press runs navigateBack's
    // teardown rather than a plain pop while the fragment is active.
    requireActivity()
      .onBackPressedDispatcher
      .addCallback(
        this,
        onBackPressed = { navigateBack() },
      )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View =
    ComposeView(requireContext()).apply {
      // Reset on each view creation so a flag left true elsewhere does not show the loader here.
      busyDialogLoader = false

      DorvotiaActivity.currentDorvotiaScreen = TAG
      setContent { ConfirmGoodsView(dorvotiaConfig) }

      // A missing key gives a single space from the default, and the empty string results only
      // when the fragment has no arguments at all.
      pageReferral = arguments?.getString("page_referral", " ") ?: ""
      // Airport code or booking reference that the view model cannot supply is sent as the literal
      // "null".
      firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
        "Impression",
        "dangerous_goods",
        "dangerous_goods",
        "NULL",
        airportCode = viewModel.getCurrentAirportCodeForAnalytics() ?: "null",
        bookingReference = viewModel.getCurrentBookingRefForAnalytics() ?: "null",
        pageReferral = pageReferral,
      )
    }

  @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
  @Composable
  fun ConfirmGoodsView(dorvotiaConfig: DorvotiaConfig?) {
    // Remembered across recompositions but recreated with a new view, so selection starts false
    // each time.
    val isItemSelected = remember { mutableStateOf(false) }
    val paddingValue8 = ComposeDimen.dp_8
    val paddingValue16 = ComposeDimen.dp_16
    val paddingValue30 = ComposeDimen.dp_30
    val paddingValue130 = ComposeDimen.dp_130
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    // Widths under 600dp count as small, e.g. 411dp gives true and 800dp gives false.
    val isSmallScreenSize = (screenWidth < 600)

    Scaffold(
      content = {
        ConfirmGoodsContent(
          this@DangerousGoodsFragment,
          dorvotiaConfig,
          isSmallScreenSize,
          paddingValue30,
          paddingValue130,
          paddingValue8,
          paddingValue16,
          isItemSelected,
        )(it)
      }
    )

    // The indicator is composed in both branches, and only its flag follows busyDialogLoader.
    if (busyDialogLoader) {
      ComposeUtils.Jet2PulseIndicator(true)
    } else {
      ComposeUtils.Jet2PulseIndicator(false)
    }
  }

  /**
   * No dangerous goods confirmed: on to the passengers' bag check-in.
   */
  fun navigateToSelectGoods() {
    // Marks this screen as the referral for bag check-in.
    findNavController().navigate(DangerousGoodsFragmentDirections.actionDangerousGoodstoBagCheckIn(pageReferral = "dangerous_goods"))
  }

  /**
   * Clears the connection state, disconnects the device and navigates back.
   */
  fun navigateBack() {
    viewModel.clearConnectionTasksInfo()
    DorvotiaActivity.isShowSessionScreen = true
    (requireActivity() as DorvotiaActivity).disconnectDorvotiaDevice()
    AirshipAttributeManager.setDorvotiaJourneyAttribute(false)
    (requireActivity() as DorvotiaActivity).dorvotiaViewModel.pageRef.value = "dangerous_goods"
    findNavController().navigateUp()

  }

  @Preview
  @Composable
  fun DefaultPreview() {
    // Renders with the fragment's dorvotiaConfig, which is null unless it has been set.
    ConfirmGoodsView(dorvotiaConfig)
  }
}
