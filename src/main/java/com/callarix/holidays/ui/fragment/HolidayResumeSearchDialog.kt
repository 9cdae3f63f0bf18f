/*
 * Shows a modal that lets the user resume their previous holiday search or start a new one, styled
 * by holiday type and reporting analytics events. onCreateDialog inflates the binding, rewrites
 * the texts when opened from a double tap, applies per-type colours and backgrounds, and wires the
 * three buttons to listener objects that receive this dialog. onCreateView and onStart then adjust
 * the window: transparent, non-cancellable and full screen. The companion functions post an event
 * to the default EventBus asking for smart search to open for the matching holiday type, then
 * dismiss and track. Both tracking methods normalise the shared bookingPathStage field before
 * sending it.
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
import androidx.core.content.ContextCompat
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.holidays.R
import com.callarix.holidays.databinding.HolidayResumeSearchDialogBinding
import com.callarix.theme.HolidayType
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import unnamed.ClickDispatcher
import unnamed.ClickListener
import unnamed.DoubleTapCloseListener
import unnamed.ResumeSearchCancelListener
import unnamed.ResumeSearchClickListener
import unnamed.StartAgainListener

/**
 * The constructor values are read straight from the properties, not from fragment arguments;
 * holidayType drives styling, the event type and the analytics brand, and pageReferral is
 * forwarded only by the cross-sell tracking.
 */
