/*
 * Couples a pager with nested scrolling. Before a user drag reaches child scrollers, the pager
 * takes the part of the drag that settles a partly scrolled page, limited to the neighbour page in
 * the direction of the offset. A fling side effect that leaves scroll on the pager axis cancels
 * the fling, and the pager claims leftover fling velocity on its axis. orientation picks which
 * axis of each offset or velocity is read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import java.util.concurrent.CancellationException
import kotlin.math.absoluteValue
import kotlin.math.sign

class PagerNestedScrollConnection(
    @JvmField val pagerState: PagerState,
    @JvmField val orientation: Orientation
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        when {
            // Fractions within 0.000001 count as settled, so the whole drag is passed on.
            source == NestedScrollSource.UserInput &&
                pagerState.currentPageOffsetFraction.absoluteValue > 0.000001 -> {
                val maxPixels: Float
                val minPixels: Float

                with(pagerState) {
                    maxPixels = currentPageOffsetFraction * pageSize
                    // Example: fraction 0.25, pageSize 1000 and spacing 0 give max 250 and min 250
                    // - 1000 = -750; a negative fraction flips both bounds.
                    minPixels =
                        currentPageOffsetFraction * pageSize +
                        (layoutInfo.pageSize + layoutInfo.pageSpacing) * -currentPageOffsetFraction.sign

                    // With fraction 0.25, an available 400 is clamped to 250 and -900 to -750, so
                    // the drag cannot carry past the current or the adjacent page.
                    val finalDelta = if (currentPageOffsetFraction > 0) {
                        // we are scrolling next
                        // disallow scroll if limit reached
                        (if (orientation == Orientation.Horizontal) available.x else available.y)
                            .coerceIn(minPixels, maxPixels)
                    } else {
                        // we are scrolling previous
                        // disallow scroll if limit reached
                        (if (orientation == Orientation.Horizontal) available.x else available.y)
                            .coerceIn(maxPixels, minPixels)
                    }
                    // The sign is flipped both into and out of the pager, and the pager may
                    // consume less than asked.
                    val deltaConsumed = -dispatchRawDelta(-finalDelta)

                    val consumedOffset =
                        if (orientation == Orientation.Horizontal) {
                            // The cross axis keeps its available value, so it is reported as
                            // consumed too.
                            available.copy(x = deltaConsumed)
                        } else {
                            available.copy(y = deltaConsumed)
                        }
                    return consumedOffset
                }
            }
            else -> Offset.Zero
        }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        val scroll =
            if (orientation == Orientation.Horizontal) available.x else available.y
        // A fling-driven scroll left unconsumed on the pager axis aborts the fling by throwing.
        return if (source == NestedScrollSource.SideEffect && scroll != 0.0f) {
            throw CancellationException("Scroll cancelled")
        } else {
            Offset.Zero
        }
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        if (orientation == Orientation.Vertical) {
            available.copy(x = 0f)
        } else {
            available.copy(y = 0f)
        }
}
