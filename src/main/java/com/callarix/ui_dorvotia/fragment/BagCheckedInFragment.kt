/*
 * Builds the bag check-in screen as a Compose view inside a Hilt-injected fragment and keeps its
 * screen state in companion-object fields, so every instance and composable reads and writes the
 * same values. onCreateView reads the navigation arguments, resets the loader flag, marks this
 * screen as current and starts the passenger observer. It then sends an impression event and sets
 * the Compose content. While no session is active, it also watches the activity's error flag and
 * jumps to the error page when that flag is true. The passenger list comes from the
 * activity-scoped view model, and each analytics method tags its event with the selected
 * passenger's bag-tag count.
 */
package com.callarix.ui_dorvotia.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.callarix.dorvotia.R
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.Passenger
import com.callarix.theme.HolidayType
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.viewmodel.DorvoTiaViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.BagCheckFragmentContent
import unnamed.PassengerCardContent2

@AndroidEntryPoint
class BagCheckedInFragment : Hilt_BagCheckedInFragment() {
    /**
     * activityViewModels returns the instance scoped to the host activity, so this screen shares
     * passenger and booking state with the other fragments of that activity.
     */
    private val sharedViewModel: DorvoTiaViewModel by activityViewModels()
    /**
     * Filled from the "page_referral" argument in onCreateView and sent as the screen value of the
     * impression event.
     */
    var pageReferral: String = ""

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Companion fields are static, so they outlive any one fragment instance and are shared by all
     * of them. Fields backed by mutableStateOf trigger recomposition wherever they are read in
     * composition.
     */
    companion object {
        val TAG = "BagCheckedInFragment"
        var busyDialogLoader by mutableStateOf(false)
        var isAllCheckedIn by mutableStateOf(false)
        var visible by mutableStateOf(false)
        var isPassengerAPISuccess by mutableStateOf(false)
        /**
         * Plain fields, not snapshot state: changing them does not recompose anything that has
         * already read them.
         */
        var selectedPassenger: Passenger? = null
        var isAllPAXBagTagged: Boolean = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The comparison with true turns null arguments into false, so the flag is true only when
        // "is_checked_in" is present and true.
        visible = arguments?.getBoolean("is_checked_in", false) == true
        // Observed with the view lifecycle as owner, so the observer is removed when this view is
        // destroyed. Each onCreateView call while no session is active registers one for its view.
        if (!DorvotiaActivity.isDorvotiaSessionActive) {
            (requireActivity() as DorvotiaActivity).dorvotiaViewModel.isErrorToBagAndWeighScreen.observe(
                viewLifecycleOwner
            ) {
                if (it == true) {
                    showErrorPage()
                }

            }
        }
        return ComposeView(requireContext()).apply {
            // A missing key gives the default " ", while null arguments give "" through orEmpty.
            pageReferral = arguments?.getString("page_referral", " ").orEmpty()
            busyDialogLoader = false
            DorvotiaActivity.currentDorvotiaScreen = TAG
            // ComposeView is not a LifecycleOwner, so this is the fragment's lifecycleScope, and
            // the observer coroutine is cancelled when the fragment, not its view, is destroyed.
            lifecycleScope.launch {
                BagCheckedInPassengerObserver(this@BagCheckedInFragment).observe()
            }
            // Passing true selects the first branch of trackImpression.
            trackImpression("bag_checkin", "bag_checkin", pageReferral, true)
            setContent { BagCheckFragmentView() }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This empty callback is tied to this fragment's lifecycle and swallows system back
        // presses while the fragment is at least started, so Back does nothing on this screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {}
    }

    /**
     * Sends the error page the buttons it should show, the activity's appliance id ("" when unset)
     * and the failure source.
     */
    fun showErrorPage() {
        val bundle = Bundle()
        bundle.putBoolean("show_continue_button", true)
        bundle.putBoolean("show_close_button", true)
        bundle.putString(
            "applianceId",
            (requireActivity() as DorvotiaActivity).dorvotiaViewModel.applianceId.value ?: ""
        )
        bundle.putString("error_from", "passenger_api_failure")
        // Replace an error page already on top instead of stacking a second one
        if (findNavController().currentBackStackEntry?.destination?.id == R.id.dorvotiaErrorPageFragment) {
            findNavController().popBackStack()
        }
        findNavController().navigate(R.id.action_bagCheckIn_to_dorvotiaErrorPageFragment, bundle)
    }

    @Composable
    fun BagCheckFragmentView() {
        // Destructuring a MutableState gives the current value and a setter, and the setter
        // triggers recomposition.
        val (showPopup, setShowPopup) = remember { mutableStateOf(false) }
        val (showDialog, setShowDialog) = remember { mutableStateOf(false) }
        // Starts from the stored passengers allPax last delivered (to the activity, before this
        // screen observes), else the booking's, and is replaced whenever allPax emits.
        val passengerList = remember { mutableStateOf(getDorvoTiaViewModel().allPax.value ?: getDorvoTiaViewModel().getPassengerListForDorvotia()) }

        // The Unit key runs this block once each time the view enters composition. The observer is
        // bound to viewLifecycleOwner, so it is removed when the view is destroyed.
        LaunchedEffect(Unit) {
            getDorvoTiaViewModel().allPax.observe(viewLifecycleOwner) {
                passengerList.value = it
            }
        }
        val passengerListVal = passengerList.value
        // This runs on every recomposition and changes the passenger objects in place. For
        // example, if getBaggageCount returns null for a passenger in the latest booking,
        // totalBagsCount becomes 0.
        passengerListVal?.forEach {
            it.totalBagsCount =
                getDorvoTiaViewModel().getBaggageCount(getDorvoTiaViewModel().getLatestBookingForDorvotia(), it)
                    ?: 0
        }
        val checkedIn = remember {
            mutableStateOf(false)
        }
        val showBagCheckedInImage = remember { mutableStateOf(false) }
        val showBagCheckedInImageWithDone = remember { mutableStateOf(false) }
        // The Scaffold's content padding goes to BagCheckFragmentContent as innerPadding.
        Scaffold() {innerPadding ->
            BagCheckFragmentContent(
                this,
                showBagCheckedInImageWithDone,
                passengerList,
                showBagCheckedInImage,
                checkedIn,
                showDialog,
                setShowDialog,
                showPopup,
                setShowPopup,
                innerPadding
            )
        }
    }

    /**
     * Lets composables and helpers that receive this fragment reach the shared view model.
     */
    fun getDorvoTiaViewModel(): DorvoTiaViewModel {
        return sharedViewModel
    }

    @Composable
    fun PassengerCard(passenger: Passenger, index:Int) {
        // The remembered value is the flag at first composition, so later changes to
        // passenger.isBagCheckedIn do not update checkIn while the card stays in composition.
        val checkIn = remember {
            passenger.isBagCheckedIn
        }

        val isHoliday =
            getDorvoTiaViewModel().getLatestBookingForDorvotia()?.holidayType == HolidayType.IndulgentEscapes

        // The background is white until the view model reports the passenger's bags as checked in.
        // The border is not_available unless the passenger is checked in and has bags. For
        // example, if totalBagsCount is 2, checkedIn is true and the bags are not yet checked in,
        // the border is passenger_select_btn_bg.
        Card(

            modifier = Modifier
                .semantics(mergeDescendants = true) {}
                .heightIn(min = ComposeDimen.dp_60, max = ComposeDimen.dp_150)
                .fillMaxWidth()
                .padding(
                    start = ComposeDimen.dp_12,
                    top = ComposeDimen.dp_4,
                    end = ComposeDimen.dp_12,
                    bottom = ComposeDimen.dp_4
                ),
            shape = RectangleShape,
            backgroundColor = if (!getDorvoTiaViewModel().isPassengerBagCheckedIn(passenger)) colorResource(
                id = R.color.white
            ) else
                colorResource(id = R.color.background_bag_check_in),
            border = BorderStroke(
                ComposeDimen.dp_1,
                if (passenger.totalBagsCount != 0 && passenger.checkedIn) {
                    if (!getDorvoTiaViewModel().isPassengerBagCheckedIn(passenger)) {
                        colorResource(id = R.color.passenger_select_btn_bg)
                    } else {
                        colorResource(id = R.color.background_select_btn)
                    }
                } else {
                    colorResource(id = R.color.not_available__btn_color)
                }
            )
        ) {


            // PassengerCardContent2 is called with the card's values, and what it returns is
            // invoked at once as the card's content.
            PassengerCardContent2(
                passenger = passenger,
                fragment = this@BagCheckedInFragment,
                checkIn,
                isHoliday,
                passengerIndex = index
            )()
        }
    }


    /**
     * Both branches send the same Impression event. The airport and booking ref become the string
     * "null" when absent, and the bag-tag count is 0 when no passenger is selected.
     */
    fun trackImpression(label: String, screenName: String, screen: String, enableAdobe: Boolean) {
        if (enableAdobe) {
            val airportValue =
                getDorvoTiaViewModel().getCurrentAirportCodeForAnalytics() ?: "null"
            val bookingRefValue =
                getDorvoTiaViewModel().getCurrentBookingRefForAnalytics() ?: "null"
            firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
                "Impression",
                label,
                screenName,
                "NULL",
                null,
                selectedPassenger?.bagTagPrintedCount ?: 0,
                getDorvoTiaViewModel().getCheckedInPerPassengerDetails(),
                airportValue,
                bookingRefValue,
                screen,
                getDorvoTiaViewModel().getAvailableBagTaggedIEPageClick(true) ?: "null",
                null
            )
        } else {

            val airportValue =
                getDorvoTiaViewModel().getCurrentAirportCodeForAnalytics() ?: "null"
            val bookingRefValue =
                getDorvoTiaViewModel().getCurrentBookingRefForAnalytics() ?: "null"
            firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
                "Impression",
                label,
                screenName,
                "NULL",
                null,
                selectedPassenger?.bagTagPrintedCount ?: 0,
                getDorvoTiaViewModel().getCheckedInPerPassengerDetails(),
                airportValue,
                bookingRefValue,
                screen,
                getDorvoTiaViewModel().getAvailableBagTaggedIEPageClick(true) ?: "null",
                null
            )

        }

    }

    /**
     * Click event for the go-to-bag-drop popup; the popup name is sent as both screen name and
     * screen, and no airport is sent.
     */
    fun trackBagDropPopupClick(value: String, type: String) {
        firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
            "Click",
            value,
            "go_to_bag_drop_popup", type,
            null, selectedPassenger?.bagTagPrintedCount ?: 0,
            getDorvoTiaViewModel().getCheckedInPerPassengerDetails(),
            null,
            getDorvoTiaViewModel().getCurrentBookingRefForAnalytics() ?: "null",
            "go_to_bag_drop_popup",
            null,
            null
        )

    }

    /**
     * The same Click event shape as trackBagDropPopupClick, tagged with the exit bag-drop popup
     * name.
     */
    fun trackExitBagDropPopupClick(value: String, type: String) {
        firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
            "Click",
            value,
            "exit_bag_drop_popup", type,
            null, selectedPassenger?.bagTagPrintedCount ?: 0,
            getDorvoTiaViewModel().getCheckedInPerPassengerDetails(),
            null,
            getDorvoTiaViewModel().getCurrentBookingRefForAnalytics() ?: "null",
            "exit_bag_drop_popup",
            null,
            null
        )

    }

    /**
     * The same Click event shape, tagged with the are-you-sure popup name.
     */
    fun trackAreYouSurePopupClick(value: String, type: String) {
        firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
            "Click",
            value,
            "are_you_sure_popup", type,
            null, selectedPassenger?.bagTagPrintedCount ?: 0,
            getDorvoTiaViewModel().getCheckedInPerPassengerDetails(),
            null,
            getDorvoTiaViewModel().getCurrentBookingRefForAnalytics() ?: "null",
            "are_you_sure_popup",
            null,
            null
        )

    }
}
