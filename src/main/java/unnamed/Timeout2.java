/*
 * Immutable pair of a positive duration and a TimeUnit, with value equality and a readable form
 * such as "5 seconds".
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.junit.platform.commons.util.Preconditions;

public final class Timeout2 {
    public final long duration;
    public final TimeUnit timeUnit;

    public Timeout2(long duration, TimeUnit timeUnit) {
        // A zero or negative duration fails here, before any field is set; the message comes from
        // TimeoutSupplier.
        Preconditions.condition(duration > 0, new TimeoutSupplier(duration));
        this.duration = duration;
        // A null unit fails with the given message.
        this.timeUnit = (TimeUnit) Preconditions.notNull(timeUnit, "timeout unit must not be null");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Timeout2.class != obj.getClass()) {
            return false;
        }
        Timeout2 timeOut2 = (Timeout2) obj;
        // No unit conversion takes place: 60 SECONDS and 1 MINUTES are unequal.
        return this.duration == timeOut2.duration && this.timeUnit == timeOut2.timeUnit;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Long.valueOf(this.duration), this.timeUnit);
    }

    @Override
    public final String toString() {
        long j;
        // The enum name in lower case, for example SECONDS becomes seconds.
        String strTrimEnd = this.timeUnit.name().toLowerCase();
        // A single unit drops the plural "s".
        if (this.duration == 1 && strTrimEnd.endsWith("s")) {
            j = 1;
            strTrimEnd = StringUtils2.trimEnd(1, 0, strTrimEnd);
        } else {
            j = this.duration;
        }
        // 1 SECONDS gives "1 second", and 3 MINUTES gives "3 minutes".
        return j + " " + strTrimEnd;
    }
}
