/*
 * Returns day 1 of month i2 in year i; invalid months throw DateTimeException.
 */
package unnamed;

import java.time.LocalDate;

public final class LocalDateUtils {
    public static LocalDate firstDayOfMonth(int i, int i2) {
        return LocalDate.of(i, i2, 1);
    }
}
