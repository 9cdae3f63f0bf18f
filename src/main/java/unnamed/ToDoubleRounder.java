/*
 * Rounds a value of any comparable number type to a double under a given RoundingMode. Subclasses
 * supply sign, conversion to and from double, and subtraction. roundToDouble converts once,
 * converts back to see whether the double landed below, on or above the input, then keeps it or
 * steps one ulp with Math.nextUp. Values beyond the finite double range are settled first by mode
 * alone.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.J2ktIncompatible;
import com.google.common.base.Preconditions;

import java.math.RoundingMode;

@GwtIncompatible
@J2ktIncompatible
public abstract class ToDoubleRounder<X extends Number & Comparable<X>> {
    public abstract int sign(X x);

    public abstract double toDouble(X x);

    /**
     * Must return the first argument minus the second; the half modes use it for the distances
     * from x to its two neighbouring doubles.
     */
    public abstract X difference(X x, X x2);

    public abstract X fromDouble(double value, RoundingMode roundingMode);

    public final double roundToDouble(X x, RoundingMode roundingMode) {
        Preconditions.checkNotNull(x, "x");
        Preconditions.checkNotNull(roundingMode, "mode");
        double approx = toDouble(x);
        // An infinite approximation means x lies beyond the finite range: DOWN and the half modes
        // clamp to Double.MAX_VALUE scaled by sign(x), FLOOR clamps only positive values and
        // CEILING only negative ones (to -Double.MAX_VALUE), and UP keeps the infinity.
        if (Double.isInfinite(approx)) {
            switch (roundingMode) {
                case DOWN:
                case HALF_EVEN:
                case HALF_DOWN:
                case HALF_UP:
                    return sign(x) * Double.MAX_VALUE;
                case FLOOR:
                    return approx == Double.POSITIVE_INFINITY ? Double.MAX_VALUE : Double.NEGATIVE_INFINITY;
                case CEILING:
                    return approx == Double.POSITIVE_INFINITY ? Double.POSITIVE_INFINITY : -1.7976931348623157E308d;
                case UP:
                    return approx;
                case UNNECESSARY:
                    throw new ArithmeticException(x + " cannot be represented precisely as a double");
            }
        }
        X approxX = fromDouble(approx, RoundingMode.UNNECESSARY);
        // cmp > 0 means approx lies below x, cmp < 0 means above, and 0 means the double is
        // exactly x.
        int cmp = ((Comparable) x).compareTo(approxX);
        switch (roundingMode) {
            case DOWN:
                // DOWN moves toward zero: for non-negative x an approx above x steps down one ulp,
                // and for negative x an approx below x steps up one.
                return sign(x) >= 0 ? cmp >= 0 ? approx : -Math.nextUp(-approx) : cmp <= 0 ? approx : Math.nextUp(approx);
            case FLOOR:
                return cmp >= 0 ? approx : -Math.nextUp(-approx);
            case CEILING:
                return cmp <= 0 ? approx : Math.nextUp(approx);
            case UP:
                // UP mirrors DOWN, stepping away from zero whenever approx fell on the near-zero
                // side of x.
                return sign(x) >= 0 ? cmp <= 0 ? approx : Math.nextUp(approx) : cmp >= 0 ? approx : -Math.nextUp(-approx);
            case HALF_EVEN:
            case HALF_DOWN:
            case HALF_UP:
                // Find the neighbouring doubles below and above x.
                double lower = approx;
                double upper;
                X lowerX = approxX;
                X upperX;
                // The pair lower and upper brackets x: if approx is at or below x it becomes lower
                // and its next double up becomes upper, otherwise it becomes upper and its next
                // double down becomes lower; a step that reaches infinity returns approx.
                if (cmp >= 0) {
                    upper = Math.nextUp(approx);
                    if (upper == Double.POSITIVE_INFINITY) {
                        return approx;
                    }
                    upperX = fromDouble(upper, RoundingMode.CEILING);
                } else {
                    lower = -Math.nextUp(-approx);
                    if (lower == Double.NEGATIVE_INFINITY) {
                        return approx;
                    }
                    upperX = approxX;
                    lowerX = fromDouble(lower, RoundingMode.FLOOR);
                    upper = approx;
                }
                X distanceToLower = difference(x, lowerX);
                X distanceToUpper = difference(upperX, x);
                int distanceCmp = ((Comparable) distanceToLower).compareTo(distanceToUpper);
                if (distanceCmp < 0) {
                    return lower;
                }
                if (distanceCmp > 0) {
                    return upper;
                }
                switch (roundingMode) {
                    case HALF_EVEN:
                        // HALF_EVEN keeps the neighbour whose lowest significand bit is zero; in
                        // the example 2^53 has an even significand, so lower wins, while HALF_UP
                        // would give 2^53 + 2.
                        return (Double.doubleToRawLongBits(lower) & 1L) == 0L ? lower : upper;
                    case HALF_DOWN:
                        // For negative x the upper neighbour is the one nearer zero, so HALF_DOWN
                        // takes upper and HALF_UP takes lower.
                        return sign(x) < 0 ? upper : lower;
                    case HALF_UP:
                        return sign(x) < 0 ? lower : upper;
                    default:
                        throw new AssertionError("impossible");
                }
        }
        // Only UNNECESSARY falls through to here, where cmp must be zero for the condition check.
        Checks.checkCondition(cmp == 0);
        return approx;
    }
}
