/*
 * Parses ISO-8601 date text such as "2020-01-31"; malformed text throws DateTimeParseException.
 */
package unnamed;

import java.time.LocalDate;
import java.util.function.Function;

public final class LocalDateParser implements Function {
	@Override
	public final Object apply(Object obj) {
		return LocalDate.parse((String) obj);
	}
}
