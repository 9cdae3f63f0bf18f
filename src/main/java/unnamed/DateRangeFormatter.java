package unnamed;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Helper Class to put the logic to form dates for different scenarios.
 * 1. If both start and end dates are null, it returns pair of nulls
 * 2. If only one date is selected, it displays that date, with the year only when it differs from the current year
 * 3. If both are selected, it creates a dateRange based on following rules
 * <p>
 * 3.1 if start, end and current year are the same, it returns both dates in MMMd format
 * 3.2 if start and end year are same but different from current year, it returns the start date in MMMd format
 * and the end date in yMMMd format
 * 3.3 if start and end year are different, it returns both dates in yMMMd format
 */
public final class DateRangeFormatter {

    // Formats a start/end pair according to the rules above
    public static Pair<String, String> formatDateWithDifferentScenarios(@Nullable final Long startDate, @Nullable final Long endDate) {
        Pair<String, String> dates = null;
        // A single non-null date uses formatSingleDate, so it follows the current-year rule, not
        // the range rules.
        if (startDate == null && endDate == null) {
            // <null, null>
            dates = Pair.create(null, null);
        } else if (startDate == null) {
            // <null, x>
            dates = Pair.create(null, formatSingleDate(endDate));
        } else if (endDate == null) {
            // <x, null>
            dates = Pair.create(formatSingleDate(startDate), null);
        } else {
            // <x, x>
            final Calendar currentDate = CalendarHelper.getTodayCalendar();
            final Calendar startCalendar = CalendarHelper.getCalendarOf(null);
            startCalendar.setTimeInMillis(startDate);
            final Calendar endCalendar = CalendarHelper.getCalendarOf(null);
            endCalendar.setTimeInMillis(endDate);
            // Only years are compared. A range from December 30 to January 2 has different years,
            // so both dates show the year even when one falls in the current year.
            final boolean sameYear = (startCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR));
            if (sameYear) {
                // When both years match but differ from the current year, only the end date
                // carries the year, and the range still reads as one year.
                if (startCalendar.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR)) {
                    // Locale.getDefault() is read on each call, so a change of locale shows up on
                    // the next call.
                    dates = Pair.create(formatMonthDay(startDate, Locale.getDefault()), formatMonthDay(endDate, Locale.getDefault()));
                } else {
                    dates = Pair.create(formatMonthDay(startDate, Locale.getDefault()), formatMonthDayYear(endDate, Locale.getDefault()));
                }
            } else {
                dates = Pair.create(formatMonthDayYear(startDate, Locale.getDefault()), formatMonthDayYear(endDate, Locale.getDefault()));
            }
        }
        return dates;
    }

    /**
     * Formats a single date, leaving out the year when it is the current year.
     *
     * @return formatted date.
     */
    public static String formatSingleDate(final long timeMillis) {
        final Calendar currentDate = CalendarHelper.getTodayCalendar();
        final Calendar uiCalendar = CalendarHelper.getCalendarOf(null);
        uiCalendar.setTimeInMillis(timeMillis);
        // The date's year is compared with today's year; month and day do not matter, so December
        // 31 of last year still shows its year.
        final boolean sameYear = currentDate.get(Calendar.YEAR) == uiCalendar.get(Calendar.YEAR);
        // If the year is the current year, return only month + date
        if (sameYear) {
            return formatMonthDay(timeMillis, Locale.getDefault());
        } else {
            return formatMonthDayYear(timeMillis, Locale.getDefault());
        }
    }

    public static String formatMonthDay(final long timeMillis, final Locale locale) {
        // The locale comes from the caller; these two helpers never read Locale.getDefault()
        // themselves.
        return CalendarHelper.getDateFormat("MMMd", locale).format(new Date(timeMillis));
    }

    public static String formatMonthDayYear(final long timeMillis, final Locale locale) {
        return CalendarHelper.getDateFormat("yMMMd", locale).format(new Date(timeMillis));
    }
}
