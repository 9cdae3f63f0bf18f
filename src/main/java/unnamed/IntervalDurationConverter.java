/*
 * Converts any ReadableInterval into the three Joda-Time forms the converter framework asks for: a
 * duration in milliseconds, a period split into fields, and a copy into a mutable interval.
 * getSupportedType tells the framework which inputs to route here, and one shared instance serves
 * all callers since the class holds no state. Each method casts its input to ReadableInterval.
 */
package unnamed;

import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;
import org.joda.time.ReadWritableInterval;
import org.joda.time.ReadWritablePeriod;
import org.joda.time.ReadableInterval;
import org.joda.time.convert.AbstractConverter;
import org.joda.time.convert.DurationConverter;
import org.joda.time.convert.IntervalConverter;
import org.joda.time.convert.PeriodConverter;

public final class IntervalDurationConverter extends AbstractConverter implements IntervalConverter, DurationConverter, PeriodConverter {
    public static final IntervalDurationConverter instance = new IntervalDurationConverter();

    @Override // org.joda.time.convert.DurationConverter
    public final long getDurationMillis(Object obj) {
        // Length is end minus start, e.g. 1000 to 4600 gives 3600.
        return ((ReadableInterval) obj).toDurationMillis();
    }

    @Override
    public final Class<?> getSupportedType() {
        return ReadableInterval.class;
    }

    @Override // org.joda.time.convert.IntervalConverter
    public final boolean isReadableInterval(Object obj, Chronology chronology) {
        return true;
    }

    @Override // org.joda.time.convert.PeriodConverter
    public final void setInto(ReadWritablePeriod readWritablePeriod, Object obj, Chronology chronology) {
        ReadableInterval readableInterval = (ReadableInterval) obj;
        if (chronology == null) {
            chronology = DateTimeUtils.getIntervalChronology(readableInterval);
        }
        // One value per field of the period's type, in that type's order: 90 minutes into an
        // hours-and-minutes period gives [1, 30], copied back by index below.
        int[] values = chronology.get(readWritablePeriod, readableInterval.getStartMillis(), readableInterval.getEndMillis());
        for (int i = 0; i < values.length; i++) {
            readWritablePeriod.setValue(i, values[i]);
        }
    }

    @Override // org.joda.time.convert.IntervalConverter
    public final void setInto(ReadWritableInterval readWritableInterval, Object obj, Chronology chronology) {
        ReadableInterval readableInterval = (ReadableInterval) obj;
        readWritableInterval.setInterval(readableInterval);
        // Set after setInterval so a given chronology wins over whatever the copy applied.
        if (chronology != null) {
            readWritableInterval.setChronology(chronology);
        } else {
            readWritableInterval.setChronology(readableInterval.getChronology());
        }
    }
}
