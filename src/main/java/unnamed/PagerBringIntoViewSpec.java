/*
 * Wraps a bring-into-view spec so that pager scrolling stops on page boundaries. It first asks the
 * delegate for a distance. If the target lies outside the container, it rounds that distance out
 * to whole pages, measured from the start of the current page. Otherwise it returns the distance
 * to the start of the current page, or of the next page if the last scroll went forward, clamped
 * to plus or minus the container size.
 */
package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.pager.PagerState;

import org.jetbrains.annotations.NotNull;

public final class PagerBringIntoViewSpec implements BringIntoViewSpec {
    @NotNull
    public final BringIntoViewSpec delegate;
    @NotNull
    public final PagerState pagerState;

    public PagerBringIntoViewSpec(@NotNull PagerState pagerState, @NotNull BringIntoViewSpec bringIntoViewSpec) {
        this.pagerState = pagerState;
        this.delegate = bringIntoViewSpec;
    }

    @Override // androidx.compose.foundation.gestures.BringIntoViewSpec
    public final float calculateScrollDistance(float offset, float size, float containerSize) {
        float calculateScrollDistance = this.delegate.calculateScrollDistance(offset, size, containerSize);
        // For a positive offset, the target is out of view when its end passes the container end;
        // otherwise it is out of view only when its end is at or before zero.
        boolean outOfView = offset > 0.0f ? offset + size > containerSize : offset + size <= 0.0f;
        PagerState pagerState = this.pagerState;
        // Negated so that it measures the distance back to the start of the first visible page.
        float pageOffset = pagerState.getFirstVisiblePageOffset$foundation_release() * -1.0f;
        if (Math.abs(calculateScrollDistance) != 0.0f && outOfView) {
            // Step in whole pages from the current page offset until the requested distance is covered.
            float distance = pageOffset;
            // E.g. with firstVisiblePageOffset 30 and page size 100, a request of 150 steps
            // through -30, 70 and 170 and returns 170.
            while (calculateScrollDistance > 0.0f && distance < calculateScrollDistance) {
                distance += pagerState.getPageSizeWithSpacing$foundation_release();
            }
            while (calculateScrollDistance < 0.0f && distance > calculateScrollDistance) {
                distance -= pagerState.getPageSizeWithSpacing$foundation_release();
            }
            return distance;
        }
        // Already aligned to a page within 1e-6, so no scroll is needed.
        if (Math.abs(pagerState.getFirstVisiblePageOffset$foundation_release()) < 1.0E-6f) {
            return 0.0f;
        }
        float target = pageOffset;
        if (pagerState.getLastScrolledForward()) {
            target += pagerState.getPageSizeWithSpacing$foundation_release();
        }
        // Clamped so that the snap never moves more than one container size in either direction.
        return kotlin.ranges.c.coerceIn(target, -containerSize, containerSize);
    }
}
