/*
 * Guava Function that converts each media3 Cue to its binder-based Bundle. Input that is not a Cue
 * throws ClassCastException.
 */
package unnamed;

import androidx.media3.common.text.Cue;

import com.google.common.base.Function;

public final class CueBundleFunction implements Function {
    public final Object apply(Object obj) {
        return ((Cue) obj).toBinderBasedBundle();
    }
}
