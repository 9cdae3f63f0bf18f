package com.callarix.holidays.ui_myjet2_account.ui

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.foundation.ScrollState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.bookings.BookingsModel
import com.callarix.block_common_models.bookings.MyJet2BookingResponse
import com.callarix.block_common_utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MyJet2BookingsFragment {

    /**
     * Detaches the global layout listener when the effect leaves composition, so it does not stay
     * registered on the view's tree observer.
     */
    private class KeyboardVisibilityDisposable(
        private val view: View, private val listener: ViewTreeObserver.OnGlobalLayoutListener
    ) : DisposableEffectResult {
        override fun dispose() {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    private suspend fun ModalBottomSheetState.hideBottomSheet() {
        hide()
    }

    private suspend fun ScrollState.scrollToEnd(showScroll: MutableState<Boolean>) {
        if (showScroll.value) {
            animateScrollTo(maxValue)
        }
    }

    private suspend fun collectBookings(
        loadingState: MutableState<Boolean>,
        responseState: MutableState<MyJet2BookingResponse?>
    ) {
        // The counters are never reset here, so each emission adds onto the running totals from
        // earlier pages.
        getViewModel().myJet2BookingResponse.collect { response ->
            loadingState.value = false
            responseState.value = response
            // A null response sets the total to 0.
            totalCount = response?.totalAssociated ?: 0
            // loadedCount counts flight bookings, scrollPosition all other bookings
            response?.bookingList?.forEach {
                if (!Utils.isFlightBooking(it.reference)) {
                    scrollPosition++
                } else {
                    loadedCount++
                }
            }

            // Format is "flight|other", e.g. 3 flight and 2 other bookings give "3|2".
            bookingCount =
                loadedCount.toString() + "|" + scrollPosition.toString()

            // A null response or an empty list both count as "no_bookings".
            val type = if (response?.bookingList?.isNotEmpty() == true) {
                "bookings"
            } else "no_bookings"
            // The impression is sent only for the first emission; the flag is then cleared.
            if (isFirstPageRequest) {
                sendBookingsimpressionTrackingData(
                    "Impression",
                    type,
                    getLatestBookingBrand(responseState.value),
                    "null",
                    pageReferral = pageReferral
                )
                isFirstPageRequest = false
            }
        }
    }

    private suspend fun collectAddBooking(
        model: BookingsModel,
        scope: CoroutineScope,
        onSaved: (Boolean) -> Unit,
        onReferenceSaved: (String) -> Unit,
        reasonState: MutableState<String>,
        errorTextState: MutableState<String>,
        submittingState: MutableState<Boolean>,
        linkedRefState: MutableState<String>,
        sheetState: ModalBottomSheetState,
        addResponseState: MutableState<MyJet2BookingResponse?>,
        errorDialogShown: MutableState<Boolean>,
        retryShown: MutableState<Boolean>,
        failureShown: MutableState<Boolean>,
        loadingState: MutableState<Boolean>
    ) {
        getViewModel().myJet2AddBookingResponse.collect { response ->
            var errorString = reasonState.value
            val item = model.data.myJet2BookingsPageByPath.item
            val array = getBookingApiReason(errorString, item)

            val error = getViewModel().getBookingApiErrorMessage(
                response, array
            )
            // error.first becomes the shown text; error.second chooses the failure dialog over the
            // retry dialog.
            errorString = error.first

            if (isBookingListVisible) {
                // With a null response both flags are false, because null == false is false.
                isPopUpEnabled = response?.showLinked ?: false
                bookingFailure = response?.showLinked == false

                errorTextState.value = errorString

                if (!isPaginating && !hasShownErrorToast) {
                    if (submittingState.value) {
                        sendBookingErrorToast(errorTextState.value, linkedRefState.value)
                    } else {
                        sendBookingErrorToast(errorTextState.value, reasonState.value)
                    }
                    // Only 200 and 201 count as success.
                    if (response?.apiStatusCode == 200 || response?.apiStatusCode == 201) {
                        if (isTablet()) {
                            highlightedReference = linkedRefState.value
                            linkedRefState.value = ""
                            submittingState.value = false
                        } else {
                            highlightedReference = reasonState.value
                            reasonState.value = ""
                            // hide() suspends until the sheet animation ends, so launching it
                            // keeps collection from waiting.
                            scope.launch { sheetState.hideBottomSheet() }
                        }
                        sendBookingsimpressionTrackingData(
                            "Impression",
                            "Booking added successfully".lowercase().replace(" ", "_"),
                            getLatestBookingBrand(addResponseState.value),
                            "null"
                        )
                        onSaved(true)
                        onReferenceSaved(errorTextState.value)
                    }
                    if (!error.second) {
                        setBusyDialogLoader(false)
                        errorDialogShown.value = true
                        retryShown.value = true
                    }
                }
                if (error.second) {
                    setBusyDialogLoader(false)
                    failureShown.value = true
                }
            }
            // Loading is cleared on every emission, even when the list is not visible.
            loadingState.value = false
            // A linked booking reloads from page 1 and ends the submitting state.
            if (response?.showLinked == true) {
                submittingState.value = false
                getViewModel().getBookingsData(1)
            }
        }
    }
}
