/*
 * Returns the ordinal of the 11-hour cycle constant in ICU's DateFormat.HourCycle enum.
 */
package unnamed;

import android.icu.text.DateFormat;

public final class HourCycleHelper {
    public static int hourCycle11Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }
}
