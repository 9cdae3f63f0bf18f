/*
 * Shows a bottom sheet whose Compose content presents the QR scan result for a passenger, using
 * the passenger and validity flag from the fragment arguments and the config from an
 * activity-scoped view model. The content gets callbacks to go to the weigh-your-bag step, track
 * clicks and dismiss the sheet. Hiding the sheet by swiping goes to the weighing step and
 * dismisses it. On dismissal, a posted check reads the host's current destination and the view
 * model's response data to choose between loading bag info, navigating to weighing, or staying
 * put. It then clears the view model's progress flag.
 */
package com.callarix.ui_dorvotia.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.callarix.dorvotia.R
import com.callarix.block_common_models.DorvotiaConfig
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.Passenger
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.viewmodel.DorvoTiaViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.DorvotiaQrCodeContent

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class DorvotiaBottomSheetFragment : Hilt_DorvotiaBottomSheetFragment() {

    /**
     * Read from arguments in onCreateView. It stays null when there are no arguments, and it is
     * passed to the Compose content and to the weighing navigation bundle.
     */
    var passenger: Passenger? = null
    /**
     * Scoped to the hosting activity, so the response data and progress flag read in onDismiss are
     * the ones other screens of the same activity wrote.
     */
    val viewModel: DorvoTiaViewModel by activityViewModels()
    /**
     * Read once per view creation. Later config changes in the view model are not seen until the
     * view is recreated.
     */
    var dorvotiaConfig: DorvotiaConfig? = null

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper


    /**
     * With no arguments, the safe call in onCreateView makes this null, which matches neither the
     * true nor the false checks in onDismiss.
     */
    private var isValid: Boolean? = false

    /**
     * Kept so onStart can remove the previously added callback before adding a new one; otherwise
     * every restart would stack another listener.
     */
    private var sheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    companion object {
        const val TAG = "DorvotiaBottomSheetFragment"
    }

    /**
     * When the dialog is shown, finds the Material sheet container, expands it and sets its height
     * to the window height. If the container is not found, nothing changes.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                val bottomSheet =
                    findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED

                    // The bounds cover the whole window, so a window 2400 pixels tall gives a
                    // sheet 2400 pixels tall.
                    val windowMetrics = requireActivity().windowManager.currentWindowMetrics
                    val bounds = windowMetrics.bounds

                    val desireHeight = (bounds.height()).toInt()
                    bottomSheet.layoutParams!!.height = desireHeight
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // For example, with arguments present but no key, the result is false; with no arguments
        // at all, it is null.
        isValid = arguments?.getBoolean("KEY_IS_VALID", false)

        if (arguments != null) {
            passenger = arguments?.getParcelable("passenger")
        }

        dorvotiaConfig = viewModel.getDorvotiaConfig()

        lifecycleScope.launch {
            // Each override submit result leaves for the weighing's printing step, a failed one then for the error page
            DorvotiaOverrideReasonObserver(this@DorvotiaBottomSheetFragment).observe()
        }

        return ComposeView(requireContext()).apply {
            setContent {

                DorvotiaQrCodeContent(
                    passenger = passenger,
                    navigateToWeighYourBag = ::navigateToWeighYourBag,
                    viewModel = viewModel,
                    isValid = isValid,
                    dorvotiaConfig = dorvotiaConfig,
                    trackClickEvent = ::trackClickEvent,
                    dismiss = ::dismiss
                )
            }
        }
    }

    /**
     * Posting defers the check until after the dismissal has been processed. If the view is
     * already gone, the block never runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        view?.post {
            // Walks from the activity's first fragment to its first child NavHostFragment and
            // keeps the simple class name of the current destination, so
            // "a.b.VerifyPassengerFragment" becomes "VerifyPassengerFragment". A missing link, or
            // a destination that is not a fragment, gives null.
            val verifyPassengerFragment =
                ((((requireActivity()
                    .supportFragmentManager
                    .fragments
                    .getOrNull(0)
                    ?.childFragmentManager
                    ?.fragments?.getOrNull(0) as? NavHostFragment)
                    ?.navController
                    ?.currentBackStackEntry
                    ?.destination as? FragmentNavigator.Destination)
                    ?.className))?.split(".")
                ?.last()

            Log.i(TAG, "verifyFragment classname: ${verifyPassengerFragment ?: "NULLLL"}")
            Log.i(
                TAG,
                "fragment imp ${
                    view?.let { Utilities.isVisibleOnScreen(it, context) }
                }"
            )

            // Any other destination, including null, ends the block here, so the progress flag is
            // left unchanged.
            if (verifyPassengerFragment != "VerifyPassengerFragment") {
                return@post
            }

            // While the progress bar shows, the branching is skipped, but the flag is still
            // cleared below.
            if (!viewModel.isProgressBarVisible) {
                try {
                    if (!viewModel.dorvotiaResponseData.isNullOrEmpty()) {
                        // With showDashboardAfterQr set, only a valid QR loads bag info; an
                        // invalid or null flag does nothing.
                        if (dorvotiaConfig?.showDashboardAfterQr == true) {
                            if (isValid == true) {
                                viewModel.getPersonBagInfoDetail()
                            }
                        } else {
                            if (isValid == false) {
                                // Case 1: QR invalid, nothing more to do here
                                return@post
                            } else {
                                // Only the first entry at each nesting level is considered, and
                                // any missing level yields null.
                                val personBagInfoDetail =
                                    viewModel.dorvotiaResponseData.getOrNull(0)?.bagsInfo?.getOrNull(
                                        0
                                    )?.passengerBagsInfo?.getOrNull(0)?.personBagInfos?.getOrNull(0)

                                // Case 2: bag over the extra luggage limit, stay here
                                if (viewModel.isBagOverLimit(personBagInfoDetail)) {
                                    return@post
                                } else if (ACTION_CODE[personBagInfoDetail?.actionCode?.getOrNull(
                                        0
                                    ) ?: ""] == ActionCodes.EXTRA_LUGGAGE
                                ) {
                                    // Case 3: If the bag needs payment, then navigate user to Weigh Your Bag screen
                                    navigateToWeighYourBag()
                                } else if (personBagInfoDetail?.showIcon == true) {
                                    // Case 4: valid QR scan, load the bag info for the dashboard
                                    viewModel.getPersonBagInfoDetail()
                                }
                            }
                        }
                    } else {
                        // Case 5: no dorvotia response for the QR scan, nothing more to do here
                        return@post
                    }
                } catch (ex: Exception) {
                    // An exception from this chain is recorded and logged, and the flag below is
                    // still cleared.
                    FirebaseCrashlytics.getInstance().recordException(ex)
                    Log.e(TAG, "Error while checking user after dismiss bottom sheet fragment", ex)
                }
            }

            // Reached only by paths that did not return early, so cases 1, 2 and 5 leave the flag
            // set.
            viewModel.isProgressBarVisible = false
        }
    }

    override fun onStart() {
        super.onStart()

        val contentView = requireView()
        // The Compose view's parent is the sheet container that BottomSheetBehavior is attached
        // to.
        val parent = contentView.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        sheetCallback?.let { bottomSheetBehavior.removeBottomSheetCallback(it) }
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            // A swipe that fully hides the sheet counts as moving on: it navigates to weighing and
            // then closes the dialog.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    navigateToWeighYourBag()
                    dismiss()
                }
            }
        }.also { sheetCallback = it })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Impression result is "customer_helper_approval" only when isValid is true; false or null
        // reports "qr_code_invalid".
        val screenResult = if (isValid == true) {
            "customer_helper_approval"
        } else {
            "qr_code_invalid"
        }
        val journeyName = "null"
        val screenName = "customer_helper_approval"
        firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
            "Impression",
            screenResult,
            screenName,
            journeyName,"null",
            0,
            null,
            viewModel.getCurrentAirportCodeForAnalytics() ?: "null",
            viewModel?.getCurrentBookingRefForAnalytics() ?: "null",
            "bag_is_overweight",
        )
    }

    /**
     * Sends the error page flags for continue and close buttons, the activity's appliance id (""
     * when unset) and the error origin. It pops the back stack down to weighYourBag, keeping that
     * entry, so leaving the error page goes back to weighing.
     */
    fun showOverrideReasonSubmitErrorPage() {
        val bundle = Bundle().apply {
            putBoolean("show_continue_button", true)
            putBoolean("show_close_button", true)
            putString(
                "applianceId",
                (requireActivity() as DorvotiaActivity).dorvotiaViewModel.applianceId.value ?: ""
            )
            putString("error_from", "bagtag_api_failure")
        }
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.weighYourBag, false)
            .build()
        findNavController().navigate(R.id.dorvotiaErrorPageFragment, bundle, navOptions)
    }

    /**
     * Navigates through the activity's container NavHostFragment with bag_checkin_step 5 and the
     * passenger, which may be null.
     */
    private fun navigateToWeighYourBag() {
        val bundle = Bundle().apply {
            putInt("bag_checkin_step", 5)
            putParcelable("passenger", passenger)
        }
        (requireActivity().supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController.navigate(
            R.id.action_dorvotiaBottomSheetFragment_to_weighYourBag,
            bundle
        )
    }

    /**
     * Click events share the impression's fixed screen name and placeholders; only the result and
     * journey name vary with each call.
     */
    private fun trackClickEvent(screenResult: String, journeyName: String) {
        firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
            "Click",
            screenResult,
            "customer_helper_approval",
            journeyName,
           "null",
            0,
            null,
            viewModel.getCurrentAirportCodeForAnalytics() ?: "null",
            viewModel?.getCurrentBookingRefForAnalytics() ?: "null",
            "bag_is_overweight"
        )
    }

}
