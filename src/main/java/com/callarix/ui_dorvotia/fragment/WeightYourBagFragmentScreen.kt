/*
 * Draws one bag-drop step in Compose and handles its buttons, scale readings and navigation.
 * setUpStep turns the "bag_checkin_step" argument into texts, colours and step-indicator icons,
 * and WeightYourBagContent then draws the screen from this fragment's fields. A move to another
 * step navigates to this same destination with a new bundle from navigateToStep, so step state
 * travels in arguments and in static flags on DorvotiaActivity and the companion. On the weigh
 * step, onContinueClick starts the scale and sets weighRequested, and the scaleData observer
 * passes the first stable reading to onStableWeight, which picks either the overweight step or a
 * bag tag request. Step 2 sends its own bag tag request when its view is created.
 */
package com.callarix.ui_dorvotia.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.dorvotia.R
import com.callarix.block_common_models.DorvotiaConfig
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.Passenger
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.utils.ComposeUtils
import com.callarix.ui_dorvotia.viewmodel.DorvoTiaViewModel
import com.dorvotia.airwareapplianceapi.ScalePeripheralStatus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.BagCheckinStepHandler
import unnamed.WeighScreenBackHandler
import unnamed.WeightYourBagContent

/**
 * Weighs one bag of the selected passenger and walks through the bag-drop steps, chosen by the
 * "bag_checkin_step" argument: 1 weigh, 2 weight confirmed (printing), 3 attach bag tag, 4 go to
 * bag drop, 5 overweight, 6 unable to weigh.
 */
@AndroidEntryPoint
class WeightYourBagFragment : Hilt_WeightYourBagFragment() {

  /**
   * Companion fields are static and shared by every instance of this fragment. busyDialogLoader is
   * Compose state, so a write from any instance redraws the pulse indicator.
   */
  companion object {
    /**
     * Stored as DorvotiaActivity.currentDorvotiaScreen and sent as "screen_name" to the error
     * page.
     */
    val TAG: String = WeightYourBagFragment::class.java.simpleName
    /**
     * Used as label, page and redirect in impressions, as "page_referral" in step bundles and as
     * the view model's pageRef before returning to bag check-in.
     */
    val pageRefForWeighBag: String = "weigh_your_bag"

    // Shows the pulse loader over the screen while true
    var busyDialogLoader by mutableStateOf(false)

    // Set by the bag tag API result, read once by the screen
    var isBagTagAPISuccess = false
  }

  /**
   * Hilt injects this when the fragment attaches, so it is ready by onCreateView, where the
   * impression event is sent.
   */
  @Inject lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
  /**
   * Scoped to the host activity, so each step's instance of this fragment shares one view model
   * and its scaleData.
   */
  val dorvoTiaViewModel: DorvoTiaViewModel by activityViewModels()

  /**
   * Read from the arguments and put into every bundle this fragment builds, so each step acts for
   * the same passenger.
   */
  var passenger: Passenger? = null
  /**
   * Taken from "bag_scale_Weight" on steps 2, 5 and 6, or from a stable reading. navigateToStep
   * and the QR link send 0f while it is null.
   */
  var scaleWeightKg: Float? = null
  var dorvotiaConfig: DorvotiaConfig? = null
  /**
   * getString with the " " default gives a single space when the key is missing. The empty string
   * is used only when there are no arguments at all.
   */
  private var pageReferral: String = ""

  /**
   * setUpStep fills these display fields before setContent runs, and the Compose view reads them.
   */
  var titleText = ""
  var copyText = ""
  var lottieUrl = ""
  var loaderText = ""
  var continueCtaText = ""
  /**
   * The colour defaults are hex strings for ComposeUtils.hexStringToColor. A config value replaces
   * them only when one is present.
   */
  var continueCtaTextColor = "#FFFFFF"
  var continueCtaBackground = "#203240"
  var continueCtaBorderColor = "#203240"
  /**
   * setUpStep sets this true, then turns it off for step 2 and for any step number outside 1 to 6.
   */
  var showContinueButton = false
  var showActions = false
  /**
   * Hides the button on the unable-to-weigh step, even when enableSecond is true.
   */
  var weighFailureShown = false
  /**
   * Shows the overweight info and the bordered button. onBagOverWeightClick clears it.
   */
  var overWeightShown = false
  // True from the weigh tap until a stable reading is taken for it
  private var weighRequested = false

