/*
 * Captures every argument of a PagerKt.VerticalPager_oI3XNZo call, including the pager state,
 * layout settings, scroll options and page content lambda. Each time invoke is handed a Composer,
 * it makes that call again. The pager has more parameters than one change mask can describe, so
 * two masks are stored, and each is normalised separately before forwarding. Every field is final,
 * so repeated invokes pass the same pager state and lambdas.
 */
package unnamed;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class VerticalPagerContent implements Function2 {
    public final PagerState pagerState;
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final PageSize pageSize;
    /**
     * Number of pages kept composed beyond the visible ones; it is passed through with no bounds
     * check here.
     */
    public final int beyondViewportPageCount;
    public final float pageSpacing;
    public final Alignment.Horizontal horizontalAlignment;
    public final TargetedFlingBehavior flingBehavior;
    /**
     * userScrollEnabled and reverseLayout are forwarded exactly as captured; this class never
     * changes them.
     */
    public final boolean userScrollEnabled;
    public final boolean reverseLayout;
    public final Function1 key;
    public final NestedScrollConnection nestedScrollConnection;
    public final SnapPosition snapPosition;
    public final Function4 pageContent;
    /**
     * changed covers the first group of parameters and changed1 the rest; flags is the
     * default-argument mask and is passed on unchanged.
     */
    public final int changed;
    public final int changed1;
    public final int flags;

    /**
     * Parameters arrive in the same order as the fields and the target call, ending with the two
     * masks and flags.
     */
    public VerticalPagerContent(PagerState pagerState,
                                Modifier modifier,
                                PaddingValues contentPadding,
                                PageSize pageSize,
                                int beyondViewportPageCount,
                                float pageSpacing,
                                Alignment.Horizontal horizontalAlignment,
                                TargetedFlingBehavior flingBehavior,
                                boolean userScrollEnabled,
                                boolean reverseLayout,
                                Function1 key,
                                NestedScrollConnection nestedScrollConnection,
                                SnapPosition snapPosition,
                                Function4 pageContent,
                                int changed,
                                int changed1,
                                int flags) {
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.pageSize = pageSize;
        this.beyondViewportPageCount = beyondViewportPageCount;
        this.pageSpacing = pageSpacing;
        this.horizontalAlignment = horizontalAlignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.reverseLayout = reverseLayout;
        this.key = key;
        this.nestedScrollConnection = nestedScrollConnection;
        this.snapPosition = snapPosition;
        this.pageContent = pageContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $dirty;
        int $dirty1;
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first mask gets bit 0 set; for example, a saved 0b1000 becomes 0b1001 before
        // normalisation.
        $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The second mask is normalised as stored, with no bit added.
        $dirty1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Arguments must stay in this order: the fourteen captured values, then the Composer, both
        // adjusted masks and flags. Swapping any of them would put a mask into the wrong
        // parameter.
        PagerKt.VerticalPager_oI3XNZo(this.pagerState, this.modifier, this.contentPadding, this.pageSize, this.beyondViewportPageCount, this.pageSpacing, this.horizontalAlignment, this.flingBehavior, this.userScrollEnabled, this.reverseLayout, this.key, this.nestedScrollConnection, this.snapPosition, this.pageContent, $composer, $dirty, $dirty1, this.flags);
        // Unit is returned because the call is made only for its effect on the composition.
        return Unit.INSTANCE;
    }
}
