/*
 * Two-argument callback that takes a scroll scope and a page index and forwards both to the
 * captured pager state's updateTargetPage.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagerTargetPageUpdater implements Function2 {
    public final PagerState $pagerState;

    public PagerTargetPageUpdater(PagerState pagerState) {
        this.$pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScrollScope $this$scroll = (ScrollScope) obj;
        // A null page argument throws NullPointerException on unboxing.
        int it = (Integer) obj2;
        this.$pagerState.updateTargetPage($this$scroll, it);
        return Unit.INSTANCE;
    }
}