  /**
   * The defaults show step 1 of 3 in progress. setUpStep only moves the icons and colours forward
   * from here.
   */
  var firstStepIconRes = R.drawable.button_color_ic
  var secondStepIconRes = R.drawable.button_grey_circle
  var thirdStepIconRes = R.drawable.button_grey_circle
  var secondStepColorRes = R.color.grey
  var thirdStepColorRes = R.color.grey
  var firstStepLabel = "1"
  var secondStepLabel = "2"
  var thirdStepLabel = "3"
  var stepIndicatorDescription = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registered with this fragment as lifecycle owner, so it is active only while the fragment is
    // started. Back presses then go to handleBackNavigation instead of the default pop.
    requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressed = { handleBackNavigation() })
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View =
    ComposeView(requireContext()).apply {
      // The flag is static, so this clears a loader left on by an earlier step's instance.
      busyDialogLoader = false
      DorvotiaActivity.currentDorvotiaScreen = TAG
      @Suppress("DEPRECATION")
      passenger = arguments?.getParcelable("passenger")
      pageReferral = arguments?.getString("page_referral", " ") ?: ""
      dorvotiaConfig = dorvoTiaViewModel.getDorvotiaConfig()
      // A missing key gives getInt's default of 0, not 1, because the elvis only covers null
      // arguments. Step 0 falls to the else branch with no button, and currentWeighScreen 0 makes
      // the observer ignore readings.
      setUpStep(arguments?.getInt("bag_checkin_step") ?: 1)
      setContent {
        Scaffold(content = { WeightYourBagContent(this@WeightYourBagFragment, it) })
        // Drawn after the Scaffold in the same content, so the pulse indicator covers the screen
        // while busyDialogLoader is true.
        ComposeUtils.Jet2PulseIndicator(busyDialogLoader)
      }
      // Sent each time the view is created. A missing airport code or booking reference is sent as
      // the string "null".
      firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
        "Impression",
        pageRefForWeighBag,
        pageRefForWeighBag,
        "NULL",
        airportCode = dorvoTiaViewModel.getCurrentAirportCodeForAnalytics() ?: "null",
        bookingReference = dorvoTiaViewModel.getCurrentBookingRefForAnalytics() ?: "null",
        pageReferral = pageReferral,
      )
    }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Launched in the view's lifecycle scope, so the observation stops when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch { WeightYourBagLifecycleObserver(this@WeightYourBagFragment).observe() }
    // setUpStep has just set the static step, so this runs only on step 2. scaleWeightKg came from
    // getFloat there, so a missing weight is sent as "0.0". A missing "is_dorvotia_override"
    // counts as false. The loader stays on until the result arrives.
    if (DorvotiaActivity.currentWeighScreen == 2) passenger?.let {
      busyDialogLoader = true
      dorvoTiaViewModel.getBagTagDetails(it, scaleWeightKg.toString(), arguments?.getBoolean("is_dorvotia_override") == true)
    }
    // A stable reading on the weigh step decides between tagging the bag and the overweight step.
    dorvoTiaViewModel.scaleData.observe(viewLifecycleOwner) { status ->
      val weight = status.scaleData?.weight
      // All four checks are needed: a reading counts only when it is stable, has a weight, arrives
      // while step 1 is current and comes after a weigh tap. Readings before the tap, or after one
      // has been used, are ignored.
      if (status.status == ScalePeripheralStatus.WEIGHT_STABLE && weight != null && DorvotiaActivity.currentWeighScreen == 1 && weighRequested) {
        onStableWeight(weight)
      }
    }
  }

  /**
   * Texts, colours and step icons of the given step.
   */
  private fun setUpStep(step: Int) {
    // Static, so the activity and the scale observer both see which step is shown.
    DorvotiaActivity.currentWeighScreen = step
    val config = dorvotiaConfig
    // True by default. Step 2 and any step number outside 1 to 6 turn it off below.
    showContinueButton = true
    // The shared defaults come first, and each branch below changes only what its step needs.
    showActions = step == 3 || step == 4
    when (step) {
      3 -> {
        titleText = config?.attachBagTag?.title ?: getString(R.string.select_tag_bag)
        copyText = config?.attachBagTag?.copy.orEmpty()
        lottieUrl = config?.attachBagTag?.lottieImage.orEmpty()
        continueCtaText = config?.attachBagTag?.myBagIsTaggedCta ?: getString(R.string.continue_tag)
        // Steps 3 and 4 keep the default border colour. Only steps 5 and 6 set it.
        continueCtaTextColor = config?.attachBagTag?.myBagIsTaggedCtaTextColour ?: continueCtaTextColor
        continueCtaBackground = config?.attachBagTag?.myBagIsTaggedCtaBackground ?: continueCtaBackground
      }
      4 -> {
        titleText = config?.goToBagDrop?.title ?: getString(R.string.go_to_bag_drop)
        copyText = config?.goToBagDrop?.copy ?: getString(R.string.bag_tag_complete_copy)
        lottieUrl = config?.goToBagDrop?.lottieImage.orEmpty()
        continueCtaText = config?.goToBagDrop?.bagTagCompleteCta ?: getString(R.string.continue_button)
        continueCtaTextColor = config?.goToBagDrop?.bagTagCompleteCtaTextColour ?: continueCtaTextColor
        continueCtaBackground = config?.goToBagDrop?.bagTagCompleteCtaBackground ?: continueCtaBackground
      }
      2 -> {
        // Weight confirmed (the override reason sheet leaves here): the tag is asked for at the weight the scale gave
        scaleWeightKg = arguments?.getFloat("bag_scale_Weight")
        titleText = getString(R.string.weigh_your_bag)
        loaderText = getString(R.string.weight_confirmed_loader_text)
        // Step 2 has no button; loaderText is shown while the tag request from onViewCreated runs.
        showContinueButton = false
      }
      5, 6 -> {
        // Both screens expose the same fields, so one block fills steps 5 and 6 from whichever
        // config applies.
        val screen = if (step == 5) config?.weighBagOverweight else config?.weighBagFailure
        overWeightShown = step == 5
        weighFailureShown = step == 6
        scaleWeightKg = arguments?.getFloat("bag_scale_Weight")
        titleText = screen?.title ?: getString(R.string.weigh_your_bag)
        copyText = screen?.copy.orEmpty()
        lottieUrl = screen?.lottieImage.orEmpty()
        continueCtaText = screen?.continueCtaText ?: getString(R.string.continue_button)
        continueCtaTextColor = screen?.continueCtaTextColor ?: continueCtaTextColor
        continueCtaBackground = screen?.continueCtaBackgroundColor ?: continueCtaBackground
        continueCtaBorderColor = screen?.continueCtaBorderColor ?: continueCtaBorderColor
      }
      else -> {
        titleText = getString(R.string.weigh_your_bag)
        copyText = getString(R.string.please_place_bag)
        continueCtaText = getString(R.string.continue_button)
        // This branch serves step 1 and any unknown number. Only step 1 gets a button.
        showContinueButton = step == 1
      }
    }
    // Step 1 is the weigh step, 2 the tag step and 3 the bag drop step; done steps show the tick.
    val stepOfThree = when (step) { 3 -> 2; 4 -> 3; else -> 1 }
    if (stepOfThree > 1) firstStepIconRes = R.drawable.tick_success_green_icon
    if (stepOfThree >= 2) { secondStepIconRes = R.drawable.button_color_ic; secondStepColorRes = R.color.white }
    if (stepOfThree == 3) { thirdStepIconRes = R.drawable.button_color_ic; thirdStepColorRes = R.color.white }
    // This text becomes the merged accessibility description of the indicator Row.
    stepIndicatorDescription = getString(
      when (step) { 3 -> R.string.step_2_of_3_in_progress; 4 -> R.string.step_3_of_3_in_progress; else -> R.string.step_1_of_3_in_progress }
    )
  }

  /**
   * A bag over the brand's excess weight goes to the overweight step; any other is tagged.
   */
  private fun onStableWeight(weight: Float) {
    // Cleared first so that later stable readings of the same bag don't trigger a second decision.
    weighRequested = false
    scaleWeightKg = weight
    dorvoTiaViewModel.updateActualBagWeight(weight)
    // 22.9 kg is used when the view model has no limit. For example, 23.0 is over it and goes to
    // step 5, while exactly 22.9 is not greater and gets tagged.
    val excessBaggageWeight = dorvoTiaViewModel.getExcessBaggageWeight() ?: 22.9F
    if (weight > excessBaggageWeight) {
      // onContinueClick turned the loader on; it must be cleared before the overweight step shows.
      busyDialogLoader = false
      navigateToStep(5)
    } else {
      loaderText = getString(R.string.weight_confirmed_loader_text)
      // This request does not pass the override flag. With no passenger, nothing is requested and
      // the loader stays on.
      passenger?.let { dorvoTiaViewModel.getBagTagDetails(it, weight.toString()) }
    }
  }

  private fun navigateToStep(step: Int) {
    val bundle = Bundle().apply {
      putInt("bag_checkin_step", step)
      putParcelable("passenger", passenger)
      putFloat("bag_scale_Weight", scaleWeightKg ?: 0f)
      putString("page_referral", pageRefForWeighBag)
    }
    // Navigates to this same screen, so a new instance runs setUpStep for the new step.
    findNavController().navigate(R.id.action_weighYourBag_to_weighYourBag, bundle)
  }

  /** Step 1: starts the scale for the passenger's bag. */
  fun onContinueClick() {
    // Set before the scale starts, so the first stable reading after the tap is accepted.
    weighRequested = true
    busyDialogLoader = true
    (requireActivity() as DorvotiaActivity).startScalePeripheral(passenger)
  }

  /** Step 3, every bag tagged: on to the bag drop step. */
  fun onBagTagClick() {
    // A static flag on the activity, set before leaving for the bag-drop step.
    DorvotiaActivity.atLeastOneBagCheckedIn = true
    navigateToStep(4)
  }

  /** Step 4: back to the passenger list for the next passenger. */
  fun onBagDropClick() {
    AirshipAttributeManager.setDorvotiaJourneyAttribute(true)
    navigateBackToBagCheckIn()
  }

  /** Step 5: weigh the repacked bag again. */
  fun onBagOverWeightClick() {
    overWeightShown = false
    navigateToStep(1)
  }

  /** The overweight card's link: scan the agent's QR code to override. */
  fun onBagOverWeightLinkClick() {
    // Sends the passenger and the measured weight (0f if unset) to the QR camera screen.
    findNavController().navigate(
      R.id.action_weighYourBag_to_qrCameraFragment,
      Bundle().apply { putParcelable("passenger", passenger); putFloat("bag_scale_Weight", scaleWeightKg ?: 0f) },
    )
  }

  /**
   * The camera permission is asked once; only a grant runs the given action.
   */
  fun handlePermissionResult(isGranted: Boolean, onGranted: () -> Unit) {
    // The request is marked on every result, granted or not. Only a grant resets the stored
    // permission state and runs onGranted.
    dorvoTiaViewModel.markCameraRequested()
    if (isGranted) {
      dorvoTiaViewModel.resetCameraPermissions()
      onGranted.invoke()
    }
  }

  fun handleBackNavigation() {
    // Each back press builds a new handler with fresh false states and the current title.
    WeighScreenBackHandler(this, titleText, mutableStateOf(false), mutableStateOf(false)).invoke()
  }

  fun navigateBackToBagCheckIn() {
    // pageRef is set to this page before navigating back to bag check-in.
    dorvoTiaViewModel.pageRef.value = pageRefForWeighBag
    findNavController().navigate(R.id.action_weighYourBag_to_bagCheckIn)
  }

  fun navigateToBagDropStep(step: Int?) {
    // Only 3 leads on, to step 4; null or any other value does nothing.
    if (step == 3) navigateToStep(4)
  }

  fun showErrorPage() {
    // The static loader is cleared before leaving, so the error page doesn't open under it.
    busyDialogLoader = false
    val bundle = Bundle().apply {
      putString("error_from", "bagtag_api_failure")
      putString("screen_name", TAG)
    }
    findNavController().navigate(R.id.action_weighYourBag_to_dorvotiaErrorPageFragment, bundle)
  }

  fun trackClickEvent(label: String, page: String, pageRedirect: String) {
    firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
      "Click",
      label,
      page,
      pageRedirect,
      airportCode = dorvoTiaViewModel.getCurrentAirportCodeForAnalytics() ?: "null",
      bookingReference = dorvoTiaViewModel.getCurrentBookingRefForAnalytics() ?: "null",
      pageReferral = pageReferral,
    )
  }

  fun trackExitEvent(exitType: String) {
    // The exit type is sent as the label, with "homepage" as the redirect.
    trackClickEvent(exitType, pageRefForWeighBag, "homepage")
  }

  @Composable
  fun WeightYourBagFragmentView(
    firstStep: Int,
    titleFirst: String,
    firstStepText: String,
    textFirst: String,
    secondStepText: String,
    enableSecond: Boolean,
    showActions: Boolean,
    onContinueClick: () -> Unit,
    onBagTagClick: () -> Unit,
    onBagDropClick: () -> Unit,
    onBagOverweight: () -> Unit,
    onOverweightLinkClick: () -> Unit,
    overweightMessage: String,
    scaleWeight: Float,
    excessBaggageWeight: Float,
  ) {
    // textFirst is a path appended to CONFIG_BASE_URL to load the animation.
    val composition = rememberLottieComposition(LottieCompositionSpec.Url(CommonConstants.CONFIG_BASE_URL + textFirst))
    Column(
      modifier = Modifier.padding(ComposeDimen.dp_16),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // Merges the three labels into one accessibility node that is read as
      // stepIndicatorDescription.
      Row(modifier = Modifier.semantics(mergeDescendants = true) { contentDescription = stepIndicatorDescription }) {
        Text(firstStepLabel)
        Text(secondStepLabel)
        Text(thirdStepLabel)
      }
      Text(text = titleFirst, textAlign = TextAlign.Center)
      if (overWeightShown) {
        // Whole kilograms over the allowance, never less than 1
        val overWeight = kotlin.math.ceil((scaleWeight - excessBaggageWeight).toDouble()).toInt().coerceAtLeast(1)
        OverweightInfoView(dorvotiaConfig, onOverweightLinkClick, overWeight.toString())
      } else {
        Text(text = firstStepText, textAlign = TextAlign.Center)
      }
      LottieAnimation(composition = composition.value, modifier = Modifier.fillMaxWidth().height(ComposeDimen.dp_284))
      // The failure step hides the button, whatever enableSecond says.
      if (enableSecond && !weighFailureShown) {
        // remember has no keys, so the handler built on the first composition is kept, and later
        // lambdas passed in are not used.
        val onClick = remember { BagCheckinStepHandler(this@WeightYourBagFragment, onContinueClick, onBagTagClick, onBagDropClick, onBagOverweight) }
        Button(
          onClick = onClick,
          shape = RoundedCornerShape(ComposeDimen.dp_24),
          border = if (overWeightShown) BorderStroke(ComposeDimen.dp_1, ComposeUtils.hexStringToColor(continueCtaBorderColor)) else null,
          colors = ButtonDefaults.buttonColors(backgroundColor = ComposeUtils.hexStringToColor(continueCtaBackground)),
        ) {
          Text(text = secondStepText, color = ComposeUtils.hexStringToColor(continueCtaTextColor))
        }
      }
    }
  }
}
