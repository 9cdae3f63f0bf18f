/*
 * Binds a list of document cards to RecyclerView rows, choosing each row's title, description,
 * button label, badge count and visibility from the booking's holiday type, booking state,
 * check-in data, storage permission and files on disk. onCreateViewHolder picks a flight or
 * non-flight layout. onBindViewHolder sets default texts and button styling, then works out
 * download and private-file counts, then a check-in title and description, and finally applies
 * overrides by item id, so later steps overwrite earlier ones. Button taps go through
 * handleDocumentAction, which routes item ids 100, 101 and 102 to NavigationListener callbacks.
 * fileCount is adapter-wide state that countFiles fills during a bind.
 */
package com.callarix.ui_homescreen.ui.adapter

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.model.UploadDocDetails
import java.io.File

/**
 * Rows are told apart by UploadDocDetails.id: 100 is the boarding pass row, 101 the documents row
 * and 102 the upload row, as the button comments below mark. boardingPassCount is shown as the
 * badge text on row 100 exactly as given, buttonRoundBackground is a drawable resource applied to
 * non-flight buttons, and isCheckInStatus suppresses the check-in prompts in some branches of the
 * bind.
 */
class UploadDocumentAdapter(
    val context: Context,
    private val viewDetails: ArrayList<UploadDocDetails>,
    var listener: NavigationListener,
    private val buttonRoundBackground: Int,
    var boardingPassCount: String?,
    private val hasBoardingPass: Boolean,
    private val isPermissionGranted: Boolean,
    private val booking: SingleAppBooking?,
    private val isCheckInStatus: Boolean
) : RecyclerView.Adapter<UploadDocumentAdapter.UploadDocViewHolder>() {

    companion object{
        /**
         * Lives in the companion, so it takes the adapter explicitly and reads its private
         * hasBoardingPass and listener from there. Ids other than 100, 101 and 102 fall through
         * the when and do nothing.
         */
        fun handleDocumentAction(
            uploadDocDetails: UploadDocDetails,
            adapter: UploadDocumentAdapter,
            downloadPath: File
        ) {
            when (uploadDocDetails.id) {
                100//Boarding pass button id
                -> {
                    if (adapter.hasBoardingPass)
                        adapter.listener.showBoardingPasses()
                    else
                        adapter.listener.showNoBoardingPasses()
                }

                101//My Document button id
                -> {
                    // The result is null when the directory is missing or list() returns null.
                    // isNullOrEmpty treats null and an empty array alike, so both lead to
                    // showMyDocuments. A folder holding two files leads to
                    // showDownloadedDocuments.
                    val downloadsList =
                        downloadPath.takeIf { it.exists() }?.let { path -> path.list() }
                    if (downloadsList.isNullOrEmpty()) {
                        adapter.listener.showMyDocuments()
                    } else {
                        adapter.listener.showDownloadedDocuments()
                    }
                }

                102//Upload Document
                -> adapter.listener.uploadCTACallback()

            }
        }
    }

    /**
     * Returns false as soon as any passenger on any flight has checkedIn == false. A null
     * passenger or a null checkedIn does not count as false. It returns true only if at least one
     * flight has a non-null passenger list and no passenger in any list is false. For example, no
     * flights or only null lists give false, while a single flight with an empty passenger list
     * gives true.
     */
    private fun SingleAppBooking.allPassengersCheckedIn(): Boolean {
        var allCheckedIn = false
        this.flightBookingData?.flights?.forEach { flight ->
            flight?.passengers?.let { passengers ->
                if (passengers.any { it?.checkedIn == false }) {
                    return false
                } else {
                    allCheckedIn = true
                }
            }
        }
        return allCheckedIn
    }

    /**
     * Both inflated layouts must contain these four view ids, because the holder looks them up
     * whichever layout onCreateViewHolder chose.
     */
    class UploadDocViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val txtDescription: TextView = itemView.findViewById(R.id.tvdescription)
        val buttonDocAction: AppCompatButton = itemView.findViewById(R.id.btnDocAction)
        val downloadedCount: TextView = itemView.findViewById(R.id.tvDownloadCount)
    }

    /**
     * Implemented by the host screen. Every callback here except showModalForLink is called from
     * this adapter, either from handleDocumentAction or from the badge click in onBindViewHolder.
     */
    interface NavigationListener {
        fun showBoardingPasses()
        fun showNoBoardingPasses()
        fun showMyDocuments()
        fun showDownloadedDocuments()
        fun uploadCTACallback()

        fun showModalForLink(
            url: String,
            title: String
        )
    }

    /**
     * Shared across binds. onBindViewHolder resets it to 0 before calling countFiles for rows 102
     * and flight row 101, which are the only rows that read it.
     */
    private var fileCount = 0

    /**
     * Walks the tree recursively and adds one for every non-directory entry. Directories
     * themselves are not counted. For example, a.pdf plus sub/b.pdf and sub/c.pdf adds 3. It adds
     * to fileCount rather than returning a value, so the caller must zero the field first.
     */
    private fun countFiles(directory: File) {
        val files = directory.listFiles()!!

        for (file in files) {
            if (file.isDirectory) {
                countFiles(file)
            } else {
                fileCount++
            }
        }

    }

    /**
     * Marked as needing API 26, so anything that calls it directly must respect that level.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: UploadDocViewHolder, position: Int) {
        val uploadDocDetails = viewDetails[position]

        // The path is built from the booking reference. It is used both for the download badge
        // below and, captured at bind time, for the click handler.
        val downloadPath = File(
            Utils.getDownloadPath(
                context,
                booking?.bookingReference
            )
        )

        // These are string resource ids. A null id sets the text to null and leaves the view
        // blank.
        holder.txtTitle.text = uploadDocDetails.title?.let { context.getString(it) }
        holder.txtDescription.text = uploadDocDetails.description?.let { context.getString(it) }
        holder.buttonDocAction.text = uploadDocDetails.buttonText?.let { context.getString(it) }

        // Only non-flight holiday types get the holiday-type button style and the round
        // background. The Beach and Villas colour calls come after it, so they replace any text
        // colour getButtonStyle set.
        if (booking?.holidayType !is HolidayType.Flight) {
            booking?.holidayType?.getButtonStyle(holder.buttonDocAction)
            holder.buttonDocAction.setBackgroundResource(buttonRoundBackground)
        }
        if (booking?.holidayType == HolidayType.Beach) {
            holder.buttonDocAction.setTextColor(
                ContextCompat.getColor(
                    context,
                    com.callarix.ui_smart_search.R.color.yellow_cta_text_color
                )
            )
        }
        if (booking?.holidayType == HolidayType.Villas) {
            holder.buttonDocAction.setTextColor(
                ContextCompat.getColor(
                    context,
                    com.callarix.ui_smart_search.R.color.villa_cta_text_color
                )
            )
        }
        // The download badge is shown only when permission is granted, the folder exists and is
        // non-empty, the row is 101, and the booking is not a trade booking in PreDeparture. For
        // example, three files give a badge of "3" and the "view downloaded" label. Every other
        // path restores the default label and hides the badge. This matters because recycled
        // holders keep whatever the previous row set.
        if (isPermissionGranted) {
            if (downloadPath.exists()) {
                if (downloadPath.list()
                        ?.isNotEmpty() == true && uploadDocDetails.id == 101
                ) {
                    // Trade bookings in PreDeparture fall here and keep the default label with no
                    // badge.
                    if (!((booking?.bookingState == BookingState.PreDeparture) && (booking.isTradeBooking == true))) {
                        holder.downloadedCount.visibility = View.VISIBLE
                        holder.downloadedCount.text = downloadPath.list()?.size.toString()

                        holder.buttonDocAction.text = context.getString(R.string.viewDownloadDocument)
                        holder.downloadedCount.setOnClickListener {
                            listener.showDownloadedDocuments()
                        }
                    } else {
                        holder.buttonDocAction.text =
                            uploadDocDetails.buttonText?.let { context.getString(it) }
                        holder.downloadedCount.visibility = View.GONE
                    }
                } else {
                    holder.buttonDocAction.text =
                        uploadDocDetails.buttonText?.let { context.getString(it) }
                    holder.downloadedCount.visibility = View.GONE
                }
            } else {
                holder.buttonDocAction.text =
                    uploadDocDetails.buttonText?.let { context.getString(it) }
                holder.downloadedCount.visibility = View.GONE
            }
        } else {
            holder.buttonDocAction.text = uploadDocDetails.buttonText?.let { context.getString(it) }
            holder.downloadedCount.visibility = View.GONE
        }

        // Counts files in the booking's private app directory, named by folderName. This is done
        // only for the upload row and for the documents row of flight bookings.
        if (uploadDocDetails.id == 102 || (uploadDocDetails.id == 101 && booking?.holidayType is HolidayType.Flight)) {
            fileCount = 0
            val cw = ContextWrapper(context)
            val directory: File = cw.getDir(booking?.folderName, Context.MODE_PRIVATE)
            if (directory.exists())
                countFiles(directory)
        }

        // Only ever shows the badge and never hides it. A count of 0 leaves the visibility chosen
        // earlier, while a non-zero count replaces any download count already written for flight
        // row 101.
        if ((fileCount != 0 && uploadDocDetails.id == 102) || (fileCount != 0 && (uploadDocDetails.id == 101 && booking?.holidayType is HolidayType.Flight))) {
            holder.downloadedCount.visibility = View.VISIBLE
            holder.downloadedCount.text = fileCount.toString()
        }
        // Each rebind replaces the listener, so taps always use the current row's details and
        // download path.
        holder.buttonDocAction.setOnClickListener {
            handleDocumentAction(
                uploadDocDetails,
                this,
                downloadPath
            )
        }

        // Each branch below assigns both values exactly once. They are consumed only by the row
        // 100 case at the end, where an empty title hides the button.
        val checkinTxtTitle: String
        val descriptionTxt: String
        // Flight bookings close to departure: the InsidePreDeparture or TravelImminent state.
        if (booking?.holidayType == HolidayType.Flight && (booking?.bookingState == BookingState.InsidePreDeparture || booking?.bookingState == BookingState.TravelImminent)) {
            if (hasBoardingPass) {
                checkinTxtTitle = context.getString(R.string.view_boarding_passes)
                descriptionTxt =
                context.getString(R.string.boarding_pass_desc_inside_predeparture_flight)
            } else {
                val departTime = booking?.flightBookingData?.departTimeMillis
                // The row's title text, set earlier in this bind, is compared with a string
                // resource to pick the label. For that reason this block must run after the title
                // is assigned.
                if (booking?.allPassengersCheckedIn() == true) { // ALL CHECK CASE
                    checkinTxtTitle = if (holder.txtTitle.text == context.getString(R.string.see_jet2holidays_doc)) {
                        context.getString(R.string.viewDownloadDocument)
                    } else {
                        context.getString(R.string.download_boarding_passes)
                    }
                } else if (BookingProvider.isCheckinExpired(departTime)) {
                // Not all checked in and check-in expired case
                    checkinTxtTitle = ""
                } else {
                // Not all checked in and check-in still open
                    checkinTxtTitle = context.getString(R.string.check_in_now_open)
                }
                // Repeats the title decision above for the description, so the two checks must
                // stay in step.
                if (booking?.allPassengersCheckedIn() == true) { // ALL CHECK CASE
                    descriptionTxt = if (holder.txtTitle.text == context.getString(R.string.see_jet2holidays_doc)) {
                        context.getString(R.string.see_jet2holidays_doc_desc)
                    } else {
                        context.getString(R.string.boarding_pass_desc_inside_predeparture_holiday)
                    }
               } else if (BookingProvider.isCheckinExpired(departTime)) {
                    descriptionTxt = context.getString(R.string.check_in_expired_msg)
                } else {
                    descriptionTxt = context.getString(R.string.check_in_online_now)
                }
            }
        } else {
            // Copies of the constructor flag and the holiday check-in flag. A missing
            // checkInStatus counts as not allowed.
            var isCheckinStatusShown = isCheckInStatus
            var isCheckInAllowed = booking?.holidayBookingData?.checkInStatus?.checkInAllowed == true
            // Flight booking still in PreDeparture.
            if (booking?.holidayType == HolidayType.Flight && booking?.bookingState == BookingState.PreDeparture) {
                if (hasBoardingPass) {
                    checkinTxtTitle = context.getString(R.string.view_boarding_passes)
                    descriptionTxt =
                    context.getString(R.string.boarding_pass_desc_inside_predeparture_flight)
                } else {
                    // When a check-in status is already shown elsewhere, both texts are blanked,
                    // which hides the button on row 100.
                    if (isCheckinStatusShown) {
                        checkinTxtTitle = ""
                        descriptionTxt = ""
                    } else {
                        checkinTxtTitle = context.getString(R.string.log_in_to_your_booking)
                        descriptionTxt = context.getString(
                            R.string.boarding_pass_desc_outside_predeparture_flight,
                            uploadDocDetails.checkInTime.toString()
                        )
                    }
                }
            } else if ((booking?.holidayType != HolidayType.Flight) && (booking?.bookingState == BookingState.InsidePreDeparture || booking?.bookingState == BookingState.TravelImminent)) {//IP Case

                // Holiday bookings take the departure time from the booking itself rather than
                // from flightBookingData.
                val departTimeInMillis = booking?.departTimeMillis // getting departtime for holidays

                if (hasBoardingPass) {
                    checkinTxtTitle = context.getString(R.string.view_boarding_passes)
                    descriptionTxt = context.getString(R.string.view_boarding_passes_desc)
                } else {
                    // Check-in expired: the empty title hides the button and only the
                    // close-to-departure message remains.
                    if (BookingProvider.isCheckinExpired(departTimeInMillis)) {
                        // check-in expired

                        descriptionTxt = context.getString(R.string.close_to_departure)
                        checkinTxtTitle = ""
                    } else {
                        // check-in not expired

                        if (isCheckInAllowed && !isCheckinStatusShown) { //checkin open
                            // Open check-in is offered only when the holiday allows it and no
                            // check-in status is already shown. Otherwise the
                            // download-boarding-passes wording is used.
                            descriptionTxt =
                                context.getString(R.string.check_in_now_open_des)
                            checkinTxtTitle = context.getString(R.string.check_in_now_open)
                        } else {
                            descriptionTxt =
                                context.getString(R.string.boarding_pass_desc_inside_predeparture_holiday)
                            checkinTxtTitle =
                                context.getString(R.string.download_boarding_passes)
                        }
                    }
                }
            } else if ((booking?.holidayType != HolidayType.Flight) && (booking?.bookingState == BookingState.PreDeparture)) {
                // Holiday booking in pre-departure state
                if (hasBoardingPass) {
                    checkinTxtTitle = context.getString(R.string.view_boarding_passes)
                    descriptionTxt = context.getString(R.string.view_boarding_passes_desc)
                } else {
                    // In PreDeparture only checkInAllowed decides. When it is false, both texts
                    // are empty, so row 100 shows neither button nor description.
                    if (isCheckInAllowed) {
                        checkinTxtTitle = context.getString(R.string.log_in_to_your_booking)
                        descriptionTxt = context.getString(
                            R.string.boarding_pass_desc_outside_predeparture_holiday,
                            uploadDocDetails.checkInTime.toString()
                        )
                    } else {
                        checkinTxtTitle = ""
                        descriptionTxt = ""
                    }
                }
            } else if ((booking?.isTradeBooking == true) && (booking?.bookingState == BookingState.PreDeparture)) {
                checkinTxtTitle = context.getString(R.string.log_into_your_booking)
                descriptionTxt = context.getString(R.string.log_into_your_booking_des)
            } else {
                // Fallback for every remaining combination of type and state, including a null
                // booking.
                if (hasBoardingPass) {
                    checkinTxtTitle = context.getString(R.string.view_boarding_passes)
                    descriptionTxt = context.getString(R.string.view_boarding_passes_desc)
                } else {
                    if (isCheckInAllowed && !isCheckinStatusShown) { //checkin open
                        descriptionTxt = context.getString(R.string.check_in_now_open_des)
                        checkinTxtTitle = context.getString(R.string.check_in_now_open)
                    } else {
                        descriptionTxt =
                            context.getString(R.string.boarding_pass_desc_inside_predeparture_holiday)
                        checkinTxtTitle = context.getString(R.string.download_boarding_passes)
                    }
                }
            }
        }

        // Final adjustments by row id. They override the labels and visibility set above.
        when (uploadDocDetails.id) {
            100 -> {

                // The badge shows boardingPassCount verbatim, and it may be null.
                if (hasBoardingPass) {
                    holder.downloadedCount.visibility = View.VISIBLE
                    holder.downloadedCount.text = boardingPassCount
                } else {
                    holder.downloadedCount.visibility = View.GONE
                }
                // An empty title is the signal to hide the button while still showing the
                // description.
                if (checkinTxtTitle == "") {
                    holder.buttonDocAction.visibility = View.GONE
                    holder.txtDescription.text = descriptionTxt
                } else {
                    holder.buttonDocAction.visibility = View.VISIBLE
                    holder.buttonDocAction.text = checkinTxtTitle
                    holder.txtDescription.text = descriptionTxt
                }
            }

            101 -> {

                // Trade bookings in PreDeparture or InsidePreDeparture get no button and no badge
                // on the documents row.
                if (booking?.isTradeBooking == true) {
                    if (booking?.bookingState == BookingState.InsidePreDeparture || booking?.bookingState == BookingState.PreDeparture) {
                        holder.buttonDocAction.visibility = View.GONE
                        holder.downloadedCount.visibility = View.GONE
                        holder.txtDescription.text =
                            context.getString(R.string.jet2holiday_doc_desc_for_trade_inside_predeparture)

                    } else {
                        holder.buttonDocAction.visibility = View.VISIBLE
                        // Reads the badge visibility decided earlier in this bind. A visible badge
                        // means downloads exist, so the label becomes "view downloaded" instead of
                        // "view documents".
                        if (holder.downloadedCount.visibility == View.VISIBLE) {
                            holder.buttonDocAction.text =
                                context.getString(R.string.viewDownloadDocument)
                        } else {
                            holder.buttonDocAction.text =
                                context.getString(R.string.view_documents)
                        }
                        holder.txtDescription.text =
                            HtmlCompat.fromHtml(
                                context.getString(R.string.jet2holiday_doc_desc),
                                HtmlCompat.FROM_HTML_MODE_LEGACY
                            )
                    }
                } else {
                    // Non-trade bookings in PreDeparture get a description formatted with the
                    // row's check-in time.
                    if (booking?.bookingState == BookingState.PreDeparture) {
                        holder.buttonDocAction.visibility = View.VISIBLE
                        var uploadDocDescription = context.getString(R.string.jet2holiday_doc_desc_outside_predeparture_holiday,uploadDocDetails.checkInTime.toString())
                        holder.txtDescription.text = uploadDocDescription
                        holder.buttonDocAction.text =   context.getString(R.string.viewDownloadDocument)
                    } else {
                        holder.buttonDocAction.visibility = View.VISIBLE
                        holder.buttonDocAction.text =
                            context.getString(R.string.viewDownloadDocument)
                        holder.txtDescription.text =
                            HtmlCompat.fromHtml(
                                context.getString(R.string.jet2holiday_doc_desc),
                                HtmlCompat.FROM_HTML_MODE_LEGACY
                            )

                    }

                }
            }
        }
    }

    override fun getItemCount(): Int {
        return viewDetails.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UploadDocViewHolder {
        var view: View? = null
        // The layout is chosen from the adapter-wide booking, not from viewType, so every row in
        // the list uses the same layout. The view is inflated without attaching, because
        // RecyclerView adds it to the parent itself.
        if (booking?.holidayType is HolidayType.Flight) {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.flight_document_upload_item, parent, false)
        } else {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.document_upload_item, parent, false)
        }

        return UploadDocViewHolder(view!!)
    }
}
