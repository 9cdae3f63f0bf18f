/*
 * Shows the user's bookings as a scrolling list of cards inside a Compose view hosted by a Hilt
 * fragment. The bookings are fetched from the view model once in onCreate. Each card's
 * destination, flight duration, image and reference text are derived per item through the same
 * view model. onResume works with two view-model flags to carry a chat click into the next resume
 * and records it in shared preferences.
 */
package com.callarix.block_sprinklr

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.HolidayType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SprinklrIntermediateFragment : Hilt_SprinklrIntermediateFragment() {
    private val viewModel by viewModels<SprinklrViewModel>()
    /**
     * Plain list read during composition, so it must be filled in onCreate before onCreateView
     * builds the content. Replacing it later does not by itself recompose the list.
     */
    var allBookings = arrayListOf<SingleAppBooking>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        allBookings = viewModel.getAllBooking()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            BookingList()
        }
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    @Composable
    fun BookingList() {
        val windowSizeClass = calculateWindowSizeClass(activity = requireActivity())
        // A compact width class fills the screen width, while medium and expanded widths cap the
        // column at 508dp.
        val modifier = if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact) {
            Modifier.fillMaxWidth()
        } else {
            Modifier.width(508.dp)
        }
        LazyColumn(
            modifier = modifier, contentPadding = PaddingValues(horizontal = 12.dp)
        ) {
            items(allBookings) { booking ->
                val isFlight = booking.holidayType == HolidayType.Flight
                val bookingDestinationText = viewModel.getDestination(
                    booking = booking
                )
                val flightDuration = viewModel.getFlightDuration(
                    booking = booking
                )
                // The same "mobile" argument is passed to the view model's image lookup for every
                // card.
                val imageUrl = viewModel.getImageUrl(booking, "mobile")
                // The label and the reference are joined with one space: if the string resource
                // were "Ref" and the reference "AB12", the text would be "Ref AB12".
                val bookingRef = stringResource(R.string.booking_ref) + " ".plus(
                    booking.bookingReference
                ).orEmpty()
                BookingCard(
                    bookingDestinationText,
                    flightDuration,
                    bookingRef,
                    isFlight,
                    imageUrl
                ) {
                    openLiveChat(booking)
                }
            }
        }
    }

    // Tapping a booking card currently triggers no further action.
    private fun openLiveChat(booking: SingleAppBooking) {
    }

    override fun onResume() {
        super.onResume()
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
        }, 50)
        // Clears the flag raised on the previous resume before checking for a new click, so
        // openChatAgain stays true only until the next resume.
        if (viewModel.openChatAgain) {
            viewModel.openChatAgain = false
        }
        // A pending chat click is consumed here: it raises openChatAgain and stores the
        // shared-preference marker.
        if (viewModel.chatClicked) {
            viewModel.chatClicked = false
            viewModel.openChatAgain = true
            SharedPrefUtils.putPref("from_sprinklr_live_chat", true)
        }
    }
}
