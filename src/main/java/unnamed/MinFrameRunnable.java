/*
 * Deferred LottieDrawable action that applies its stored minimum frame to the drawable when run.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class MinFrameRunnable implements LottieDrawable.c {
    public final int minFrame;
    public final LottieDrawable drawable;

    public MinFrameRunnable(LottieDrawable lottieDrawable, int minFrame) {
        this.drawable = lottieDrawable;
        this.minFrame = minFrame;
    }

    @Override
    public final void run() {
        int restart = LottieDrawable.RESTART;
        this.drawable.setMinFrame(this.minFrame);
    }
}
