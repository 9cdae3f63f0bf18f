/*
 * Per-locale table of date names for formatting and parsing. The constructor reads the locale's
 * DateFormatSymbols, re-indexes weekdays to 1 = Monday through 7 = Sunday and months to 1 through
 * 12, builds case-insensitive maps from names to numbers for eras, weekdays and months, and
 * records the longest name of each kind. getInstance hands out one shared instance per locale from
 * a concurrent cache and builds it on first request.
 */
package unnamed;

import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import org.joda.time.DateTimeUtils;

public final class LocaleDateSymbols {
    /**
     * Shared by all threads; the shown code adds each locale's entry once and never removes it.
     */
    public static final ConcurrentHashMap<Locale, LocaleDateSymbols> CACHE = new ConcurrentHashMap<>();
    public final String[] amPmStrings;
    public final String[] eras;
    /**
     * Case-insensitive, so "ad", "AD" and "Ad" all find the same era number.
     */
    public final TreeMap<String, Integer> eraParseMap;
    public final String[] months;
    public final TreeMap<String, Integer> monthParseMap;
    public final int maxEraLength;
    public final int maxWeekdayLength;
    public final int maxShortWeekdayLength;
    public final int maxMonthLength;
    public final int maxShortMonthLength;
    public final int maxAmPmLength;
    public final String[] shortMonths;
    public final String[] shortWeekdays;
    public final String[] weekdays;
    public final TreeMap<String, Integer> weekdayParseMap;

    public LocaleDateSymbols(Locale locale) {
        DateFormatSymbols dateFormatSymbols = DateTimeUtils.getDateFormatSymbols(locale);
        this.eras = dateFormatSymbols.getEras();
        String[] weekdays = dateFormatSymbols.getWeekdays();
        String[] strArr = new String[8];
        // Java's weekday array puts Sunday at 1 and Monday at 2; this loop shifts it so that i = 1
        // reads Monday at 2, i = 6 reads Saturday at 7 and i = 7 wraps to Sunday at 1. Slot 0
        // stays null.
        for (int i = 1; i < 8; i++) {
            strArr[i] = weekdays[i < 7 ? i + 1 : 1];
        }
        this.weekdays = strArr;
        String[] shortWeekdays = dateFormatSymbols.getShortWeekdays();
        String[] strArr2 = new String[8];
        for (int i2 = 1; i2 < 8; i2++) {
            strArr2[i2] = shortWeekdays[i2 < 7 ? i2 + 1 : 1];
        }
        this.shortWeekdays = strArr2;
        String[] months = dateFormatSymbols.getMonths();
        String[] strArr3 = new String[13];
        // getMonths is zero-based, so each name moves up by one and months[0] lands at 1; slot 0
        // stays null and the 13th element getMonths returns is not copied.
        for (int i3 = 1; i3 < 13; i3++) {
            strArr3[i3] = months[i3 - 1];
        }
        this.months = strArr3;
        String[] shortMonths = dateFormatSymbols.getShortMonths();
        String[] strArr4 = new String[13];
        for (int i4 = 1; i4 < 13; i4++) {
            strArr4[i4] = shortMonths[i4 - 1];
        }
        this.shortMonths = strArr4;
        // AM/PM strings keep the platform's zero-based order and get no parse map.
        this.amPmStrings = dateFormatSymbols.getAmPmStrings();
        // One set of boxed numbers 0 to 12, shared as values by all three maps.
        Integer[] numArr = new Integer[13];
        for (int i5 = 0; i5 < 13; i5++) {
            numArr[i5] = Integer.valueOf(i5);
        }
        TreeMap<String, Integer> treeMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        this.eraParseMap = treeMap;
        putNames(treeMap, this.eras, numArr);
        // English also accepts BCE and CE as aliases for eras 0 and 1.
        if ("en".equals(locale.getLanguage())) {
            this.eraParseMap.put("BCE", numArr[0]);
            this.eraParseMap.put("CE", numArr[1]);
        }
        TreeMap<String, Integer> treeMap2 = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        this.weekdayParseMap = treeMap2;
        // Full names go in before short names; a short name that matches a full name
        // case-insensitively replaces it with the same number, so nothing changes.
        putNames(treeMap2, this.weekdays, numArr);
        putNames(this.weekdayParseMap, this.shortWeekdays, numArr);
        // Digits 1 to 7 are also accepted as weekday input and map to their own value.
        for (int i6 = 1; i6 <= 7; i6++) {
            this.weekdayParseMap.put(String.valueOf(i6).intern(), numArr[i6]);
        }
        TreeMap<String, Integer> treeMap3 = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        this.monthParseMap = treeMap3;
        putNames(treeMap3, this.months, numArr);
        putNames(this.monthParseMap, this.shortMonths, numArr);
        // Digits 1 to 12 likewise map to their own month number.
        for (int i7 = 1; i7 <= 12; i7++) {
            this.monthParseMap.put(String.valueOf(i7).intern(), numArr[i7]);
        }
        this.maxEraLength = maxLength(this.eras);
        this.maxWeekdayLength = maxLength(this.weekdays);
        this.maxShortWeekdayLength = maxLength(this.shortWeekdays);
        this.maxMonthLength = maxLength(this.months);
        this.maxShortMonthLength = maxLength(this.shortMonths);
        this.maxAmPmLength = maxLength(this.amPmStrings);
    }

    /**
     * Walks the array from the end down to index 0 and maps each non-null name to the number at
     * the same index, so numArr must be at least as long as strArr. When two names match
     * case-insensitively, the lower index is put last and its number wins.
     */
    public static void putNames(TreeMap<String, Integer> treeMap, String[] strArr, Integer[] numArr) {
        int length = strArr.length;
        while (true) {
            length--;
            if (length >= 0) {
                String str = strArr[length];
                if (str != null) {
                    treeMap.put(str, numArr[length]);
                }
            } else {
                return;
            }
        }
    }

    /**
     * A null locale means the default locale. Threads calling at the same time may each build an
     * instance, but putIfAbsent keeps only the first one stored and every caller returns that one.
     */
    public static LocaleDateSymbols getInstance(Locale locale) {
        if (locale == null) {
            locale = Locale.getDefault();
        }
        ConcurrentHashMap<Locale, LocaleDateSymbols> concurrentHashMap = CACHE;
        LocaleDateSymbols localeDateSymbols = concurrentHashMap.get(locale);
        if (localeDateSymbols == null) {
            LocaleDateSymbols localeDateSymbols2 = new LocaleDateSymbols(locale);
            LocaleDateSymbols putIfAbsent = concurrentHashMap.putIfAbsent(locale, localeDateSymbols2);
            return putIfAbsent != null ? putIfAbsent : localeDateSymbols2;
        }
        return localeDateSymbols;
    }

    /**
     * Length of the longest non-null string, or 0 for an empty or all-null array; the null slot 0
     * of the re-indexed arrays is skipped.
     */
    public static int maxLength(String[] strArr) {
        int i = 0;
        for (int length = strArr.length - 1; length >= 0; length--) {
            String str = strArr[length];
            if (str != null) {
                int length2 = str.length();
                if (length2 > i) {
                    i = length2;
                }
            }
        }
        return i;
    }
}
