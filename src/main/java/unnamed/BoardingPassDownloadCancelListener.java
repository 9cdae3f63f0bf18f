/*
 * Handles the cancel button of the boarding pass download dialog by sending one analytics event
 * and then dismissing the dialog. It gathers the booking reference, the selected passenger's last
 * name, the flight id, the booking state from the booking provider and an analytics brand name,
 * turning missing values into placeholders before passing them to the analytics helper.
 */
package unnamed;

import android.content.DialogInterface;

import com.callarix.block_common_models.BoardingPassPassenger;
import com.callarix.block_common_models.BoardingPassPassengers;
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;
import com.callarix.flow_storage.mapper.SingleAppBooking;
import com.callarix.flow_storage.provider.BookingProvider;
import com.callarix.theme.HolidayType;
import com.callarix.theme.HolidayTypeKt;
import com.callarix.ui_boardingpass.model.FlightDataItem;
import com.callarix.ui_boardingpass.ui.fragment.DownloadBoardingPassDialog;

import java.util.AbstractList;

public final class BoardingPassDownloadCancelListener implements DialogInterface.OnClickListener {
    public final DownloadBoardingPassDialog dialog;

    public BoardingPassDownloadCancelListener(DownloadBoardingPassDialog downloadBoardingPassDialog) {
        this.dialog = downloadBoardingPassDialog;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        String bradNameForAnalytics;
        BoardingPassPassenger boardingPassPassenger;
        DownloadBoardingPassDialog downloadBoardingPassDialog = dialog;
        // Called before any dialog field is read below.
        downloadBoardingPassDialog.readArguments();
        Integer num2 = downloadBoardingPassDialog.position;
        // A missing position falls back to index 0, which selects the passenger and, plus one, is
        // the position sent to analytics.
        int intValue = num2 != null ? num2 : 0;
        String bookingRef = downloadBoardingPassDialog.bookingRef;
        AbstractList passengerList = downloadBoardingPassDialog.passengers;
        Integer num = null;
        String lastName;
        // A null passenger list or a null entry leaves the last name null.
        if (passengerList != null && (boardingPassPassenger = (BoardingPassPassenger) passengerList.get(intValue)) != null) {
            lastName = boardingPassPassenger.getLastName();
        } else {
            lastName = null;
        }
        FlightDataItem flightDataItem = downloadBoardingPassDialog.flightDataItem;
        // Builds an id shaped like REF_NAME_ID from the booking reference, last name and flight
        // id.
        String join = StringJoiner.join(bookingRef, "_", lastName, "_", flightDataItem != null ? flightDataItem.getFlightId() : null);
        BookingProvider sharedInstance = BookingProvider.INSTANCE;
        SingleAppBooking booking = sharedInstance.getBookingByBookingReference(downloadBoardingPassDialog.bookingRef);
        String bookingStateForEvent = sharedInstance.getBookingStateForEvent(booking != null ? booking.getBookingState() : null);
        FirebaseAnalyticsHelper firebaseAnalyticsHelper = downloadBoardingPassDialog.getFirebaseAnalyticsHelper();
        String dialogBrandName = downloadBoardingPassDialog.holidayType;
        HolidayType holidayType;
        if (dialogBrandName != null && (holidayType = HolidayTypeKt.getHolidayTypeByBrandName(dialogBrandName)) != null) {
            bradNameForAnalytics = holidayType.getBradNameForAnalytics();
        } else {
            bradNameForAnalytics = null;
        }
        // String.valueOf turns a missing brand into the text "null", matching the explicit "null"
        // placeholder used for the booking state.
        String brandName = String.valueOf(bradNameForAnalytics);
        String str2 = bookingStateForEvent == null ? "null" : bookingStateForEvent;
        String join2 = String.valueOf(downloadBoardingPassDialog.bookingRef);
        BoardingPassPassengers boardingPassPassengers = downloadBoardingPassDialog.passengers;
        // The passenger count is sent as text, becoming "null" when there is no passenger list.
        firebaseAnalyticsHelper.sendBoardingPassViewDownloadAnalytics("file_download_app", "boarding_passes", "Click", "Cancel", brandName, "pdf", join, str2, intValue + 1, "null", "boarding_passes", "boarding_pass_page", join2, String.valueOf(boardingPassPassengers != null ? Integer.valueOf(boardingPassPassengers.size()) : num));
        // Dismissal comes only after the event is sent, so an exception while gathering data
        // leaves the dialog open.
        downloadBoardingPassDialog.dismiss();
    }
}
