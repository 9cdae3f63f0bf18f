/*
 * Converts ReadablePartial objects for Joda-Time: it supplies their chronology, optionally moved
 * to a zone, and copies field values from one partial into the field layout of another, validating
 * them.
 */
package unnamed;

import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadablePartial;
import org.joda.time.convert.AbstractConverter;
import org.joda.time.convert.PartialConverter;

public final class ReadablePartialConverter extends AbstractConverter implements PartialConverter {
    public static final ReadablePartialConverter INSTANCE = new ReadablePartialConverter();

    @Override // org.joda.time.convert.Converter
    public Class<?> getSupportedType() {
        return ReadablePartial.class;
    }

    @Override // org.joda.time.convert.PartialConverter
    public Chronology getChronology(Object object, DateTimeZone dateTimeZone) {
        // The chronology is resolved with no override first, so the partial's own chronology is
        // the one moved into the given zone.
        return getChronology(object, (Chronology) null).withZone(dateTimeZone);
    }

    @Override // org.joda.time.convert.Converter
    public Chronology getChronology(Object object, Chronology chronology) {
        // An explicit chronology always wins; only a null falls back to the partial's own, which
        // DateTimeUtils turns into ISO in the default zone if that too is null.
        if (chronology == null) {
            ReadablePartial readablePartial = (ReadablePartial) object;
            chronology = DateTimeUtils.getChronology(readablePartial.getChronology());
        }
        return chronology;
    }

    @Override // org.joda.time.convert.PartialConverter
    public int[] getPartialValues(ReadablePartial readablePartial, Object object, Chronology chronology) {
        ReadablePartial readablePartial2 = (ReadablePartial) object;
        int size = readablePartial.size();
        int[] iArr = new int[size];
        // Values follow the target's field order: a target of year then monthOfYear yields {source
        // year, source month}, and a source lacking one of those fields makes get throw.
        for (int i = 0; i < size; i++) {
            iArr[i] = readablePartial2.get(readablePartial.getFieldType(i));
        }
        // validate throws IllegalArgumentException for any value outside its field's range in this
        // chronology, so no out-of-range array is returned.
        chronology.validate(readablePartial, iArr);
        return iArr;
    }
}
