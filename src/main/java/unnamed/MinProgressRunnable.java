/*
 * Deferred Lottie operation that, when run, sets the drawable's minimum progress to the value
 * captured at construction.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class MinProgressRunnable implements LottieDrawable.c {
    public final LottieDrawable drawable;
    public final float minProgress;

    public MinProgressRunnable(LottieDrawable lottieDrawable, float minProgress) {
        this.drawable = lottieDrawable;
        this.minProgress = minProgress;
    }

    /**
     * Uses the stored value, not a current one, however long after construction it runs.
     */
    @Override
    public final void run() {
        int i = LottieDrawable.RESTART;
        this.drawable.setMinProgress(this.minProgress);
    }
}
