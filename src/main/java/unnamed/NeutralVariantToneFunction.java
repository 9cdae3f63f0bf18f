/*
 * Maps a Material DynamicScheme to the tone of its neutral-variant palette's key color, returned
 * boxed.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class NeutralVariantToneFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((DynamicScheme) obj).neutralVariantPalette.getKeyColor().getTone();
    }
}
