/*
 * Parses strings such as "15ms" or "2 h" into a Timeout2 holding a count and a TimeUnit, treating
 * a missing unit as seconds. Text that does not fully match throws the error built by
 * ParseErrors.invalidFormat.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DurationParser {
    /**
     * Flags 66 are CASE_INSENSITIVE | UNICODE_CASE, so "15MS" matches; the count must start with
     * 1–9, so "0s" and "05s" are rejected.
     */
    public static final Pattern DURATION_PATTERN = Pattern.compile("([1-9]\\d*) ?((?:[n\u03bcm]?s)|m|h|d)?", 66);
    public static final Map<String, TimeUnit> TIME_UNITS;

    static {
        HashMap hashMap = new HashMap();
        hashMap.put("ns", TimeUnit.NANOSECONDS);
        hashMap.put("μs", TimeUnit.MICROSECONDS);
        hashMap.put("ms", TimeUnit.MILLISECONDS);
        hashMap.put("s", TimeUnit.SECONDS);
        hashMap.put("m", TimeUnit.MINUTES);
        hashMap.put("h", TimeUnit.HOURS);
        hashMap.put("d", TimeUnit.DAYS);
        TIME_UNITS = Collections.unmodifiableMap(hashMap);
    }

    public static Timeout2 parseDuration(String str) {
        Matcher matcher = DURATION_PATTERN.matcher(str);
        if (matcher.matches()) {
            // A digit run too large for a long makes parseLong throw NumberFormatException.
            long parseLong = Long.parseLong(matcher.group(1));
            String group = matcher.group(2);
            // Lowercasing lets an uppercase unit such as "MS" find its "ms" key.
            TimeUnit timeUnit = group == null ? TimeUnit.SECONDS : TIME_UNITS.get(group.toLowerCase(Locale.ENGLISH));
            return new Timeout2(parseLong, timeUnit);
        }
        throw ParseErrors.invalidFormat(str);
    }
}
