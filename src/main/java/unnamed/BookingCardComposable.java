/*
 * Restart callback for the highlighted booking card. Compose calls invoke with a Composer and a
 * changed mask, and it re-runs the fragment's AddHighlightedBookingCard with the captured bookings
 * and click handler.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.bookings.MyJet2Bookings;
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BookingCardComposable implements Function2 {
    public final MyJet2Bookings bookings;
    public final Function1 onBookingClick;
    public final MyJet2BookingsFragment fragment;
    /**
     * Changed-mask bits from the original call, replayed on each restart.
     */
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
        ((Integer) changedArg).intValue();
        // updateChangedFlags(1 | changedFlags) sets the force bit so the restarted call
        // recomposes; the incoming mask is ignored in favour of the captured flags.
        this.fragment.AddHighlightedBookingCard(this.bookings, this.onBookingClick, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
        return Unit.INSTANCE;
    }
}
