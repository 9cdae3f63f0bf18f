/*
 * Parses a string in ISO yyyy-MM form into a YearMonth, and throws DateTimeParseException for any
 * other format.
 */
package unnamed;

import java.time.YearMonth;
import java.util.function.Function;

public final class YearMonthParser implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return YearMonth.parse((String) obj);
    }
}
