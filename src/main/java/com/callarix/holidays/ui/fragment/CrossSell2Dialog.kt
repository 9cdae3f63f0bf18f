/*
 * Shows a full-screen, non-cancelable cross-sell pop-up and reports its views and clicks to
 * analytics. newInstance packs a destination flag and a booking path stage into arguments under
 * keys that onCreate reads back, so both places must use the same strings. onCreateDialog builds
 * the layout, wires the buttons and picks the description, and onCreateView and onStart then style
 * the window of that dialog. Every event goes through trackSearchHolsMessage.
 */
package com.callarix.holidays.ui.fragment

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.ui_flight_smart_search.R
import com.callarix.ui_flight_smart_search.databinding.FragmentCrossSell2DialogBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.CloseClickListener4
import unnamed.CrossSellSearchClickListener

@AndroidEntryPoint
class CrossSell2Dialog : Hilt_CrossSell2Dialog() {
    private lateinit var binding: FragmentCrossSell2DialogBinding
    private var isMultipleDestinations: Boolean? = null
    private var bookingPathStage: String? = null

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    // Range of the description text shown in bold italic
    private val spanStart = 28
    private val spanEnd = 41

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isMultipleDestinations = it.getBoolean("isMultipleDestinations")
            bookingPathStage = it.getString(" flight_results")
        }
        // This also runs again when the fragment is re-created; the label "NULL" marks a view
        // rather than a click.
        trackSearchHolsMessage("view", "NULL")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = FragmentCrossSell2DialogBinding.inflate(layoutInflater)
        binding.btnViewHolidays.setOnClickListener(CloseClickListener4(this, 0))
        binding.btnStartNewSearch.setOnClickListener(CrossSellSearchClickListener(this))
        // ClickHandler2's case 0 (the handler stays out: its other cases need HomeSkeletonAdapter, which is out)
        binding.btnClose.setOnClickListener { trackSearchHolsMessage("click", "x_click"); dismiss() }
        // Only an explicit true selects the multiple-destination text; false, or no arguments at
        // all, gives the single-destination one.
        val text = if (isMultipleDestinations == true) {
            getString(R.string.flight_cross_sell_pop_up_desc_multiple_dest)
        } else {
            getString(R.string.flight_cross_sell_pop_up_desc_single_dest)
        }
        val ssb = SpannableStringBuilder(text)
        // Style 3 is Typeface.BOLD_ITALIC and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE; either
        // description shorter than spanEnd characters makes setSpan throw
        // IndexOutOfBoundsException.
        ssb.setSpan(StyleSpan(3), spanStart, spanEnd, 33)
        binding.tvDescription.text = ssb
        return AlertDialog.Builder(requireContext()).setView(binding.root).create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // DialogFragment has already built the dialog in onCreateDialog by now;
        // setCancelable(false) blocks dismissal by back press or outside touch.
        if (dialog != null && dialog?.window != null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
            dialog?.setCancelable(false)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null && dialog.window != null) {
            // -1 is MATCH_PARENT for both width and height, stretching the window to full screen.
            dialog.window?.setLayout(-1, -1)
        }
    }

    fun trackSearchHolsMessage(action: String, label: String) {
        // A null stage, whether from no arguments or a null passed to newInstance, becomes
        // "flight_results" and stays set for later events.
        if (bookingPathStage == null) {
            bookingPathStage = "flight_results"
        }
        firebaseAnalyticsHelper.trackCustomEventCrossSell(
            "cs_search_hols_message",
            action,
            label,
            bookingPathStage.toString(),
            "exampleflights",
            ""
        )
    }

    companion object {
        /**
         * Held in the companion, so one value is shared by every instance for the life of the
         * process.
         */
        var isCSSearchHolidayBtnClicked: Boolean = false

        @JvmStatic
        fun newInstance(isMultipleDestinations: Boolean = false, bookingPathStage: String? = null): CrossSell2Dialog {
            val fragment = CrossSell2Dialog()
            val args = Bundle()
            args.putBoolean("isMultipleDestinations", isMultipleDestinations)
            args.putString(" flight_results", bookingPathStage)
            fragment.arguments = args
            return fragment
        }
    }
}
