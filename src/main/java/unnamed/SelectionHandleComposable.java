/*
 * Stores the arguments of one SelectionHandle call so the Compose runtime can run it again when
 * its scope recomposes. invoke forwards the stored values in constructor order, followed by the
 * Composer, adjusted change flags and the default flags.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionHandleComposable implements Function2 {
    public final OffsetProvider $offsetProvider;
    public final boolean $widthSwapped;
    public final ResolvedTextDirection $rawHandleDirection;
    public final boolean $visible;
    public final long $offset;
    public final float $size;
    public final Modifier $modifier;
    /**
     * These are the change flags of the captured call. invoke sets their lowest bit with | 1 and
     * passes the result through RecomposeScopeImplKt.updateChangedFlags.
     */
    public final int $$changed;
    /**
     * Unlike $$changed, these flags are passed through unchanged.
     */
    public final int $$default;

    public SelectionHandleComposable(OffsetProvider offsetProvider, boolean widthSwapped, ResolvedTextDirection rawHandleDirection, boolean visible, long offset, float size, Modifier modifier, int changedFlags, int defaultFlags) {
        this.$offsetProvider = offsetProvider;
        this.$widthSwapped = widthSwapped;
        this.$rawHandleDirection = rawHandleDirection;
        this.$visible = visible;
        this.$offset = offset;
        this.$size = size;
        this.$modifier = modifier;
        this.$$changed = changedFlags;
        this.$$default = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        ((Integer) p2).intValue();
        AndroidSelectionHandles_androidKt.SelectionHandle_wLIcFTc(this.$offsetProvider, this.$widthSwapped, this.$rawHandleDirection, this.$visible, this.$offset, this.$size, this.$modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
