/*
 * Builds and sends one custom analytics event describing where the user is in the booking path.
 * The event name comes from the booking stage and the properties from the view's nullable fields.
 * The confirmed flag overrides the name, the stage and the booked state, and it drops the hotel
 * image and details URL.
 */
package unnamed;

import android.util.Log;

import com.callarix.airship.utils.AirshipAttributeManager;
import com.callarix.block_common_models.Destination;
import com.callarix.ui_webviewkit.datasource.model.BookingPathView;
import com.urbanairship.Airship;
import com.urbanairship.analytics.CustomEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookingPathEventAction implements Function0 {

    public final BookingPathView bookingPathView;
    public final boolean confirmed;

    public BookingPathEventAction(BookingPathView bookingPathView, boolean confirmed) {
        this.bookingPathView = bookingPathView;
        this.confirmed = confirmed;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AirshipAttributeManager.INSTANCE.getClass();
        // Fallback name, kept for a null stage or any stage not listed below.
        String str = "bookingPathView";
        String bookingPathStage = this.bookingPathView.getBookingPathStage();
        if (bookingPathStage != null) {
            switch (bookingPathStage) {
                case "Passengers":
                    str = "app_passengers";
                    break;
                case "HolidayDetails":
                    str = "app_holidaydetails";
                    break;
                case "Payment":
                    str = "app_payments";
                    break;
                case "Essentials":
                    str = "app_essentials";
                    break;
                case "HolidayOptions":
                    str = "app_holidayoptions";
                    break;
            }
        }
        // Confirmed wins over the stage: stage "Payment" gives "app_payments" when not confirmed,
        // but "app_bookingconfirmed" when confirmed.
        CustomEvent.Builder builder = CustomEvent.Companion.newBuilder(this.confirmed ? "app_bookingconfirmed" : str);
        Boolean isBooked = this.bookingPathView.isBooked();
        // isBooked is sent only when the view has a value; a confirmed event forces it to true.
        if (isBooked != null) {
            boolean booleanValue = isBooked.booleanValue();
            if (this.confirmed) {
                booleanValue = true;
            }
            builder.addProperty("isBooked", booleanValue);
        }
        String bookingPathStage2 = this.bookingPathView.getBookingPathStage();
        if (bookingPathStage2 != null) {
            // Confirmation replaces the reported stage, but only when a stage exists.
            if (this.confirmed) {
                bookingPathStage2 = "bookingConfirmation";
            }
            builder.addProperty("bookingPathStage", bookingPathStage2);
        }
        Destination destination = this.bookingPathView.getDestination();
        if (destination != null) {
            String hotelName = destination.getHotelName();
            if (hotelName != null) {
                builder.addProperty("hotelName", hotelName);
            }
        }
        if (!this.confirmed) {
            String hotelImage = this.bookingPathView.getHotelImage();
            if (hotelImage != null) {
                builder.addProperty("hotelImage", hotelImage);
            }
            String holidayDetailsUrl = this.bookingPathView.getHolidayDetailsUrl();
            // Falls back to the page URL, so the same URL can appear under both holidayDetailsUrl
            // and url.
            if (holidayDetailsUrl == null) {
                holidayDetailsUrl = this.bookingPathView.getUrl();
            }
            if (holidayDetailsUrl != null) {
                builder.addProperty("holidayDetailsUrl", holidayDetailsUrl);
            }
        }
        String url = this.bookingPathView.getUrl();
        if (url != null) {
            builder.addProperty("url", url);
        }
        CustomEvent build = builder.build();
        // The built event is tracked and is also passed to the analytics instance's addEvent.
        build.track();
        Airship.getAnalytics().addEvent(build);
        // Logs the builder's string form, not the built event.
        Log.d("Custom Event Sent", builder.toString());
        return Unit.INSTANCE;
    }
}
