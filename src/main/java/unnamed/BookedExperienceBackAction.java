/*
 * Pops the fragment's navigation back stack, then logs a "back" click analytics event. The event
 * carries the fragment's page reference, the stored position and the booking's brand name.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;
import com.callarix.flow_storage.mapper.SingleAppBooking;
import com.callarix.theme.HolidayType;
import com.callarix.ui_homescreen.ui.fragment.BookedExperienceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookedExperienceBackAction implements Function0 {
    public final BookedExperienceFragment fragment;
    public final int position;
    public final SingleAppBooking booking;

    public BookedExperienceBackAction(BookedExperienceFragment bookedExperienceFragment, int position, SingleAppBooking singleAppBooking) {
        this.fragment = bookedExperienceFragment;
        this.position = position;
        this.booking = singleAppBooking;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FragmentKt.findNavController(this.fragment).popBackStack();
        FirebaseAnalyticsHelper firebaseAnalyticsHelper = this.fragment.getFirebaseAnalyticsHelper();
        String str = this.fragment.pageRef;
        // A null page reference is sent as an empty string, so the event always gets a non-null
        // page value.
        if (str == null) {
            str = "";
        }
        HolidayType holidayType;
        String brandName;
        // The brand stays null when there is no booking or the booking has no holiday type.
        // String.valueOf at the send turns that null into the text "null" rather than an empty
        // value.
        if (this.booking != null && (holidayType = this.booking.getHolidayType()) != null) {
            brandName = holidayType.getBradNameForAnalytics();
        } else {
            brandName = null;
        }
        firebaseAnalyticsHelper.sendClioBookedExperienceNewPageEvent("Click", "back", "experiences", "experiences", str, this.position, String.valueOf(brandName));
        return Unit.INSTANCE;
    }
}
