/*
 * Sets up a screen that loads an RFCI configuration and shows its texts and optional video. When
 * the view is created, the fragment asks the view model for the configuration and passes it a
 * holiday type, taken from the booking in the arguments or else from the first stored booking. It
 * then watches rfciLiveData to show or dismiss a busy dialog and fill the views. Last, it sends a
 * page view event if all the event values are present. The view models are created lazily and
 * scoped to this fragment, and the argument booking is read only once.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.callarix.block_common_models.RfciConfiguration
import com.callarix.block_widget.BusyDialog
import com.callarix.block_youtube_player.views.YouTubePlayerView
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.FragmentRfciBinding
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.utility.CommonUtility
import com.callarix.ui_homescreen.utility.getQueryMap
import com.callarix.ui_homescreen.utils.Constants
import com.callarix.ui_homescreen.viewmodel.RFCIViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BusyDialogProvider

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class RFCIFragment : Hilt_RFCIFragment<RFCIViewModel, FragmentRfciBinding>() {

    /**
     * Created on first access through getRfciViewModel, so the first call must come after the
     * fragment is attached.
     */
    private val rfciViewModelLazy: Lazy<RFCIViewModel> = viewModels<RFCIViewModel>()

    fun getRfciViewModel(): RFCIViewModel {
        return rfciViewModelLazy.value
    }

    /**
     * Built lazily from BusyDialogProvider with this fragment. The observer casts it to
     * BusyDialog, so the cast throws ClassCastException if the provider yields anything else.
     */
    private val firebaseHelper by lazy(BusyDialogProvider(this, 3))

    private val bookingProviderViewModelLazy: Lazy<BookingProviderViewModel> = viewModels<BookingProviderViewModel>()

    /**
     * Yields null when the argument key is missing or holds another type, which makes
     * onViewCreated fall back to the stored bookings.
     */
    private val singleAppBooking by lazy {
        arguments?.get(Constants.SA_BOOKING_DATA) as? SingleAppBooking
    }

    fun getBookingViewModel(): BookingProviderViewModel {
        return bookingProviderViewModelLazy.value
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_rfci
    }

    /**
     * Returns the same lazily created instance as getRfciViewModel, so both paths share one view
     * model.
     */
    override fun getViewModel(): RFCIViewModel {
        return getRfciViewModel()
    }

    override fun onPauseClick() {}

    override fun onPlayClick() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The configuration request goes out before initData, so its results reach rfciLiveData
        // through the observer registered below.
        getRfciViewModel().getRFCIAppConfigData()
        // The argument booking takes priority. Otherwise a null or empty getAllBooking list passes
        // a null holiday type to initData.
        if (singleAppBooking != null) {
            getRfciViewModel().initData(singleAppBooking?.holidayType)
        } else
            getRfciViewModel().initData(getBookingViewModel().getAllBooking()?.firstOrNull()?.holidayType)

        viewBinding?.ivBack?.setOnClickListener {
            findNavController().navigateUp()
        }
        // Bound to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        getRfciViewModel().rfciLiveData.observe(viewLifecycleOwner) {
            val busyDialog = firebaseHelper as BusyDialog
            // Loading shows the busy dialog, and both Failure and Success dismiss it.
            when (it) {
                is Resource.Loading -> {
                    busyDialog.show()
                }
                is Resource.Failure -> busyDialog.dismiss()
                is Resource.Success<*> -> {
                    busyDialog.dismiss()
                    // Looked up in the activity's view hierarchy rather than through viewBinding.
                    val youtubePlayerView = requireActivity().findViewById<YouTubePlayerView>(R.id.youtubeRFCIVideoView)
                    // A null response leaves the content and header hidden.
                    var rfciConfig = it.response as RfciConfiguration?
                    rfciConfig?.run {
                        // A null or empty videoUrl hides the player instead of initializing it.
                        if (!videoUrl.isNullOrEmpty()) {
                            this@RFCIFragment.viewBinding?.youtubeRFCIVideoView?.visibility = View.VISIBLE
                            // youtubeUrl is set from the video URL's query map before the player
                            // is initialized with the "rfci" tag and modelTitle.
                            youtubeUrl = getQueryMap(rfciConfig.videoUrl.toString())
                            initializeYoutubePlayer(youtubePlayerView!!, "rfci", rfciConfig.modelTitle)
                        } else {
                            this@RFCIFragment.viewBinding?.youtubeRFCIVideoView?.visibility = View.GONE
                        }
                        this@RFCIFragment.viewBinding?.run {
                            content.visibility = View.VISIBLE
                            clHeader.visibility = View.VISIBLE
                            // The title and modelTitle are set as plain text, while the other four
                            // fields are parsed as HTML.
                            txtRFCITitle.text = rfciConfig.title
                            // A null HTML field becomes an empty string before parsing, so its
                            // view shows no text.
                            txtDescription.text = CommonUtility.getFromHtml(rfciConfig.description ?: "")
                            txtCheckIn.text = rfciConfig.modelTitle
                            txtCheckInDescription.text = CommonUtility.getFromHtml(rfciConfig.modelDescription ?: "")
                            txtServicesList.text = CommonUtility.getFromHtml(rfciConfig.videoDescription ?: "")
                            txtHowItWorks.text = CommonUtility.getFromHtml(rfciConfig.howWorksDescription ?: "")
                        }
                    }
                }
                else -> {
                }
            }
        }

        // The observer does nothing, so changes to themeHolidayType do not update this screen.
        getRfciViewModel().themeHolidayType.observe(
            viewLifecycleOwner,
            Observer { }
        )
        // The current booking is preferred. With no current booking and bookings [A, B], A is
        // used, and with no bookings at all the result is null.
        val bookingData = getBookingViewModel().getCurrentBooking() ?: if(getBookingViewModel().getAllBooking()?.isNotEmpty() == true) getBookingViewModel().getAllBooking()?.first() else null
        val bookingHolidayType = bookingData?.holidayType?.bradNameForAnalytics
        val pageRefName = SharedPrefUtils.getPref("page_ref_key", "handy_links")
        val bookingState = getBookingViewModel().getBookingStateForEvent(bookingData?.bookingState)
        // The event is sent only when all three values are non-null. For example, with no booking
        // the holiday type is null and no event is sent.
        if (pageRefName != null && bookingHolidayType != null && bookingState != null) {
            firebaseAnalyticsHelper.sendRFCIPageViewEvent(
                bookingHolidayType,
                pageRefName,
                bookingState
            )
        }

    }

    companion object
}
