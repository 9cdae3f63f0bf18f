/*
 * Captures the size limits, the view model, a booking, an item and two callbacks for a homepage
 * booking modal, and repeats the HomepageUIModalKt.HPBSBookingModal call with them on every
 * invoke. Nothing is computed here: the object only links the captured values to the composable,
 * using the Composer supplied at call time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.hpbs.HPBSItem;
import com.callarix.flow_storage.mapper.SingleAppBooking;
import com.callarix.ui_homescreen.ui.compose_screens.HomepageUIModalKt;
import com.callarix.ui_homescreen.viewmodel.HPBSViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomepageModalContent implements Function2 {
    /**
     * maxWidth and maxHeight are plain floats passed through as given; no unit conversion happens
     * in this class.
     */
    public final float maxWidth;
    public final float maxHeight;
    public final HPBSViewModel viewModel;
    /**
     * The booking and the item are forwarded together, next to the view model, and the object
     * keeps no other copy of either.
     */
    public final SingleAppBooking booking;
    public final HPBSItem item;
    public final Function1 onItemClick;
    public final Function1 onDismiss;
    public final int changed;

    public HomepageModalContent(float maxWidth,
                                float maxHeight,
                                HPBSViewModel viewModel,
                                SingleAppBooking booking,
                                HPBSItem item,
                                Function1 onItemClick,
                                Function1 onDismiss,
                                int changed) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.viewModel = viewModel;
        this.booking = booking;
        this.item = item;
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $dirty;
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the saved mask is set, for example 4 becomes 5, before updateChangedFlags
        // normalises it.
        $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Order matters: both floats first, then view model, booking, item, the two callbacks, the
        // Composer and the mask.
        HomepageUIModalKt.HPBSBookingModal(this.maxWidth, this.maxHeight, this.viewModel, this.booking, this.item, this.onItemClick, this.onDismiss, $composer, $dirty);
        return Unit.INSTANCE;
    }
}
