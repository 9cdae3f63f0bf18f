package com.callarix.ui_homescreen.viewmodel

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.aem_home_page_config.TravelAssistant
import com.callarix.block_common_models.booking.BookingRequest
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.block_common_utils.Utils
import com.callarix.block_context_provider.ContextProvider
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.datasource.HomeInteractor
import com.callarix.ui_homescreen.ui.fragment.homev2.ContentTileListModelSectionUiState
import com.callarix.ui_homescreen.ui.fragment.homev2.HandyLinkListModelSectionUiState
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeSection
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

@HiltViewModel
class SingleAppHomeViewModel @Inject constructor(
    private val bookingProviderRepository: BookingProviderRepository,
    private val homeInteractor: HomeInteractor
) : BaseViewModel() {

    var uploadedDocCount = 0

    private val _uiState = MutableStateFlow(HomeUiState())

    private suspend fun callHolidayBookingSummary(booking: SingleAppBooking?) {
        // A missing reference, surname or date skips the call silently, with no error reported.
        if (booking?.bookingReference == null || booking.surname == null || booking.dobOrdot == null) {
            return
        }
        val bookingRequest = BookingRequest(booking.bookingReference!!, booking.surname!!, booking.dobOrdot!!)
        val response = homeInteractor.getBookingSummary(bookingRequest)
        // A null response counts as a failure, so handleError gets null code and error.
        if (response?.apiSuccess != true || response.bookingData == null) {
            handleError(true, response?.errorCode, response?.error, booking)
            return
        }
        onBookingSummaryLoaded(booking)
    }

    /**
     * The interactor call is moved to the IO dispatcher.
     */
    private suspend fun getAEMImageForFlight(destination: String?) = withContext(Dispatchers.IO) {
        homeInteractor.getAEMImageForFlight(destination)
    }

    private fun getBackgroundColorForFlightStatus(status: String?): Int? {
        val context = ContextProvider.provideContext()
        // Gives null when no context is available. Unknown statuses use the on-time colour.
        return when (status) {
            "Cancelled" -> context?.getColor(R.color.cancelled_bg_color)
            "Next info" -> context?.getColor(R.color.next_info_bg_color)
            "Delayed", "Diverted" -> context?.getColor(R.color.delayed_diverted_bg_color)
            "On time", "Arrived", "Departed" -> context?.getColor(R.color.on_time_departed_arrived_bg_color)
            else -> context?.getColor(R.color.on_time_departed_arrived_bg_color)
        }
    }

    private fun getFlightDestinationText(): String {
        // Needs at least one stored booking, or indexing [0] throws. Only the first booking's
        // destination is used, and a missing one gives "".
        return bookingProviderRepository.getAllBooking()[0].destination ?: ""
    }

    private fun getFlightStatusText(item: LiveFlightUpdateResponseItem, travelAssistant: TravelAssistant?): String? {
        // The date must be present but only the time is shown, e.g. label "Next info" and time
        // "14:30" give "Next info 14:30".
        if (item.status == "Next info") {
            if (item.nextInformation != null &&
                !item.nextInformation?.date.isNullOrEmpty() &&
                !item.nextInformation?.time.isNullOrEmpty()
            ) {
                return "${travelAssistant?.nextInfoLabel ?: ""} ${item.nextInformation?.time}"
            }
            // Next information without a date or time is shown as "to be confirmed"
            return (travelAssistant?.nextInfoLabel ?: "").plus(" TBC")
        }
        // Known statuses give null when their label is missing. Unknown statuses pass through
        // unchanged.
        return when (item.status) {
            "Cancelled" -> travelAssistant?.cancelledLabel
            "Delayed" -> travelAssistant?.delayedLabel
            "On time" -> travelAssistant?.onTimeLabel
            "Diverted" -> travelAssistant?.divertedLabel
            "Arrived" -> travelAssistant?.arrivedLabel
            "Departed" -> travelAssistant?.departedLabel
            else -> item.status
        }
    }

    private fun getHolidayDocFilesCount(): Int? {
        // Only non-flight bookings have a download folder counted here.
        val holidayBookings = BookingProvider.getAllBooking().filter { it.holidayType != HolidayType.Flight }
        if (holidayBookings.isNotEmpty()) {
            var count = 0
            for (booking in holidayBookings) {
                val file = File(Utils.getDownloadPath(ContextProvider.provideContext(), booking.bookingReference))
                if (file.exists()) {
                    val fileNames = file.list()
                    if (fileNames != null && fileNames.isNotEmpty()) {
                        count += file.list()?.size ?: 0
                    }
                }
            }
            // The count is stored even when it is zero. It is not stored when there are no holiday
            // bookings.
            SharedPrefUtils.putPref("pref_holiday_doc_count", count)
            // Zero files and no holiday bookings both give null.
            if (count != 0) {
                return count
            }
        }
        return null
    }

    private fun getTotalFilesCount(): Int? {
        for (booking in BookingProvider.getAllBooking()) {
            // Bookings without a folder name are skipped.
            if (booking.folderName != null) {
                val dir = ContextWrapper(ContextProvider.provideContext()).getDir(booking.folderName, Context.MODE_PRIVATE)
                if (dir.exists()) {
                    countFiles(dir)
                }
            }
        }
        // Zero is reported as null.
        return if (uploadedDocCount != 0) uploadedDocCount else null
    }

    private fun removeInAppMessagingTokens() {
        SharedPrefUtils.remove("participantToken")
        SharedPrefUtils.remove("contactId")
    }

    private fun setLatestBookingAttributes() {
        val allBooking = BookingProvider.getAllBooking()
        if (allBooking.isNotEmpty()) {
            // Only the first stored booking sets attributes. Non-flight bookings set nothing when
            // holidayBookingData is null.
            if (allBooking[0].holidayType == HolidayType.Flight) {
                AirshipAttributeManager.setFlightBookingAttributes(allBooking[0])
                return
            }
            allBooking[0].holidayBookingData?.let {
                AirshipAttributeManager.setBookingAttributesV2(it)
            }
        }
    }

    private fun shareDynamicLink(link: String, title: String, context: Context) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/*"
        // The link is appended straight after the formatted title, with no separator added here.
        intent.putExtra(Intent.EXTRA_TEXT, context.resources.getString(R.string.share_title, title) + link)
        intent.putExtra(Intent.EXTRA_TEXT, context.resources.getString(R.string.share_title, title) + link)
        context.startActivity(Intent.createChooser(intent, "holidays.example"))
    }

    // The new state is only applied when a section with the given AJO surface was updated
    private fun updateContentTileListModelSection(
        update: (ContentTileListModelSectionUiState) -> ContentTileListModelSectionUiState,
        ajoSurface: String?
    ) {
        // The lambda may run more than once when another writer changes the state at the same
        // time, so isUpdated is declared inside it and starts false on every attempt.
        _uiState.update { state ->
            var isUpdated = false
            val sections = if (state.sections.any { it is HomeSection.ContentTileListModelSection }) {
                state.sections.map { section ->
                    if (section is HomeSection.ContentTileListModelSection &&
                        section.uiState.availableLists?.ajoSurfaceField == ajoSurface
                    ) {
                        isUpdated = true
                        section.copy(update(section.uiState))
                    } else {
                        section
                    }
                }
            } else {
                state.sections + HomeSection.ContentTileListModelSection(update(ContentTileListModelSectionUiState()))
            }
            if (isUpdated) state.copy(sections = sections) else state
        }
        // Runs whether or not any section matched ajoSurface.
        onAjoSurfaceUpdated(ajoSurface)
    }

    // The new state is only applied when a section with the given AJO surface was updated
    private fun updateHandyLinkListModelSection(
        update: (HandyLinkListModelSectionUiState) -> HandyLinkListModelSectionUiState,
        ajoSurface: String?
    ) {
        // The lambda may run more than once when another writer changes the state at the same
        // time, so isUpdated is declared inside it and starts false on every attempt.
        _uiState.update { state ->
            var isUpdated = false
            val sections = if (state.sections.any { it is HomeSection.HandyLinkListModelSection }) {
                state.sections.map { section ->
                    if (section is HomeSection.HandyLinkListModelSection &&
                        section.uiState.availableLists?.ajoSurfaceField == ajoSurface
                    ) {
                        isUpdated = true
                        section.copy(update(section.uiState))
                    } else {
                        section
                    }
                }
            } else {
                state.sections + HomeSection.HandyLinkListModelSection(update(HandyLinkListModelSectionUiState()))
            }
            if (isUpdated) state.copy(sections = sections) else state
        }
        // Runs whether or not any section matched ajoSurface.
        onAjoSurfaceUpdated(ajoSurface)
    }

    /**
     * Unlike the AJO-surface variant, this applies the change to every handy link section and
     * always emits the copied state.
     */
    private fun updateHandyLinkSection(
        update: (HandyLinkListModelSectionUiState) -> HandyLinkListModelSectionUiState
    ) {
        _uiState.update { state ->
            val sections = if (state.sections.any { it is HomeSection.HandyLinkListModelSection }) {
                state.sections.map { section ->
                    if (section is HomeSection.HandyLinkListModelSection) {
                        section.copy(update(section.uiState))
                    } else {
                        section
                    }
                }
            } else {
                state.sections + HomeSection.HandyLinkListModelSection(update(HandyLinkListModelSectionUiState()))
            }
            state.copy(sections = sections)
        }
    }
}
