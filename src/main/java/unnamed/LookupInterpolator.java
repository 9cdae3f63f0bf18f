/*
 * Interpolator driven by a table of evenly spaced samples: inputs from 0 to 1 are split into
 * values.length - 1 equal steps, and the output is computed from the two samples around the input.
 * Inputs outside 0 to 1 are clamped to the ends.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        // Width of one step; 11 values give 0.1. The table needs at least two values for the index
        // math below to stay in range.
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float f) {
        // Returning the exact ends here keeps out-of-range inputs from indexing past the table.
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        // Index of the sample at or below f, capped at length - 2 so that min + 1 stays in range;
        // with 11 values and f = 0.37, 10 * 0.37 = 3.7 gives min = 3.
        int min = Math.min((int) ((this.values.length - 1) * f), this.values.length - 2);
        float fraction = InterpolationMath.interpolate(min, this.step, f, this.step);
        float start = this.values[min];
        return FloatInterpolator.interpolate(this.values[min + 1], start, fraction, start);
    }
}
