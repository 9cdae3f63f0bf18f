/*
 * Embeds a YouTube player in a fragment and sends analytics events when playback starts.
 * initializeYoutubePlayer sets up the player with controls shown and fullscreen off, and cues
 * youtubeUrl once the player is ready. It sends PLAYING and PAUSED states to the subclass hooks
 * onPlayClick and onPauseClick. On PLAYING with source "rfci" or "transfers", it also calls
 * sendPlayVideoEvent or sendTransfersVideoEvent. Each sender picks a booking (the current one,
 * else the first of all bookings) and fires only when the label, brand and booking state are all
 * non-null.
 */
package com.callarix.ui_homescreen.ui.fragment

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.callarix.base.fragments.BaseFragment
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_youtube_player.PlayerConstants
import com.callarix.block_youtube_player.YouTubePlayer
import com.callarix.block_youtube_player.listeners.AbstractYouTubePlayerListener
import com.callarix.block_youtube_player.options.IFramePlayerOptions
import com.callarix.block_youtube_player.views.YouTubePlayerView
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 *   Base Fragment Class for all the Fragment having Youtube Player.
 * */

abstract class YouTubePlayerBaseFragment<V : ViewModel, B : ViewDataBinding> :
    BaseFragment<V, B>() {


    /**
     * These companion fields are shared by every instance of every subclass. The transfer times
     * hold the text "null" when unset, and that text is passed on as is.
     */
    companion object {
        var youTubePlayerKey: YouTubePlayer? = null
        var transferFromTime: String = "null"
        var transferToTime: String = "null"
    }

    /**
     * This must be assigned before the player's onReady callback runs; if it is still
     * uninitialised then, no video is cued.
     */
    lateinit var youtubeUrl: String
    lateinit var youTubePlayer: YouTubePlayer

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    /**
     * viewModels() scopes this view model to this fragment instance.
     */
    private val bookingProviderViewModel: BookingProviderViewModel by viewModels()


    /**
     * Runs on the PLAYING state, before any analytics event is sent.
     */
    abstract fun onPlayClick()
    abstract fun onPauseClick()

    /**
     *   Initialize the Youtube player.
     * */

    fun initializeYoutubePlayer(
        youtubePlayerView: YouTubePlayerView,
        source: String? = null,
        eventLabel: String? = null
    ) {
        requireContext().let {
            val iFramePlayerOptions = IFramePlayerOptions.Builder(it)
                .controls(1)
                .fullscreen(0)
                .build()

            // Automatic initialization is turned off so that the explicit initialize call below,
            // with the custom listener and options, sets up the player.
            youtubePlayerView.enableAutomaticInitialization = false
            youtubePlayerView.initialize(object :
                AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    if (this@YouTubePlayerBaseFragment::youtubeUrl.isInitialized) {
                        // Cueing loads the video at 0 seconds without starting playback, so
                        // PLAYING only follows a user tap.
                        youTubePlayer.cueVideo(youtubeUrl, 0.0f)
                    }
                }

                override fun onStateChange(
                    youTubePlayer: YouTubePlayer,
                    state: PlayerConstants.PlayerState
                ) {
                    when (state) {
                        PlayerConstants.PlayerState.UNSTARTED -> {}
                        PlayerConstants.PlayerState.ENDED -> {}
                        PlayerConstants.PlayerState.PLAYING -> {
                            onPlayClick()
                            
                            // The source is matched against exact strings, so a null or any other
                            // source plays the video without sending an event.
                            if(source == "rfci"){
                                sendPlayVideoEvent(eventLabel)
                            }
                            if(source == "transfers"){
                                sendTransfersVideoEvent(eventLabel)
                            }
                        }
                        PlayerConstants.PlayerState.PAUSED -> onPauseClick()
                        PlayerConstants.PlayerState.BUFFERING -> {}
                        PlayerConstants.PlayerState.VIDEO_CUED -> {}
                        else -> {}
                    }
                }
            }, iFramePlayerOptions)
            // The view observes the fragment's view lifecycle, not the fragment's own lifecycle.
            viewLifecycleOwner.lifecycle.addObserver(youtubePlayerView)

        }
    }



    fun sendPlayVideoEvent(eventLabel: String?) {
        // Spaces become underscores, for example "Summer Tour" becomes "Summer_Tour".
        val labelValue = eventLabel?.replace(" ", "_")

        // The fallback order is the current booking, then the first of all bookings, then null
        // when the list is null or empty.
        val currentBooking: SingleAppBooking? =  if(bookingProviderViewModel.getCurrentBooking() != null){
            bookingProviderViewModel.getCurrentBooking()

        } else if(bookingProviderViewModel.getAllBooking()!= null && bookingProviderViewModel.getAllBooking()?.isNotEmpty() ==true  ) {
             val singleAppBooking = bookingProviderViewModel.getAllBooking()?.first()
             singleAppBooking
         } else {
             null
        }
        val brandName =  if(currentBooking != null && currentBooking.holidayType != null) {
            currentBooking.holidayType!!.bradNameForAnalytics
        }else {
            null
        }

        // This is 1 only for a present trade booking, and 0 when there is no booking.
        val isTradeBooking = if (currentBooking != null && currentBooking.isTradeBooking) 1 else 0
        val bookingState = bookingProviderViewModel.getBookingStateForEvent(currentBooking?.bookingState ?: null)

        // If the brand, label or booking state is null, the method does nothing.
        val isNonNullValues = brandName != null && labelValue != null && bookingState != null
        if (isNonNullValues == true) {
            // The departure date is parsed from its string form as UTC before the days to
            // departure are computed.
            val daysToDeparture = DateUtils.daysToDepartureString(
                DateTime(currentBooking?.departDate.toString(), DateTimeZone.UTC).toDate()
            )
            firebaseAnalyticsHelper.sendPlayVideoEvent(labelValue,brandName, daysToDeparture, isTradeBooking, bookingState )
        }
    }

    fun sendTransfersVideoEvent(eventLabel: String?) {
        val labelValue = eventLabel?.replace(" ", "_")

        val currentBooking: SingleAppBooking? =  if(bookingProviderViewModel.getCurrentBooking() != null){
            bookingProviderViewModel.getCurrentBooking()

        } else if(bookingProviderViewModel.getAllBooking()!= null && bookingProviderViewModel.getAllBooking()?.isNotEmpty() ==true  ) {
            val singleAppBooking = bookingProviderViewModel.getAllBooking()?.first()
            singleAppBooking
        } else {
            null
        }
        val brandName =  if(currentBooking != null && currentBooking.holidayType != null) {
            currentBooking.holidayType!!.bradNameForAnalytics
        }else {
            null
        }

        // This is read from getCurrentBooking() only, without the first-booking fallback, so with
        // no current booking no transfers event is sent.
        val departureDateTimeUtc = bookingProviderViewModel.getCurrentBooking()?.holidayBookingData?.flightSummary?.outbound?.departureDateTimeUtc

        val isTradeBooking = if (currentBooking != null && currentBooking.isTradeBooking) 1 else 0
        val bookingState = bookingProviderViewModel.getBookingStateForEvent(currentBooking?.bookingState ?: null)

        val isNonNullValues = brandName != null && labelValue != null && bookingState != null
        if (isNonNullValues == true && departureDateTimeUtc != null) {
            val daysToDeparture = DateUtils.daysToDepartureString(
                DateTime(departureDateTimeUtc.toString(), DateTimeZone.getDefault()).toDate()
            )
            firebaseAnalyticsHelper.sendTransferPlayVideoEvent(
                labelValue, brandName, daysToDeparture, isTradeBooking, bookingState,
                transferFromTime, transferToTime)

        }
        // The times are reset after every call, whether or not an event was sent, so they cannot
        // carry over to a later play.
        transferFromTime = "null"
        transferToTime = "null"

    }
}
