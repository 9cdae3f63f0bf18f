/*
 * Predicate that accepts a preload status only when its stage is greater than 1, so stages 0 and 1
 * fail.
 */
package unnamed;

import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

import com.google.common.base.Predicate;

public final class PreloadStatusPredicate implements Predicate {
    @Override
    public final boolean apply(Object obj) {
        return ((DefaultPreloadManager.Status) obj).getStage() > 1;
    }
}
