/*
 * Holds the colour, dash length, gap length and stroke width for a dashed divider, and repeats the
 * LanguagTranslationPageUIKt.DashedDivider_THPkMYs call with them on each invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_homescreen.ui.compose_screens.LanguagTranslationPageUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DashedDividerContent implements Function2 {
    public final long color;
    public final float dashLength;
    public final float gapLength;
    public final float strokeWidth;
    public final int changed;
    public final int flags;

    /**
     * The colour is the last constructor parameter but the first argument passed to the
     * composable, so callers must keep the constructor's own order.
     */
    public DashedDividerContent(float dashLength, float gapLength, float strokeWidth, int changed, int flags, long color) {
        this.color = color;
        this.dashLength = dashLength;
        this.gapLength = gapLength;
        this.strokeWidth = strokeWidth;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $dirty;
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Values are forwarded in the target's order: colour, dash, gap, stroke width, Composer,
        // adjusted mask, flags.
        LanguagTranslationPageUIKt.DashedDivider_THPkMYs(this.color, this.dashLength, this.gapLength, this.strokeWidth, $composer, $dirty, this.flags);
        return Unit.INSTANCE;
    }
}
