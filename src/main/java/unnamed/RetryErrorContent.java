/*
 * Restart lambda that redraws the tap-to-retry error view with the stored retry action and changed
 * flags, using the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_smart_search.ui.compose.InspirationalSearchErrorViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RetryErrorContent implements Function2 {
    public final Function0 onRetry;
    public final int changedFlags;

    /**
     * Takes the flags first and the action second, the reverse of the field order.
     */
    public RetryErrorContent(int changedFlags, Function0 onRetry) {
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        InspirationalSearchErrorViewKt.TapToRetryErrorView(this.onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
