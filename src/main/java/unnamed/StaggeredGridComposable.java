/*
 * Restart lambda for LazyVerticalStaggeredGrid. It captures all arguments of one call. When
 * Compose calls it back with a Composer, it replays that call unchanged. The change and default
 * bitmasks go with it, so Compose can tell which arguments were supplied and which used defaults.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StaggeredGridComposable implements Function2 {
    public final StaggeredGridCells columns;
    public final Modifier modifier;
    public final LazyStaggeredGridState gridState;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    /**
     * Vertical spacing is held as a plain float, the form the grid function takes it in.
     */
    public final float verticalItemSpacing;
    public final Arrangement.Horizontal horizontalArrangement;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final Function1 content;
    /**
     * changed is the bitmask Compose passed with the original call; defaultFlags marks the
     * parameters that took their default value.
     */
    public final int changed;
    public final int defaultFlags;

    /**
     * The fields mirror the grid call's parameters one to one, in the same order; each is copied
     * without checks.
     */
    public StaggeredGridComposable(StaggeredGridCells columns, Modifier modifier, LazyStaggeredGridState gridState,
            PaddingValues contentPadding, boolean reverseLayout, float verticalItemSpacing,
            Arrangement.Horizontal horizontalArrangement, FlingBehavior flingBehavior, boolean userScrollEnabled,
            Function1 content, int changed, int defaultFlags) {
        this.columns = columns;
        this.modifier = modifier;
        this.gridState = gridState;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.verticalItemSpacing = verticalItemSpacing;
        this.horizontalArrangement = horizontalArrangement;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 of changed before updateChangedFlags asks for the body to run rather than
        // be skipped; the incoming integer argument is not consulted.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LazyStaggeredGridDslKt.LazyVerticalStaggeredGrid_zadm560(this.columns, this.modifier, this.gridState, this.contentPadding, this.reverseLayout, this.verticalItemSpacing, this.horizontalArrangement, this.flingBehavior, this.userScrollEnabled, this.content, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
