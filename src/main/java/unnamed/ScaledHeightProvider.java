/*
 * Function0 that computes the height keeping the aspect ratio of sizeResolver.b at targetWidth. It
 * returns null when targetWidth or sizeResolver.b is null.
 */
package unnamed;

import android.util.Size;

import com.urbanairship.android.layout.util.ThomasImageSizeResolver;

import kotlin.jvm.functions.Function0;

public final class ScaledHeightProvider implements Function0 {

    public final Integer targetWidth;
    public final ThomasImageSizeResolver sizeResolver;

    public ScaledHeightProvider(Integer targetWidth, ThomasImageSizeResolver thomasImageSizeResolver) {
        this.targetWidth = targetWidth;
        this.sizeResolver = thomasImageSizeResolver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.targetWidth != null) {
            Size size = this.sizeResolver.b;
            if (size != null) {
                // Height times targetWidth, divided by width and truncated toward zero: a 400x300
                // size at width 200 gives 300*200/400 = 150.
                return Integer.valueOf((int) (((float) (size.getHeight() * this.targetWidth.intValue())) / size.getWidth()));
            }
        }
        return null;
    }
}
