/*
 * Captures a LottieDrawable, two frame marker names and a preserve flag. When run as a
 * LottieDrawable.c, it applies them in one setMinAndMaxFrame call, so the markers are resolved at
 * run time, not at construction.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class MinMaxFrameRunnable implements LottieDrawable.c {
    public final LottieDrawable drawable;
    public final String maxFrameMarker;
    public final String minFrameMarker;
    public final boolean preserveRange;

    public MinMaxFrameRunnable(LottieDrawable lottieDrawable, String minFrameMarker, String maxFrameMarker, boolean preserveRange) {
        this.drawable = lottieDrawable;
        this.minFrameMarker = minFrameMarker;
        this.maxFrameMarker = maxFrameMarker;
        this.preserveRange = preserveRange;
    }

    @Override
    public final void run() {
        int i = LottieDrawable.RESTART;
        // Marker names are passed through as given. The preserveRange flag is forwarded as is.
        this.drawable.setMinAndMaxFrame(this.minFrameMarker, this.maxFrameMarker, this.preserveRange);
    }
}
