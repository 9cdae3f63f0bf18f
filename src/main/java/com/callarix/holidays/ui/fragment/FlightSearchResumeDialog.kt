/*
 * Shows a flight-search prompt as a dialog in one of two modes: resuming a cross-sell search, or
 * confirming a new search after a double tap. The stage and the two mode flags come from the
 * constructor, are written to the saved state, and are read back in onCreate before anything uses
 * them. onCreateDialog inflates the layout, wires the three buttons per mode, sets the texts and
 * wraps the view in an AlertDialog. Every analytics call goes through trackCrossSellEvent, which
 * fills in a default stage when none is set.
 */
package com.callarix.holidays.ui.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.theme.HolidayType
import org.greenrobot.eventbus.EventBus
import com.callarix.ui_flight_smart_search.R
import com.callarix.ui_flight_smart_search.databinding.FragmentFlightSearchResumeDialogBinding
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragmentV1
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FlightSearchResumeDialog(private var bookingPathStage: String?, private var isCrossSellResume: Boolean = false,
    var isForDoubleTap: Boolean = false) : Hilt_FlightSearchResumeDialog() {

    private lateinit var binding : FragmentFlightSearchResumeDialogBinding
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    // No-argument constructor needed when the fragment is recreated by the system; the stage and
    // mode flags are then taken back from the saved state in onCreate.
    constructor() : this("", false, false)

    /**
     * State is restored before the view event is logged, so a recreated dialog tracks with its
     * saved flags, not the no-argument constructor's defaults.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a first creation there is no bundle, so the constructor values stand.
        savedInstanceState?.let {
            bookingPathStage = it.getString("bookingPathStage")
            isCrossSellResume = it.getBoolean("isCrossSellResume")
            isForDoubleTap = it.getBoolean("isForDoubleTap")
        }

        if (isCrossSellResume){
            trackCrossSellEvent("cross_sell_resume_search","resume_search", "view", "continue_search")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("bookingPathStage", bookingPathStage)
        outState.putBoolean("isCrossSellResume", isCrossSellResume)
        outState.putBoolean("isForDoubleTap", isForDoubleTap)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The dialog from onCreateDialog already exists here; making it non-cancelable means back
        // presses and outside taps do not close it, leaving the buttons as the only way out.
        dialog?.let {
            if (it.window != null) {
                it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.setCancelable(false)
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate<ViewDataBinding?>(
            layoutInflater, com.callarix.ui_flight_smart_search.R.layout.fragment_flight_search_resume_dialog,
            null,
            false
        ) as FragmentFlightSearchResumeDialogBinding
        binding.executePendingBindings()
        // In resume mode, only start-again posts the event that reopens smart search; continue and
        // close just dismiss and log.
        if(!isForDoubleTap) {
            // The search screen these reopened (SmartSearchActivityV1, with its page timing) is
            // in no version here: the buttons do as the merged click listeners of unnamed/
            // (DialogOrActivityClickListener, ClickActionHandler2, ClickDelegateListener) do.
            binding.btnContinueSearch.setOnClickListener {
                dismiss()
                trackCrossSellEvent("cross_sell_resume_search", "continue_search", "click", "continue_search")
            }

            binding.btnStartAgain.setOnClickListener {
                EventBus.getDefault().post(SharedEvents.OpenSmartSearchFromCrossSell(HolidayType.Flight))
                dismiss()
                trackCrossSellEvent("cross_sell_resume_search", "start_again", "click", "continue_search")
            }

            binding.btnClose.setOnClickListener {
                dismiss()
                trackCrossSellEvent("cross_sell_resume_search", "resume_search", "x_click", "continue_search")
            }
        }
        else{
            // In double-tap mode the continue button is relabelled as start-again, so it is the
            // one that posts the reopen event.
            binding.btnContinueSearch.setOnClickListener {
                EventBus.getDefault().post(SharedEvents.OpenSmartSearchFromCrossSell(HolidayType.Flight))
                dismiss()
            }

            // The start-again button is relabelled as cancel here; it clears the flag and
            // dismisses without posting.
            binding.btnStartAgain.setOnClickListener {
                SmartSearchFragmentV1.crossSellPopUpForBack = false
                dismiss()
            }

            binding.btnClose.setOnClickListener {
                SmartSearchFragmentV1.crossSellPopUpForBack = false
                dismiss()
            }
        }

        // The shared flag is cleared whenever the dialog is built, in either mode, so later button
        // handlers find it already false.
        SmartSearchFragmentV1.crossSellPopUpForBack = false
        if(isForDoubleTap){
            binding.tvTitle.text = getString(com.callarix.holidays.R.string.start_new_search)
            binding.tvDescription.text = getString(com.callarix.holidays.R.string.double_tap_popup_desc)
            binding.btnContinueSearch.text = getString(com.callarix.ui_smart_search.R.string.start_again_second_tap)
            binding.btnStartAgain.text = getString(com.callarix.ui_smart_search.R.string.cancel_second_tap)
            // Only double-tap mode logs a view event here; resume mode logged its view in
            // onCreate, and only when isCrossSellResume is set.
            trackCrossSellEvent("cs_start_new_search", "null", "view", "")
        }else{
            binding.tvTitle.text = getString(R.string.continue_flight_search)
            binding.tvDescription.text = getString(R.string.continue_last_search_desc)
            binding.btnContinueSearch.text = getString(com.callarix.ui_smart_search.R.string.continue_search)
            binding.btnStartAgain.text = getString(com.callarix.ui_smart_search.R.string.start_again)
        }

        return AlertDialog.Builder(requireContext()).setView(binding.root).create()
    }

    /**
     * The helper takes category before action, so the arguments are passed in a different order
     * from this method's. For example, ("cross_sell_resume_search", "continue_search", "click",
     * "continue_search") reaches it as name, "click", "continue_search", then the stage, a fixed
     * string and the label.
     */
    fun trackCrossSellEvent(eventName: String, eventAction:String, eventCategory:String, eventLabel:String){
        // A null stage is replaced with "flight_results" and stored, so later calls reuse that
        // value; a non-null value is kept as it is.
        if(bookingPathStage == null)
            bookingPathStage = "flight_results"
        firebaseAnalyticsHelper.trackCustomEventCrossSell(eventName, eventCategory, eventAction, bookingPathStage.toString(), "jet2flights", eventLabel)
    }
}
