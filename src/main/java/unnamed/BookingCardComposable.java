package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.bookings.MyJet2Bookings;
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls AddHighlightedBookingCard again with the fragment, bookings and click callback captured at
 * construction.
 */
public final class BookingCardComposable implements Function2 {
    public final MyJet2Bookings bookings;
    public final Function1 onBookingClick;
    public final MyJet2BookingsFragment fragment;
    public final int changedFlags;

    public BookingCardComposable(MyJet2BookingsFragment fragment, MyJet2Bookings bookings, Function1 onBookingClick, int changedFlags) {
        this.fragment = fragment;
        this.bookings = bookings;
        this.onBookingClick = onBookingClick;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        MyJet2BookingsFragment.Companion companion = MyJet2BookingsFragment.Companion;
        MyJet2BookingsFragment myJet2BookingsFragment = this.fragment;
        MyJet2Bookings myJet2Bookings = this.bookings;
        Function1 function1 = this.onBookingClick;
        int i = this.changedFlags;
        ((Integer) changedArg).intValue();
        // Setting bit 0 forces the callee to run rather than skip. The other bits of changedFlags
        // pass through updateChangedFlags.
        myJet2BookingsFragment.AddHighlightedBookingCard(myJet2Bookings, function1, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1 | i));
        return Unit.INSTANCE;
    }
}
