/*
 * Shows a modal where the user picks adult and child counts from 0–19 dropdowns and an age for
 * each child, then checks the mix and passes a Passengers result to
 * SearchBaseActivity.searchPanelListener before closing. onCreate seeds the counts and ages from
 * that listener's current passengers and wires up the pickers and ChildAgeAdapter. The adapter
 * reports edits back through onChildAgeUpdated and onChildCountUpdated, which replace the shared
 * childAges array. The Done button runs validateSelection, which sorts children into age bands and
 * then shows a blocking alert, shows a confirmation bottom sheet, or delivers the result. The
 * group booking text carries clickable spans that place a call or open the booking web form.
 */
package com.callarix.ui_flight_smart_search.ui.passenger

import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.callarix.base.activities.getAppKillSwitchRemoteConfig
import com.callarix.base.activities.setOrientation
import com.callarix.block_common_utils.CallUtils
import com.callarix.block_common_utils.EdgeToEdgeUtils
import com.callarix.block_flight_search_provider.models.Passengers
import com.callarix.block_widget.ClickableDialog
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.theme.HolidayType
import com.callarix.ui_flight_smart_search.R
import com.callarix.ui_flight_smart_search.databinding.ActivitySelectPassengersModalBinding
import com.callarix.ui_flight_smart_search.ui.SearchBaseActivity
import com.callarix.ui_flight_smart_search.ui.passenger.adapter.ChildAgeAdapter
import com.callarix.ui_flight_smart_search.utils.SmartSearchConstants
import com.callarix.ui_webviewkit.ui.activity.WebContentModelActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivitySelectPassengers : Hilt_ActivitySelectPassengers(), ChildAgeAdapter.IChildUpdated {

    private lateinit var binding: ActivitySelectPassengersModalBinding
    /**
     * The last Passengers built here; validateSelection overwrites it so the bottom sheet's
     * continue button can deliver it later.
     */
    private var selectedPassengers: Passengers? = null

    /**
     * Starts at 2 and is only replaced when the listener already holds passengers.
     */
    private var adultCount = 2
    private var childCount = 0
    /**
     * These tallies are reset and recomputed on every validateSelection call, so they only hold
     * meaning right after it runs.
     */
    private var nonInfantCount = 0
    private var infantCount = 0
    private var teenCount = 0
    private var youngChildCount = 0
    private var olderChildCount = 0
    private var hasUnsetChildAge = false
    /**
     * Guards the Done button against running validateSelection again while it is still running.
     */
    private var isBusy = false

    private lateinit var childAgeAdapter: ChildAgeAdapter
    /**
     * Entry i is the age of child i: 0 means no age picked yet and 1 means an infant.
     */
    private var childAges: IntArray? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOrientation()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_passengers_modal)

        selectedPassengers = SearchBaseActivity.searchPanelListener?.passengers
        if (selectedPassengers != null) {
            childCount = selectedPassengers!!.mChildCount
            adultCount = selectedPassengers!!.mAdultCount
            // A fresh array has 19 zero slots, one for each child count the picker allows above
            // zero, so every child starts with an unset age.
            childAges = selectedPassengers!!.childAges ?: IntArray(19) { 0 }
        } else {
            childAges = IntArray(19) { 0 }
        }

        binding.layoutGuestSelector.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter receives the same array and count, and this activity as its callback, so its
        // changes return through the IChildUpdated methods.
        childAgeAdapter = ChildAgeAdapter(childAges!!, childCount, this)
        binding.layoutGuestSelector.recyclerView.adapter = childAgeAdapter

        binding.layoutHeader.lblHeader.setText(R.string.passengers_modal_title)
        binding.layoutHeader.imgClose.setOnClickListener { finish()}

        binding.adultPicker.setAdapter(PassengerCountAdapter())
        binding.childPicker.setAdapter(PassengerCountAdapter())

        // Picker position and count are the same number because PassengerCountAdapter shows
        // position n as the text "n".
        binding.adultPicker.setInitialPosition(adultCount)
        binding.adultPicker.setText(String.format("%d", adultCount))

        binding.childPicker.setInitialPosition(childCount)
        binding.childPicker.setText(String.format("%d", childCount))

        // The accessibility description appends the count to the label; setAdultCount and
        // setChildCount refresh it whenever the count changes.
        binding.linearLayoutAdults.contentDescription = getString(R.string.guest_selector_adults_label) + adultCount
        binding.linearLayoutchild.contentDescription = getString(R.string.guest_selector_children_label) + childCount

       binding.layoutGuestSelector.lblGroupBookingInfo.text = setGroupBookingInfo()
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans built
        // by setGroupBookingInfo.
        binding.layoutGuestSelector.lblGroupBookingInfo.movementMethod = LinkMovementMethod.getInstance()

        if (childCount > 0) {
            binding.layoutGuestSelector.lblChildAges.visibility = View.VISIBLE
        } else {
            binding.layoutGuestSelector.lblChildAges.visibility = View.GONE
        }

        // The tapped position is used directly as the new count.
        binding.adultPicker.setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long -> setAdultCount(position) }
        binding.childPicker.setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long -> setChildCount(position) }

        EdgeToEdgeUtils.setupEdgeToEdge(this, binding.root)

        binding.btnDone.setOnClickListener(View.OnClickListener {
            if (isBusy) return@OnClickListener

            // The flag is cleared as soon as validateSelection returns, so it does not stay set
            // while any dialog it opened is on screen.
            isBusy = true
            validateSelection()
            isBusy = false
        })
    }

    /**
     * The adapter passes a whole array, which replaces the stored reference.
     */
    override fun onChildAgeUpdated(childAges: IntArray) {
        this.childAges = childAges
    }

    /**
     * Builds an array of exactly childCount entries and keeps earlier ages only when the number of
     * children shrinks. For example, ages [5, 8, …] with a previous count of 2 and a new count of
     * 1 give [5]. Growing from 1 child (array size 1) to 3 gives [0, 0, 0], so every age is reset
     * to unset. The comparisons read this.childCount as it stands before it is updated at the end.
     */
    override fun onChildCountUpdated(childCount: Int) {
        val newChildAges = IntArray(childCount)
        val savedChildCount = this.childAges?.size ?: 0
        for (i in 0 until childCount) {
            newChildAges[i] = if (savedChildCount > childCount) {
                if (this.childCount >= childCount) {
                    this.childAges?.get(i) ?: 0
                } else {
                    0
                }
            } else if (this.childCount > childCount) {
                this.childAges?.get(i) ?: 0
            } else {
                0
            }
        }
        this.childAges = newChildAges
        this.childCount = childCount
    }

    private fun setAdultCount(position: Int) {
        adultCount = position
        binding.adultPicker.dismissDropDown()
        binding.adultPicker.setInitialPosition(position)
        binding.adultPicker.setText(String.format("%d", adultCount))
        binding.linearLayoutAdults.contentDescription =
            getString(R.string.guest_selector_adults_label) + adultCount
    }

    private fun setChildCount(position: Int) {
        // Error highlighting is cleared first so that newly added rows do not start out marked as
        // missing an age.
        childAgeAdapter.setHighlightErrors(false)
        childCount = position
        childAgeAdapter.setCount(childCount)

        binding.childPicker.dismissDropDown()
        binding.childPicker.setInitialPosition(position)
        binding.childPicker.setText(String.format("%d", childCount))
        binding.linearLayoutchild.contentDescription =
            getString(R.string.guest_selector_children_label) + childCount

        if (position > 0) {
            binding.layoutGuestSelector.lblChildAges.visibility = View.VISIBLE
        } else {
            binding.layoutGuestSelector.lblChildAges.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        getAppKillSwitchRemoteConfig()
    }

    /**
     * Sorts ages into bands: 1 is an infant, 2–13 is a young child, 14–15 is a teen and 16 or over
     * is an older child. Every non-infant band also counts toward nonInfantCount.
     */
    private fun validateSelection() {
        hasUnsetChildAge = false
        nonInfantCount = 0
        infantCount = 0
        teenCount = 0
        youngChildCount = 0
        olderChildCount = 0

        // An age of 0 means no age was picked yet, 1 stands for an infant
        for (i in 0 until childCount) {
            val age = childAges!![i]
            // The loop stops at the first unset age, so the tallies can be partial, but the
            // unset-age branch below takes priority anyway.
            if (age == 0) {
                hasUnsetChildAge = true
                break
            }
            if (age == 1) {
                infantCount++
            } else {
                if (age < 14) {
                    youngChildCount++
                } else if (age >= 16){
                    olderChildCount++
                } else {
                    teenCount++
                }
                nonInfantCount++
            }
        }

        val alertMessageId: Int
        val errorMessageId: Int
        // The first matching branch wins, so the order matters. For example, 0 adults and one
        // child aged 15 gives teen=1, passes the need-an-adult check because young+infant=0, and
        // reaches the teen branch, which asks for confirmation instead of blocking. One adult with
        // ages [1, 1] gives infantCount 2 > 1, which is the too-many-infants alert.
        if (hasUnsetChildAge) {
            alertMessageId = R.string.guest_selector_validation_child_age
            errorMessageId = 0
            childAgeAdapter.setHighlightErrors(true)
        } else if (adultCount == 0 && childCount == 0) {
            alertMessageId = R.string.select_passengers
            errorMessageId = 0
        } else if (adultCount + nonInfantCount > 19) {
            alertMessageId = R.string.guest_selector_validation_too_many_passengers_message
            errorMessageId = 0
        } else if (adultCount == 0 && olderChildCount == 0 &&
            (youngChildCount + infantCount) > 0) {
            alertMessageId = R.string.guest_selector_need_an_adult
            errorMessageId = 0

        } else if (infantCount > adultCount) {
            alertMessageId = R.string.guest_selector_validation_too_many_infants
            errorMessageId = 0
        } else if (adultCount == 0 && olderChildCount == 0 && teenCount > 0) {
            alertMessageId = 0
            errorMessageId = R.string.travelling_alone_description_one
        } else {
            alertMessageId = 0
            errorMessageId = 0
        }

        // An alertMessageId of 0 means the selection is accepted; a non-zero errorMessageId then
        // means the user must confirm before the result is delivered.
        if (alertMessageId == 0) {
            // Arguments follow the constructor order: children, adults, ages, infants,
            // non-infants.
            val passengers = Passengers(childCount, adultCount, childAges, infantCount, nonInfantCount)
            selectedPassengers = passengers
            if (errorMessageId != 0) {
                val bottomSheetLayout = R.layout.fragment_dialog_teenage_check
                val bottomSheetDialog = BottomSheetDialog(this)
                val sheetView = layoutInflater.inflate(bottomSheetLayout, null)

                val bottomSheetContent = sheetView.findViewById<TextView>(R.id.first_line)
                bottomSheetContent.text = getString(errorMessageId)

                sheetView.findViewById<View>(R.id.go_back_button).setOnClickListener{bottomSheetDialog.dismiss()}
                sheetView.findViewById<View>(R.id.continue_button)
                    .setOnClickListener{SearchBaseActivity.searchPanelListener?.guestModel(selectedPassengers!!)
                        bottomSheetDialog.dismiss()
                        finish()}
                bottomSheetDialog.setContentView(sheetView)

                // Dismissing the sheet by any route clears the busy flag.
                bottomSheetDialog.setOnDismissListener { dialog: DialogInterface? -> isBusy = false }
                bottomSheetDialog.show()
            } else {
                SearchBaseActivity.searchPanelListener?.guestModel(passengers)
                finish()
            }
        } else {

            // The same total is checked again so the passenger-limit case gets a dialog with the
            // group booking contact and a button for the booking form, while every other alert
            // gets a plain dialog.
            if (adultCount + nonInfantCount > 19) {
                val title = getString(R.string.guest_selector_error_title)
                // 19 is passed for both format arguments of the message.
                val message = getString(R.string.guest_selector_validation_too_many_passengers_message, 19, 19)
                val gbm = getString(R.string.flight_group_booking_contact)
                ClickableDialog.create(this, title, message, gbm, R.color.smart_search_highlight, "tel: 08000000000",getString(R.string.close),
                    getString(R.string.group_bookings_button_text),
                    { dialog, _ -> dialog.dismiss() }
                ) { dialog, _ ->
                    isBusy = false
                    // The group bookings button opens the web booking form before dismissing the
                    // dialog.
                    showBookingFormLink()
                    dialog.dismiss()
                }
            } else {
                // Only the OK button does anything; the second button's label is the empty string
                // resource and its handler does nothing.
                Jet2AlertDialog.showDialog(this, R.string.guest_selector_error_title, getString(alertMessageId), R.string.okay,
                    R.string.empty_string, { _, _ -> }, { dialog,
                                                                                                                 _ ->
                        dialog.dismiss()
                    })

            }
        }
    }

    /**
     * Has a fixed 20 items labelled "0" to "19", which caps each picker at 19.
     */
    inner class PassengerCountAdapter : ArrayAdapter<Any?>(this@ActivitySelectPassengers, R.layout.calendar_dropdown_selection_box_item) {

        override fun getCount(): Int {
            return 20
        }

        override fun getItem(position: Int): String {
            return String.format("%d", position)
        }

    }

    /**
     * Finds the phone number and the booking-form phrase inside the info message with indexOf,
     * then gives each range a click span and the highlight colour. The ranges depend on both
     * strings appearing word for word in the message.
     */
    private fun setGroupBookingInfo(): SpannableString {
        val bookingMsg = getString(R.string.group_bookings_info)
        val phNumber = getString(R.string.flight_group_booking_contact)
        val text =
            getString(R.string.booking_form_text)
                .trim()
        val word = String.format(bookingMsg)
        val spannableString = SpannableString(word)
        val phoneStart = spannableString.indexOf(phNumber)
        val phoneEnd = phoneStart + phNumber.length
        // formStart..formEnd is the span range for the form link and its colour, trimmed to match
        // the message text.
        val formStart = spannableString.indexOf(text)
        val formEnd = formStart + text.length
        spannableString.setSpan(
            object : ClickableSpan() {
                // Tapping the number places a call through CallUtils, with the info message passed
                // along.
                override fun onClick(v: View) {
                    CallUtils.makeCall(
                        this@ActivitySelectPassengers,
                        "tel: 08000000000",
                        getString(R.string.group_bookings_info)
                    )
                }
            }, phoneStart, phoneEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(v: View) {
                    showBookingFormLink()
                }
            }, formStart, formEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The colour matches the highlight used in the passenger-limit ClickableDialog, so both
        // show the links the same way.
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.smart_search_highlight
                )
            ), phoneStart, phoneEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.smart_search_highlight
                )
            ), formStart, formEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * Shared by the form link span and the passenger-limit dialog; opens the group booking URL in
     * a modal web view with the flight brand colour.
     */
    fun showBookingFormLink() {
        WebContentModelActivity.openModalActivity(
            this@ActivitySelectPassengers, SmartSearchConstants.GROUP_BOOKING_URL, resources.getString(R.string.group_booking_title_text), HolidayType.Flight.brandColor)
    }
}
