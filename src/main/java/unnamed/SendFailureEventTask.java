/*
 * Function0 that logs an api_failure event for the customer helper page. It looks up the brand
 * name through the booking's holiday type and sends it with fixed event fields, the label and the
 * booking itself.
 */
package unnamed;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;
import com.callarix.flow_storage.mapper.SingleAppBooking;
import com.callarix.theme.HolidayType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SendFailureEventTask implements Function0 {
    public final FirebaseAnalyticsHelper analyticsHelper;
    public final SingleAppBooking booking;
    public final String label;

    public SendFailureEventTask(FirebaseAnalyticsHelper firebaseAnalyticsHelper, String label, SingleAppBooking singleAppBooking) {
        this.analyticsHelper = firebaseAnalyticsHelper;
        this.booking = singleAppBooking;
        this.label = label;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        HolidayType holidayType;
        String bradNameForAnalytics;
        // A null booking, holiday type or name all leave the name null, and String.valueOf then
        // turns that into the text "null", so the event always receives a string.
        if (this.booking == null || (holidayType = this.booking.getHolidayType()) == null || (bradNameForAnalytics = holidayType.getBradNameForAnalytics()) == null) {
            bradNameForAnalytics = null;
        }
        this.analyticsHelper.sendCustomerHelperVisitEvent("api_failure", "error_message", "click", String.valueOf(bradNameForAnalytics), this.label, "meet_your_customer_helper_page", this.booking);
        return Unit.INSTANCE;
    }
}
