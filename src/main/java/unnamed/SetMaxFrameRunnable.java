/*
 * A deferred task for a Lottie drawable that applies a stored max frame when it runs.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class SetMaxFrameRunnable implements LottieDrawable.c {
    public final LottieDrawable drawable;
    public final int maxFrame;

    public SetMaxFrameRunnable(LottieDrawable lottieDrawable, int maxFrame) {
        this.drawable = lottieDrawable;
        // Frame number fixed at construction. Later runs always apply this same value.
        this.maxFrame = maxFrame;
    }

    @Override // com.airbnb.lottie.LottieDrawable.c
    public final void run() {
        int restart = LottieDrawable.RESTART;
        // The frame is passed as given. For example, 30 makes frame 30 the playback end.
        this.drawable.setMaxFrame(this.maxFrame);
    }
}
