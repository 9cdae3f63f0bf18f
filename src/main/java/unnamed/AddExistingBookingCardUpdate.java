/*
 * Re-invokes the fragment's AddExistingBookingCard composable with the same arguments it captured,
 * each time it is called with a Composer. The constructor stores the booking item, coroutine
 * scope, bottom sheet state, eight callbacks, the booking response and two changed-flag words.
 * invoke rebuilds both flag words and forwards everything else unchanged, so the composable always
 * sees the values from the moment this object was created.
 */
package unnamed;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.bookings.Item;
import com.callarix.block_common_models.bookings.MyJet2BookingResponse;
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AddExistingBookingCardUpdate implements Function2 {
    public final MyJet2BookingsFragment fragment;
    public final Item item;
    public final CoroutineScope coroutineScope;
    public final ModalBottomSheetState sheetState;
    public final Function2 onSheetAction;
    public final Function1 onFirstAction;
    public final Function1 onSecondAction;
    public final Function1 onThirdAction;
    public final Function1 onFourthAction;
    public final Function1 onFifthAction;
    public final Function1 onSixthAction;
    public final Function1 onSeventhAction;
    public final MyJet2BookingResponse bookingResponse;
    /**
     * First changed-flag word passed back to the composable; bit 0 is set before reuse.
     */
    public final int changed;
    /**
     * Second flag word for the parameters that do not fit in the first; unlike the first, it is
     * passed through updateChangedFlags without OR-ing in bit 0.
     */
    public final int changed1;

    public AddExistingBookingCardUpdate(MyJet2BookingsFragment fragment, Item item, CoroutineScope coroutineScope, ModalBottomSheetState sheetState, Function2 onSheetAction, Function1 onFirstAction, Function1 onSecondAction, Function1 onThirdAction, Function1 onFourthAction, Function1 onFifthAction, Function1 onSixthAction, Function1 onSeventhAction, MyJet2BookingResponse bookingResponse, int changed, int changed1) {
        this.fragment = fragment;
        this.item = item;
        this.coroutineScope = coroutineScope;
        this.sheetState = sheetState;
        this.onSheetAction = onSheetAction;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.onFifthAction = onFifthAction;
        this.onSixthAction = onSixthAction;
        this.onSeventhAction = onSeventhAction;
        this.bookingResponse = bookingResponse;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is an Integer that is unboxed but not used; only the captured flag
        // words matter.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        MyJet2BookingsFragment.Companion companion = MyJet2BookingsFragment.Companion;
        // OR-ing 1 sets bit 0 before updateChangedFlags adjusts the word; for example changed = 6
        // becomes 6 | 1 = 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Arguments go to the composable in the order they were captured, followed by the current
        // Composer and the two recomputed flag words.
        fragment.AddExistingBookingCard(item, coroutineScope, sheetState, onSheetAction, onFirstAction, onSecondAction, onThirdAction, onFourthAction, onFifthAction, onSixthAction, onSeventhAction, bookingResponse, composer, updateChangedFlags, updateChangedFlags1);
        return Unit.INSTANCE;
    }
}
