/*
 * Adapts a caller-supplied two-argument function into a Compose SizeTransform, so the animation
 * spec for a size change is chosen from the initial and target sizes; the clip flag is returned
 * from getClip exactly as given.
 */
package unnamed;

import androidx.compose.animation.SizeTransform;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function2;

public final class AnimatedSizeTransform implements SizeTransform {
    public final boolean clip;
    public final Function2 sizeAnimationSpec;

    public AnimatedSizeTransform(boolean clip, Function2 sizeAnimationSpec) {
        this.clip = clip;
        this.sizeAnimationSpec = sizeAnimationSpec;
    }

    @Override // androidx.compose.animation.SizeTransform
    public final FiniteAnimationSpec createAnimationSpec_TemP2vQ(long initialSize, long targetSize) {
        // The packed long sizes are boxed into IntSize values before the function runs, and its
        // result is cast, so a function returning anything other than a FiniteAnimationSpec fails
        // here with a ClassCastException.
        return (FiniteAnimationSpec) this.sizeAnimationSpec.invoke(IntSize.box_impl(initialSize), IntSize.box_impl(targetSize));
    }

    @Override // androidx.compose.animation.SizeTransform
    public final boolean getClip() {
        return this.clip;
    }
}