@AndroidEntryPoint
class HolidayResumeSearchDialog(
    // 1 = beach, 2 = city break, 4 = indulgent escapes, 5 = vibe
    val holidayType: Int?,
    private var bookingPathStage: String?,
    val isCrossSellResume: Boolean = false,
    val isFromDoubleTap: Boolean = false,
    val pageReferral: String = ""
) : Hilt_HolidayResumeSearchDialog() {

    /**
     * DialogFragment needs a public no-argument constructor; this one gives type 1, an empty stage
     * (not null, so tracking sends "" rather than the fallback), both flags false and the default
     * empty pageReferral.
     */
    constructor() : this(1, "", false, false)

    /**
     * Injected by Hilt when the fragment attaches, so the tracking methods may only run after
     * attach.
     */
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Assigned in onCreateDialog; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: HolidayResumeSearchDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = HolidayResumeSearchDialogBinding.inflate(layoutInflater)
        // In double-tap mode the continue button carries the start-again label and the start-again
        // button carries cancel, and a view event is tracked with the literal label "null".
        if (isFromDoubleTap) {
            binding.tvTitle.text = getString(R.string.start_new_search)
            binding.tvDescription.text = getString(R.string.double_tap_popup_desc)
            binding.btnContinueSearch.text =
                getString(com.callarix.ui_smart_search.R.string.start_again_second_tap)
            binding.btnStartAgain.text = getString(com.callarix.ui_smart_search.R.string.cancel_second_tap)
            trackStartNewSearch("null", "view")
        }
        // Only 2, 4 and 5 get their own theme and description; every other value, null included,
        // gets the Beach styling below.
        when (holidayType) {
            2 -> {
                binding.btnContinueSearch.setBackgroundResource(
                    HolidayType.CityBreak.buttonRoundCornerBackground
                )
                binding.btnStartAgain.setBackgroundResource(
                    HolidayType.CityBreak.borderButtonBackground
                )
                binding.btnStartAgain.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.app_bar_city_grey
                    )
                )
                binding.tvDescription.setText(R.string.continue_last_city_search_desc)
            }

            4 -> {
                binding.btnContinueSearch.setBackgroundResource(
                    HolidayType.IndulgentEscapes.buttonRoundCornerBackground
                )
                binding.btnStartAgain.setBackgroundResource(
                    HolidayType.IndulgentEscapes.borderButtonBackground
                )
                binding.btnStartAgain.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.callarix.theme.R.color.promo_button_border_color_ie
                    )
                )
                binding.tvDescription.setText(R.string.continue_last_ie_search_desc)
            }

            5 -> {
                binding.btnContinueSearch.setBackgroundResource(
                    HolidayType.Vibe.buttonRoundCornerBackground
                )
                binding.btnStartAgain.setBackgroundResource(
                    HolidayType.Vibe.borderButtonBackground
                )
                binding.btnStartAgain.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.callarix.theme.R.color.promo_button_border_color_vibe
                    )
                )
                binding.tvDescription.setText(R.string.continue_last_vibe_search_desc)
            }

            else -> {
                // Type 1 alone gets the yellow CTA text colour; any other value reaching this
                // branch keeps the layout's colour and whichever description was set, from the
                // layout or the double-tap text.
                if (holidayType == 1) {
                    binding.btnContinueSearch.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            com.callarix.ui_smart_search.R.color.yellow_cta_text_color
                        )
                    )
                }
                binding.btnContinueSearch.setBackgroundResource(
                    HolidayType.Beach.buttonRoundCornerBackground
                )
                binding.btnStartAgain.setBackgroundResource(HolidayType.Beach.buttonBorder)
                binding.btnStartAgain.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.jet2_blue_dark
                    )
                )
            }
        }
        // The same three buttons get different listener classes per mode; each listener is handed
        // this dialog, and the close and continue listeners also receive 0.
        if (isFromDoubleTap) {
            binding.btnContinueSearch.setOnClickListener(ResumeSearchClickListener(this))
            binding.btnStartAgain.setOnClickListener(ResumeSearchCancelListener(this))
            binding.btnClose.setOnClickListener(DoubleTapCloseListener(this))
        } else {
            binding.btnContinueSearch.setOnClickListener(ClickListener(this, 0))
            binding.btnStartAgain.setOnClickListener(StartAgainListener(this))
            binding.btnClose.setOnClickListener(ClickDispatcher(this, 0))
        }
        // The styled binding root becomes the AlertDialog's content, so everything above must be
        // set before create() is called.
        val alertDialog = AlertDialog.Builder(requireContext())
        return alertDialog.setView(binding.root).create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // DialogFragment creates the dialog before onCreateView, so dialog is already set here; a
        // transparent window background lets the layout's own shape show, and setCancelable(false)
        // blocks back-press and outside-touch dismissal, leaving the buttons as the only way out.
        dialog?.let { dialog ->
            dialog.window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setCancelable(false)
            }
        }
        // Runs on every onCreateView, so a recreated view logs another view event.
        if (isCrossSellResume) {
            trackCrossSellResumeSearch("resume_search", "view", pageReferral)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            dialog.window?.let {
                // Sizing is applied after super.onStart, when the dialog is being shown, so the
                // window fills the screen rather than keeping the AlertDialog's default width.
                it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    companion object {
        @JvmStatic
        fun restartSearchTrackFirst(dialog: HolidayResumeSearchDialog) {
            // Type 2 and any other value, null included, fall through to the CityBreak event.
            when (dialog.holidayType) {
                1 -> EventBus.getDefault().post(
                    SharedEvents.OpenSmartSearchFromCrossSell(
                        HolidayType.Beach
                    )
                )

                5 -> EventBus.getDefault().post(
                    SharedEvents.OpenSmartSearchFromCrossSell(
                        HolidayType.Vibe
                    )
                )

                4 -> EventBus.getDefault().post(
                    SharedEvents.OpenSmartSearchFromCrossSell(
                        HolidayType.IndulgentEscapes
                    )
                )

                else -> EventBus.getDefault().post(SharedEvents.OpenSmartSearchFromCrossSell(HolidayType.CityBreak))
            }
            // Tracks the start-again click before dismissing, while the fragment is still showing.
            dialog.trackStartNewSearch("start_again", "click")
            dialog.dismiss()
        }

        @JvmStatic
        fun restartSearchTrackLast(dialog: HolidayResumeSearchDialog) {
            when (dialog.holidayType) {
                1 -> EventBus.getDefault().post(
                    SharedEvents.OpenSmartSearchFromCrossSell(
                        HolidayType.Beach
                    )
                )

                5 -> EventBus.getDefault().post(
                    SharedEvents.OpenSmartSearchFromCrossSell(
                        HolidayType.Vibe
                    )
                )

                4 -> EventBus.getDefault().post(
                    SharedEvents.OpenSmartSearchFromCrossSell(
                        HolidayType.IndulgentEscapes
                    )
                )

                else -> EventBus.getDefault().post(SharedEvents.OpenSmartSearchFromCrossSell(HolidayType.CityBreak))
            }
            // Here dismissal comes first; the tracking still reads holidayType, pageReferral and
            // the injected helper from the instance.
            dialog.dismiss()
            dialog.trackCrossSellResumeSearch("start_again", "click", dialog.pageReferral)
        }
    }

    /**
     * Sends the start-new-search event with only two possible brand labels: the city-break brand
     * for type 2, the holidays brand for everything else.
     */
    fun trackStartNewSearch(eventLabel: String, eventAction: String) {
        // Lowercases the stage and stores it back, so later calls see the normalised value; e.g.
        // "Holiday_Results" becomes "holiday_results", and null becomes "holiday_results".
        bookingPathStage = bookingPathStage?.lowercase(Locale.ROOT) ?: "holiday_results"
        val brand = if (holidayType == 2) "jet2citybreaks" else "jet2holidays"
        firebaseAnalyticsHelper.trackCustomEventCrossSell(
            "cs_start_new_search",
            eventAction,
            eventLabel,
            bookingPathStage.toString(),
            brand,
            ""
        )
    }

    fun trackCrossSellResumeSearch(
        eventLabel: String,
        eventAction: String,
        pageReferral: String
    ) {
        bookingPathStage = bookingPathStage?.lowercase(Locale.ROOT) ?: "holiday_results"
        // Unlike trackStartNewSearch, this separates types 4 and 5 into their own brand labels.
        val brandName = when (holidayType) {
            2 -> "jet2citybreaks"
            5 -> "jet2vibe"
            4 -> "jet2indulgentescapes"
            else -> "jet2holidays"
        }
        // Screen name by action: "view" gives "NULL", "x_click" gives "holiday_results", other
        // actions give "null"; for "click", label "continue_search" gives "holiday_results",
        // otherwise the type's panel, e.g. click with "start_again" and type 5 gives
        // "vibe_smart_search_panel".
        val pageScreenName = when (eventAction) {
            "view" -> "NULL"
            "click" -> if (eventLabel == "continue_search") {
                "holiday_results"
            } else when (holidayType) {
                2 -> "city_break_smart_search_panel"

                5 -> "vibe_smart_search_panel"

                4 -> "indulgent_escapes_smart_search_panel"

                else -> "hols_smart_search_panel"
            }

            "x_click" -> "holiday_results"
            else -> "null"
        }

        // The sixth argument is always "continue_search" whatever the label, while pageReferral
        // comes from the parameter, which callers here fill from the property.
        firebaseAnalyticsHelper.trackCustomEventCrossSellHolidayBrands(
            "cross_sell_resume_search",
            eventAction,
            eventLabel,
            bookingPathStage.toString(),
            brandName,
            "continue_search",
            pageReferral,
            pageScreenName
        )
    }
}
