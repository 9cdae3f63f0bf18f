package unnamed;

import androidx.compose.runtime.MutableState;

import com.callarix.block_common_models.bookings.MyJet2BookingResponse;
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Back-press handler for the bookings screen. The Boolean it receives is unboxed, but its value
 * never changes the outcome.
 */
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
        MutableState<Boolean> state = this.splitOrGroupBookingState;
        ((Boolean) obj).booleanValue();
        MyJet2BookingsFragment.Companion companion = MyJet2BookingsFragment.Companion;
        MyJet2BookingsFragment myJet2BookingsFragment = this.fragment;
        // Leave the split/group booking view first; otherwise track the back click and exit
        if (state.getValue().booleanValue()) {
            // Resets both the compose state and the web view model so they agree on the mode.
            state.setValue(Boolean.FALSE);
            myJet2BookingsFragment.getWebViewViewModel().setIsSplitOrGroupBooking(false);
        } else {
            // The source is "homepage" when the screen was opened from home, otherwise
            // "myjet2hub". The brand is resolved from the current booking response.
            MyJet2BookingsFragment.sendAnalyticsEvent(myJet2BookingsFragment, "Click", "back", MyJet2BookingsFragment.resolveBrand(this.bookingResponseState.getValue()), myJet2BookingsFragment.fromHome ? "homepage" : "myjet2hub", null, myJet2BookingsFragment.pageReferral, null, null, null, 2000);
            myJet2BookingsFragment.handleConfirmationExit();
        }
        return Unit.INSTANCE;
    }
}
