/*
 * Handles a back action on the bookings screen in one of two ways. If the split or group booking
 * state is true, the state is set back to false and the web view view model is told the same, so
 * the screen returns to the normal booking view; otherwise a back click is sent to analytics with
 * the brand taken from the current booking response and the fragment's confirmation exit runs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.callarix.block_common_models.bookings.MyJet2BookingResponse;
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BookingsBackClickHandler implements Function1 {
    public final MutableState<MyJet2BookingResponse> bookingResponseState;
    public final MyJet2BookingsFragment fragment;
    public final MutableState<Boolean> splitOrGroupBookingState;

    public BookingsBackClickHandler(MutableState splitOrGroupBookingState, MutableState bookingResponseState, MyJet2BookingsFragment fragment) {
        this.fragment = fragment;
        this.bookingResponseState = bookingResponseState;
        this.splitOrGroupBookingState = splitOrGroupBookingState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        MyJet2BookingsFragment.Companion companion = MyJet2BookingsFragment.Companion;
        // Leave the split/group booking view first; otherwise track the back click and exit
        if (this.splitOrGroupBookingState.getValue().booleanValue()) {
            this.splitOrGroupBookingState.setValue(Boolean.FALSE);
            // The view model flag is cleared along with the Compose state so both hold the same
            // answer for the next back press.
            this.fragment.getWebViewViewModel().setIsSplitOrGroupBooking(false);
        } else {
            // The source is "homepage" when the fragment was opened from home and "myjet2hub"
            // otherwise, and the page referral is forwarded with the event.
            MyJet2BookingsFragment.sendAnalyticsEvent(this.fragment, "Click", "back", MyJet2BookingsFragment.resolveBrand(this.bookingResponseState.getValue()), this.fragment.fromHome ? "homepage" : "myjet2hub", null, this.fragment.pageReferral, null, null, null, 2000);
            this.fragment.handleConfirmationExit();
        }
        return Unit.INSTANCE;
    }
}
