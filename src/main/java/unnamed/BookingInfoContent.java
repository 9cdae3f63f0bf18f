/*
 * Captures every argument of HomepageUIModalKt.BookingInfoUI, so invoking this Function2 with a
 * Composer repeats that call with the same width, booking, modifiers, flag, texts and callbacks.
 * The Integer second argument is unboxed but its value is never used. Only the stored change and
 * default masks shape the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.flow_storage.mapper.SingleAppBooking;
import com.callarix.ui_homescreen.model.BookingDetailsModifiers;
import com.callarix.ui_homescreen.ui.compose_screens.HomepageUIModalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BookingInfoContent implements Function2 {

    public final String title;
    public final SingleAppBooking booking;
    public final Function1 onAction;
    public final boolean expanded;
    public final BookingDetailsModifiers modifiers;
    public final float width;
    public final String reference;
    public final String subtitle;
    public final Function0 onDismiss;
    /**
     * Compose change mask captured from the original call; invoke ORs in 1 before passing it
     * through updateChangedFlags.
     */
    public final int $$changed;
    /**
     * Default-parameter bitmask, handed to BookingInfoUI unchanged.
     */
    public final int $$default;

    public BookingInfoContent(float width, SingleAppBooking booking, BookingDetailsModifiers modifiers, boolean expanded, String title, String subtitle, String reference, Function1 onAction, Function0 onDismiss, int $changed, int $default) {
        this.width = width;
        this.booking = booking;
        this.modifiers = modifiers;
        this.expanded = expanded;
        this.title = title;
        this.subtitle = subtitle;
        this.reference = reference;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0, the Compose force flag, makes BookingInfoUI run its body instead of
        // skipping when its inputs are unchanged.
        int $fillInChangedParams = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        HomepageUIModalKt.BookingInfoUI(this.width, this.booking, this.modifiers, this.expanded, this.title, this.subtitle, this.reference, this.onAction, this.onDismiss, composer, $fillInChangedParams, this.$$default);
        return Unit.INSTANCE;
    }
}
