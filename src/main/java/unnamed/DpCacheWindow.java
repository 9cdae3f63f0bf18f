/*
 * Cache window for a lazy layout, given as fixed Dp distances ahead of and behind the visible
 * area. The distances are converted to whole pixels with the density passed on each call.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DpCacheWindow implements LazyLayoutCacheWindow {
    public final float aheadDp;
    public final float behindDp;

    public DpCacheWindow(float aheadDp, float behindDp) {
        this.aheadDp = aheadDp;
        this.behindDp = behindDp;
    }

    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow
    public final int calculateAheadWindow(@NotNull Density density, int i) {
        // For example, 100 dp at density 2.75 gives 275 px. The density is read on each call, so a
        // density change takes effect without a new window.
        return density.roundToPx_0680j_4(this.aheadDp);
    }

    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow
    public final int calculateBehindWindow(@NotNull Density density, int i) {
        return density.roundToPx_0680j_4(this.behindDp);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj instanceof DpCacheWindow) {
            DpCacheWindow dpCacheWindow = (DpCacheWindow) obj;
            if (Dp.equals_impl0(dpCacheWindow.aheadDp, this.aheadDp) && Dp.equals_impl0(dpCacheWindow.behindDp, this.behindDp)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(ahead) + hash(behind), so swapping ahead and behind usually gives a
        // different hash.
        int m = Dp.hashCode_impl(this.aheadDp) * 31;
        return Dp.hashCode_impl(this.behindDp) + m;
    }
}
