/*
 * Joda-Time converter for ReadableDuration values. It reports the millisecond length and fills a
 * writable period from those milliseconds, using the given chronology.
 */
package unnamed;

import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;
import org.joda.time.ReadWritablePeriod;
import org.joda.time.ReadableDuration;
import org.joda.time.convert.AbstractConverter;
import org.joda.time.convert.DurationConverter;
import org.joda.time.convert.PeriodConverter;

public final class ReadableDurationConverter extends AbstractConverter implements DurationConverter, PeriodConverter {
    public static final ReadableDurationConverter INSTANCE = new ReadableDurationConverter();

    @Override
    public final long getDurationMillis(Object obj) {
        // Reads the duration's milliseconds directly; no chronology is involved.
        return ((ReadableDuration) obj).getMillis();
    }

    @Override
    public final Class<?> getSupportedType() {
        // Used during converter lookup to match this converter to ReadableDuration objects.
        return ReadableDuration.class;
    }

    @Override
    public final void setInto(ReadWritablePeriod readWritablePeriod, Object obj, Chronology chronology) {
        ReadableDuration readableDuration = (ReadableDuration) obj;
        // A null chronology falls back to Joda's ISO default; the result holds one value for each
        // field of the period's type.
        int[] iArr = DateTimeUtils.getChronology(chronology).get(readWritablePeriod, readableDuration.getMillis());
        // Copies the values by index, so field i of the period gets the i-th value.
        for (int i = 0; i < iArr.length; i++) {
            readWritablePeriod.setValue(i, iArr[i]);
        }
    }
}
