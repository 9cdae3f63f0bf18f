/*
 * Compose restart lambda that re-runs PaymentFragmentKt.NeedHelpSectionLayout with the window size
 * class, booking view model, payments data and content slot captured at creation. The runtime
 * invokes it with a Composer whenever that layout's scope recomposes, and each call redraws the
 * section from the same captured values.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.HPBSPayments;
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel;
import com.callarix.ui_homescreen.ui.fragment.PaymentFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NeedHelpSectionComposable implements Function2 {
    public final WindowSizeClass windowSizeClass;
    public final BookingProviderViewModel viewModel;
    public final HPBSPayments payments;
    public final Function2 content;
    public final int changedFlags;

    public NeedHelpSectionComposable(WindowSizeClass windowSizeClass, BookingProviderViewModel bookingProviderViewModel, HPBSPayments payments, Function2 content, int changedFlags) {
        this.windowSizeClass = windowSizeClass;
        this.viewModel = bookingProviderViewModel;
        this.payments = payments;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        ((Integer) changed).intValue();
        // The runtime's changed value is unboxed and dropped; the captured changedFlags, with the
        // lowest bit set to force the call, go through updateChangedFlags instead.
        PaymentFragmentKt.NeedHelpSectionLayout(this.windowSizeClass, this.viewModel, this.payments, this.content, composer1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
