/*
 * Deferred Lottie action that, when run, sets the drawable's minimum frame from the stored marker
 * name through setMinFrame(String).
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class LottieMinFrameRunnable implements LottieDrawable.c {
    public final LottieDrawable drawable;
    public final String markerName;

    public LottieMinFrameRunnable(LottieDrawable lottieDrawable, String markerName) {
        this.drawable = lottieDrawable;
        this.markerName = markerName;
    }

    @Override
    public final void run() {
        int restartMode = LottieDrawable.RESTART;
        this.drawable.setMinFrame(this.markerName);
    }
}
