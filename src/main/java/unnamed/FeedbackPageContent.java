/*
 * Replays the feedback page composable with arguments captured earlier, in the Function2 form that
 * takes a Composer and an int. The constructor stores the page config, the view model, two
 * callbacks, a flag, and the changed and default bitmasks. invoke passes the Composer it receives,
 * together with all of those stored values, to FeedbackPageUI.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.LeaveFeedbackConfig;
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel;
import com.callarix.ui_homescreen.ui.compose_screens.FeedbackPageScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FeedbackPageContent implements Function2 {
    public final LeaveFeedbackConfig leaveFeedbackConfig;
    public final BookingProviderViewModel bookingProviderViewModel;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final boolean flag;
    public final int changed;
    public final int defaults;





    public FeedbackPageContent(LeaveFeedbackConfig leaveFeedbackConfig, BookingProviderViewModel bookingProviderViewModel, Function1 firstCallback, Function1 secondCallback, boolean flag, int changed, int defaults) {
        this.leaveFeedbackConfig = leaveFeedbackConfig;


        this.bookingProviderViewModel = bookingProviderViewModel;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;


        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored mask before updateChangedFlags adjusts it; for example, a
        // stored changed of 6 becomes 7 first. The defaults mask is forwarded unchanged.
        final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        FeedbackPageScreenKt.FeedbackPageUI(this.leaveFeedbackConfig, this.bookingProviderViewModel, this.firstCallback, this.secondCallback, this.flag, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
