/*
 * Holds a LottieDrawable and a marker name.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class MaxFrameSetter implements LottieDrawable.c {
    public final LottieDrawable drawable;
    public final String markerName;

    public MaxFrameSetter(LottieDrawable lottieDrawable, String markerName) {
        this.drawable = lottieDrawable;
        this.markerName = markerName;
    }

    @Override // com.airbnb.lottie.LottieDrawable.c
    public final void run() {
        int i = LottieDrawable.RESTART;
        drawable.setMaxFrame(markerName);
    }
}
