/*
 * Serves as a Compose restart lambda for one of two composables. Kind 0 re-invokes
 * BookingsCarousal with a bookings state and a callback. Any other kind calls the activity's
 * openPushOptInScreen with a view model. The two untyped arguments are cast inside each branch, so
 * kind must be paired with matching argument types or invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.holidays.ui.activity.OnBoardingJourneyActivity;
import com.callarix.ui_homescreen.ui.fragment.homev2.BookingCarousalKt;
import com.callarix.ui_homescreen.ui.fragment.homev2.BookingsUiState;
import com.callarix.ui_homescreen.viewmodel.OnBoardingJourneyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatcher implements Function2 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final int changedFlags;

    /**
     * Argument order differs from field order: the changed flags come first and kind comes third.
     */
    public ComposableDispatcher(int changedFlags, Object firstArg, int kind, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object composerFlagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) composerFlagsArg).intValue();
        // kind selects which composable is re-invoked with the captured arguments
        switch (kind) {
            case 0: {
                BookingsUiState bookingsUiState = (BookingsUiState) firstArg;
                Function1 favouriteEvent = (Function1) secondArg;
                // Both branches set bit 0 before updateChangedFlags, as Compose does when it
                // restarts a composable. The incoming int argument is unboxed but its value is not
                // used.
                BookingCarousalKt.BookingsCarousal(bookingsUiState, favouriteEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                OnBoardingJourneyActivity activity = (OnBoardingJourneyActivity) firstArg;
                OnBoardingJourneyViewModel viewModel = (OnBoardingJourneyViewModel) secondArg;
                OnBoardingJourneyActivity.Companion companion = OnBoardingJourneyActivity.Companion;
                activity.openPushOptInScreen(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
