/*
 * Joda-Time period converter for objects that already are ReadablePeriod instances, shared through
 * the static instance. getSupportedType marks which objects it handles. getPeriodType and setInto
 * then read the type and values straight from the period, and setInto ignores its chronology
 * argument.
 */
package unnamed;

import org.joda.time.Chronology;
import org.joda.time.PeriodType;
import org.joda.time.ReadWritablePeriod;
import org.joda.time.ReadablePeriod;
import org.joda.time.convert.AbstractConverter;
import org.joda.time.convert.PeriodConverter;

public final class ReadablePeriodConverter extends AbstractConverter implements PeriodConverter {
    public static final ReadablePeriodConverter instance = new ReadablePeriodConverter();

    @Override
    public final PeriodType getPeriodType(Object object) {
        return ((ReadablePeriod) object).getPeriodType();
    }

    @Override
    public final Class<?> getSupportedType() {
        return ReadablePeriod.class;
    }

    @Override
    public final void setInto(ReadWritablePeriod readWritablePeriod, Object object, Chronology chronology) {
        readWritablePeriod.setPeriod((ReadablePeriod) object);
    }
}
