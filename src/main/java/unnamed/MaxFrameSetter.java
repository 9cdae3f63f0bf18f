package unnamed;

import com.airbnb.lottie.LottieDrawable;

/**
 * Deferred action that caps the drawable's maximum frame at the named marker when run.
 */
public final class MaxFrameSetter implements LottieDrawable.c {
    public final LottieDrawable drawable;
    public final String markerName;

    public MaxFrameSetter(LottieDrawable lottieDrawable, String str) {
        this.drawable = lottieDrawable;
        this.markerName = str;
    }

    @Override // com.airbnb.lottie.LottieDrawable.c
    public final void run() {
        int i = LottieDrawable.RESTART;
        drawable.setMaxFrame(markerName);
    }
}
