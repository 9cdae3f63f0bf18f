/*
 * Replays a call to CollapsingToolbarKt.HomepageImageHeader with arguments captured at
 * construction. When the Compose runtime calls invoke with a Composer, the header is drawn again
 * from the same window size class, title, image height, expanded flag, booking and back callback.
 * The two int masks travel along so the callee gets consistent change and default information.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.flow_storage.mapper.SingleAppBooking;
import com.callarix.ui_homescreen.ui.composables.CollapsingToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomepageHeaderComposable implements Function2 {
    public final float imageHeight;
    /**
     * Changed-bit mask from the first call. invoke sets its lowest bit before passing it on.
     */
    public final int changed;
    /**
     * Passed to the callee unchanged on every replay.
     */
    public final int defaultFlags;
    public final SingleAppBooking booking;
    public final boolean isExpanded;
    public final Function0 onBackClick;
    public final WindowSizeClass windowSizeClass;
    public final String title;

    public HomepageHeaderComposable(WindowSizeClass windowSizeClass, String title, float imageHeight, boolean isExpanded, SingleAppBooking booking, Function0 onBackClick, int changed, int defaultFlags) {
        this.windowSizeClass = windowSizeClass;
        this.title = title;
        this.imageHeight = imageHeight;
        this.isExpanded = isExpanded;
        this.booking = booking;
        this.onBackClick = onBackClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only null-checked through getClass. The mask comes from the
        // stored field instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed | 1 sets bit 0. For example, 6 becomes 7, and then updateChangedFlags rewrites
        // the mask for this new call.
        CollapsingToolbarKt.HomepageImageHeader(this.windowSizeClass, this.title, this.imageHeight, this.isExpanded, this.booking, this.onBackClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
