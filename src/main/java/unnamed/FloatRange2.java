/*
 * Closed float interval with inclusive bounds, implementing Kotlin's ClosedFloatingPointRange on
 * primitive floats. Boxed Comparable arguments are unwrapped through Number, so any numeric box
 * works. equals and hashCode treat every empty range as one value.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FloatRange2 implements ClosedFloatingPointRange {
    public final float start;
    public final float endInclusive;

    public FloatRange2(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public final boolean contains(Comparable comparable) {
        float fFloatValue = ((Number) comparable).floatValue();
        // Both ends are inclusive, so 1..3 contains 1 and 3; a NaN value fails both tests.
        return fFloatValue >= this.start && fFloatValue <= this.endInclusive;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (!(obj instanceof FloatRange2)) {
            return false;
        }
        // Any two empty ranges are equal whatever their bounds, so 5..1 equals 3..2.
        if (isEmpty() && ((FloatRange2) obj).isEmpty()) {
            return true;
        }
        FloatRange2 floatRange2 = (FloatRange2) obj;
        return this.start == floatRange2.start && this.endInclusive == floatRange2.endInclusive;
    }

    @Override
    public final Comparable getEndInclusive() {
        return Float.valueOf(this.endInclusive);
    }

    @Override
    public final Comparable getStart() {
        return Float.valueOf(this.start);
    }

    @Override
    public final int hashCode() {
        // Returns the same -1 for every empty range so that hashing agrees with equals.
        if (isEmpty()) {
            return -1;
        }
        // The start's hash is multiplied by 31 and the end's hash is added.
        return Float.hashCode(this.endInclusive) + (Float.hashCode(this.start) * 31);
    }

    @Override
    public final boolean isEmpty() {
        // Written as a negation so that a NaN bound also makes the range empty.
        return !(this.start <= this.endInclusive);
    }

    @Override
    public final boolean lessThanOrEquals(Comparable comparable, Comparable comparable2) {
        return ((Number) comparable).floatValue() <= ((Number) comparable2).floatValue();
    }

    @Override
    @NotNull
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
