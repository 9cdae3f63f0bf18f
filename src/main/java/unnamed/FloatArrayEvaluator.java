/*
 * Animator type evaluator that interpolates two float arrays element by element. It writes into
 * the public result array when that is set, so every call then returns the same instance;
 * otherwise it allocates an array sized from startValue. The loop runs over the output's length,
 * so start and end must be at least that long.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class FloatArrayEvaluator implements TypeEvaluator<float[]> {
    @Override
    public final float[] evaluate(float fraction, float[] startValue, float[] endValue) {
        float[] start = (float[]) startValue;
        float[] end = (float[]) endValue;
        // Reuses the shared result array when one was supplied.
        float[] values = this.result;
        if (values == null) {
            values = new float[start.length];
        }
        for (int i = 0; i < values.length; i++) {
            float from = start[i];
            values[i] = FloatInterpolator.interpolate(end[i], start[i], fraction, from);
        }
        return values;
    }

    public float[] result;
}
