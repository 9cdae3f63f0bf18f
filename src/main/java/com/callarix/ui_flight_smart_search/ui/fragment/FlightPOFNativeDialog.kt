/*
 * Shows a dialog that suggests the user pick new flight dates, with buttons to keep the current
 * search or start again. onAttach takes the host as the listener. onCreateDialog builds the
 * binding, wires the buttons and wraps the view in an AlertDialog. onCreateView then styles the
 * window and applies stored label overrides. onCreateView relies on the binding from
 * onCreateDialog, which DialogFragment runs first.
 */
package com.callarix.ui_flight_smart_search.ui.fragment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.callarix.block_common_models.CrossSellPOF
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_flight_smart_search.R
import com.callarix.ui_flight_smart_search.analytics.SearchAnalytics
import com.callarix.ui_flight_smart_search.analytics.SearchAnalyticsImpl
import com.callarix.ui_flight_smart_search.databinding.FlightPofNativeDailogBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Class represent POF Native dialogue suggest user to reselect dates
 */
@AndroidEntryPoint
class FlightPOFNativeDialog(
    val departureDate: String,
    val departureCode: String?,
    val destinationCode: String?
) : Hilt_FlightPOFNativeDialog() {
    private lateinit var binding: FlightPofNativeDailogBinding
    val searchAnalytics: SearchAnalytics = SearchAnalyticsImpl()

    /**
     * Set only in onAttach, so it is available when the buttons are clicked.
     */
    internal lateinit var listener: POFDialogListener

    /**
     * A fragment re-created by the framework uses this no-argument constructor, so its analytics
     * events carry empty date and codes.
     */
    constructor() : this("", "", "")

    /**
     * Dialogue events interface
     */
    interface POFDialogListener {
        fun onDialogNegativeClick(dialog: DialogFragment)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host context does not implement
        // POFDialogListener.
        listener = context as POFDialogListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.flight_pof_native_dailog, null, false)
        binding.executePendingBindings()
        binding.tvDescription.text = HtmlCompat.fromHtml(getString(R.string.pof_dialog_dec), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.btnContinueSearch.setOnClickListener {
            // The checkbox state is saved again here before dismissing, matching whatever the
            // checkbox listener last wrote.
            SharedPrefUtils.putPref("dont_show_pof_dialog_again", binding.cbRemember.isChecked)
            // The event records the button's current text, which onCreateView may have replaced
            // with a stored label.
            searchAnalytics.sendPOFEvent("pof cross sell",
                "Click",
                binding.btnContinueSearch.text.toString(),
                departureDate,
                departureCode,
                destinationCode
            )
            dismiss()
        }
        binding.btnStartAgain.setOnClickListener {
            SharedPrefUtils.putPref("dont_show_pof_dialog_again", binding.cbRemember.isChecked)
            // The host is told to restart before the event is sent and the dialog closes.
            listener.onDialogNegativeClick(this)
            searchAnalytics.sendPOFEvent("pof cross sell",
                "Click",
                binding.btnStartAgain.text.toString(),
                departureDate,
                departureCode,
                destinationCode
            )
            dismiss()
        }
        // Closing neither sends an event nor writes the preference here; only the checkbox
        // listener has already saved it.
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        // Saves on every toggle, so the choice persists even if the dialog is left through the
        // close button.
        binding.cbRemember.setOnCheckedChangeListener { _, isChecked ->
            SharedPrefUtils.putPref(
                "dont_show_pof_dialog_again",
                binding.cbRemember.isChecked
            )
        }

        val builder = AlertDialog.Builder(requireContext())
        builder.setView(binding.root)
        return builder.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window gets a transparent background, and back presses or outside taps no longer
        // dismiss the dialog, so its buttons are the way out.
        if (dialog != null && dialog?.window != null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.setCancelable(false)
        }
        // Each stored label replaces the layout default only when it is non-empty; if nothing is
        // stored, all defaults remain.
        val crossSellPOF =
            SharedPrefUtils.getPref<CrossSellPOF>("cross_sell_pof_dialog_data", CrossSellPOF::class.java)
        crossSellPOF?.let {
            if (!it.titleLabel.isNullOrEmpty()) {
                binding.tvTitle.text = it.titleLabel
            }
            if (!it.subtitleLabel.isNullOrEmpty()) {
                // The subtitle is parsed as HTML, in the same way as the default description.
                binding.tvDescription.text = HtmlCompat.fromHtml(it.subtitleLabel.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            if (!it.checkboxLabel.isNullOrEmpty()) {
                binding.cbRemember.text = it.checkboxLabel
            }
            if (!it.ctaContinueTitle.isNullOrEmpty()) {
                binding.btnContinueSearch.text = it.ctaContinueTitle
            }
            if (!it.ctaChangeDateTitle.isNullOrEmpty()) {
                binding.btnStartAgain.text = it.ctaChangeDateTitle
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
