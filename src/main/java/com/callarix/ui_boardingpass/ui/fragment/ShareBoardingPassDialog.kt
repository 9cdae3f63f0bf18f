/*
 * A bottom sheet that shares a booking reference and surname as plain text. onViewCreated reads
 * the booking reference, surname and flight data from the navigation arguments. It also tints the
 * send button by holiday type, and wires both buttons to one listener. On send, shareBoardingPass
 * builds an ACTION_SEND intent from those fields, shows a chooser and closes the sheet.
 */
package com.callarix.ui_boardingpass.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.R
import com.callarix.ui_boardingpass.model.FlightDataItem
import kotlin.text.equals
import unnamed.BottomSheetExpandListener

class ShareBoardingPassDialog : BottomSheetDialogFragment() {
    /**
     * Null until onViewCreated reads the arguments. If the fragment has no arguments they stay
     * null, and shareBoardingPass still runs with them.
     */
    private var bookingRef: String? = null
    private var surname: String? = null
    private var flightDataItem: FlightDataItem? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // DialogFragment creates its dialog before onCreateView, so the dialog and its window
        // exist at this point. ADJUST_PAN pans the window to keep the focused view visible when
        // the keyboard opens.
        dialog!!.setOnShowListener(BottomSheetExpandListener())
        dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return inflater.inflate(R.layout.fragment_dialog_share_boarding_pass, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val btnClose = view.findViewById<View>(R.id.btClose)
        btnClose.setOnClickListener(ShareDialogClickListener())
        arguments?.let {
            // Each field comes from a separate fromBundle parse of the same bundle.
            bookingRef = MaxPassengersExceededFragmentArgs.fromBundle(it).bookingRef
            surname = MaxPassengersExceededFragmentArgs.fromBundle(it).surname
            flightDataItem = MaxPassengersExceededFragmentArgs.fromBundle(it).flightDataItem
            val holidayType = MaxPassengersExceededFragmentArgs.fromBundle(it).holidayType
        }

        // A null flightDataItem, or any type other than Flight, gives the Beach brand colour.
        var color: Int = if (flightDataItem?.holidayType is HolidayType.Flight) {
            (HolidayType.Flight).brandColor
        } else {
            (HolidayType.Beach).brandColor
        }
        val btnContinue: View = view.findViewById(R.id.share_boarding_send)
        btnContinue.setOnClickListener(ShareDialogClickListener())
        btnContinue.setBackgroundTintList(
            ContextCompat.getColorStateList(
                view.context,
                color
            )
        )
    }

    /**
     * Both buttons use this class, each with its own instance, and it dispatches on the clicked
     * view's id. Clicks on any other id are ignored.
     */
    internal inner class ShareDialogClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                R.id.btClose -> {
                    dismiss()
                }

                R.id.share_boarding_send -> {
                    shareBoardingPass()
                }
            }
        }
    }

    /**
     * Chooses the message by comparing holiday names. Kotlin's nullable equals lets a null
     * flightDataItem reach the comparison without throwing. Either message is formatted with
     * bookingRef then surname.
     */
    private fun shareBoardingPass() {
        val holidayType = flightDataItem?.holidayType
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        if (holidayType?.holidayName.equals(HolidayType.Flight.holidayName)) {
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                resources.getString(
                    R.string.share_boarding_message_flight,
                    bookingRef,
                    surname
                )
            )
        } else {
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                resources.getString(
                    R.string.share_boarding_message_holiday,
                    bookingRef,
                    surname
                )
            )
        }

        shareIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            resources.getString(R.string.share_boarding_title)
        )
        shareIntent.type = "text/plain"
        // The chooser asks the user to pick a target app each time. Dismissing right after
        // starting it closes the sheet whether or not the share finishes.
        startActivity(Intent.createChooser(shareIntent, "travel.example"))
        dismiss()
    }
}
