/*
 * Joda era field with exactly two values, 0 and 1, derived from the sign of chronology.F on an
 * instant. It reads era names and its parse map from LocaleDateSymbols for the requested locale.
 * Rounding moves only between a single boundary instant, chronology.L(1, 0L), and the long
 * extremes. Setting works through chronology.L with the negated F value.
 */
package unnamed;

import java.util.Locale;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationField;
import org.joda.time.DurationFieldType;
import org.joda.time.IllegalFieldValueException;
import org.joda.time.chrono.a_2;
import org.joda.time.field.BaseDateTimeField;
import org.joda.time.field.FieldUtils;
import org.joda.time.field.UnsupportedDurationField;

public final class EraDateTimeField extends BaseDateTimeField {
    public final a_2 chronology;

    public EraDateTimeField(a_2 chronology) {
        super(DateTimeFieldType.era());
        this.chronology = chronology;
    }

    @Override
    public final int get(long j) {
        // Era 0 when F is zero or negative, otherwise 1. For example, F of -5 gives 0 and F of 3
        // gives 1.
        return this.chronology.F(j) <= 0 ? 0 : 1;
    }

    @Override
    public final String getAsText(int i, Locale locale) {
        // Indexes the eras array directly, so i is expected to be 0 or 1, matching getMinimumValue
        // and getMaximumValue.
        return LocaleDateSymbols.getInstance(locale).eras[i];
    }

    @Override
    public final DurationField getDurationField() {
        return UnsupportedDurationField.getInstance(DurationFieldType.eras());
    }

    @Override
    public final int getMaximumTextLength(Locale locale) {
        return LocaleDateSymbols.getInstance(locale).maxEraLength;
    }

    @Override
    public final int getMaximumValue() {
        return 1;
    }

    @Override
    public final int getMinimumValue() {
        return 0;
    }

    @Override
    public final DurationField getRangeDurationField() {
        // Returns null, so the era field has no enclosing range field.
        return null;
    }

    @Override
    public final boolean isLenient() {
        return false;
    }

    @Override
    public final long roundCeiling(long j) {
        // An instant in era 0 rounds up to the boundary. An instant already in era 1 has no higher
        // era, so it rounds to Long.MAX_VALUE.
        return get(j) == 0 ? this.chronology.L(1, 0L) : Long.MAX_VALUE;
    }

    @Override
    public final long roundFloor(long j) {
        // In era 1 the floor is the boundary. In era 0 there is no lower era start, so the floor
        // is Long.MIN_VALUE.
        return get(j) == 1 ? this.chronology.L(1, 0L) : Long.MIN_VALUE;
    }

    @Override
    public final long roundHalfCeiling(long j) {
        // All three half-rounding modes give the same result as roundFloor.
        return roundFloor(j);
    }

    @Override
    public final long roundHalfEven(long j) {
        return roundFloor(j);
    }

    @Override
    public final long roundHalfFloor(long j) {
        return roundFloor(j);
    }

    @Override
    public final long set(long j, int i) {
        // Rejects any value outside 0..1 with an IllegalFieldValueException before the instant is
        // touched.
        FieldUtils.verifyValueBounds(this, i, 0, 1);
        if (get(j) != i) {
            // Changes the instant only when the era actually differs. Setting the current era
            // returns j unchanged.
            j = this.chronology.L(-this.chronology.F(j), j);
        }
        return j;
    }

    @Override
    public final long set(long j, String str, Locale locale) {
        // Looks the text up in the locale's era parse map. Unknown text throws
        // IllegalFieldValueException carrying the original string.
        Integer num = LocaleDateSymbols.getInstance(locale).eraParseMap.get(str);
        if (num != null) {
            return set(j, num.intValue());
        }
        throw new IllegalFieldValueException(DateTimeFieldType.era(), str);
    }
}
