/*
 * Abstract Joda chronology base for a 13-month calendar: twelve months of 30 days and a 13th of 5
 * days, or 6 in years where K is true. Day values from n(F(j), j) are split into month and day by
 * integer division and remainder by 30. Month offsets are fixed multiples of 30 days in
 * milliseconds.
 */
package unnamed;

import org.joda.time.Chronology;

public abstract class ThirtyDayMonthChronology extends org.joda.time.chrono.a_2 {
    private static final long serialVersionUID = 261387371998L;

    public ThirtyDayMonthChronology(int i, Chronology chronology) {
        super(i, chronology);
    }

    @Override
    public final int A(long j) {
        // Month from the day value: day 61 gives 60/30+1 = 3, and day 365 gives 364/30+1 = 13.
        int year = F(j);
        return (n(year, j) - 1) / 30 + 1;
    }

    @Override
    public final long B(int i, int i2) {
        // 2592000000 ms is 30 × 86,400,000, one 30-day month. Month 3 starts 5184000000 ms after
        // the year start.
        return (i2 - 1) * 2592000000L;
    }

    @Override
    public final long G(long j, long j2) {
        int year = F(j);
        int otherYear = F(j2);
        long j3 = j - H(year);
        long j4 = j2 - H(otherYear);
        int i = year - otherYear;
        // Whole-period difference: i counts full steps, reduced by one when j sits earlier in its
        // period than j2 does in its own.
        if (j3 < j4) {
            return i - 1;
        }
        return i;
    }

    @Override
    public final boolean K(int i) {
        // True when both low bits are set, for example 3, 7, 11, and also -1.
        return (i & 3) == 3;
    }

    @Override
    public final long L(int i, long j) {
        boolean dropLeapDay;
        int year = F(j);
        int dayOfYear = n(year, j);
        int millisOfDay = org.joda.time.chrono.a_2.x(j);
        // Day 366 only exists when K is true, so moving it to a year where K is false uses day 365
        // instead. The millisecond of the day is kept.
        if (dayOfYear <= 365) {
            dropLeapDay = false;
        } else {
            dropLeapDay = !K(i);
        }
        return I(i, 1, dropLeapDay ? dayOfYear - 1 : dayOfYear) + millisOfDay;
    }

    @Override
    public final long d() {
        // One month is a fixed 30 days in milliseconds.
        return 2592000000L;
    }

    @Override
    public final long e() {
        // 31557600000 ms is 365.25 × 86,400,000.
        return 31557600000L;
    }

    @Override
    public final long h() {
        // Half of that: 15778800000 ms.
        return 31557600000L / 2;
    }

    @Override
    public final int l(long j) {
        int year = F(j);
        // Day within the month: day 61 gives 60%30+1 = 1, and day 365 gives 364%30+1 = 5.
        return (n(year, j) - 1) % 30 + 1;
    }

    @Override
    public final int o() {
        return 30;
    }

    @Override
    public final int p(int i) {
        if (i == 13) {
            // Month 13 can have at most 6 days; every other month has 30.
            return 6;
        }
        return 30;
    }

    @Override
    public final int t(int i, int i2) {
        if (i2 == 13) {
            // Month 13 has 6 days when K(i) is true and 5 otherwise, so years come out at 366 or
            // 365 days.
            return K(i) ? 6 : 5;
        }
        return 30;
    }

    @Override
    public final int v() {
        return 13;
    }

    @Override
    public final int z(int i, long j) {
        long yearStart = H(i);
        // Month from the offset into the year: an offset of 2 × 2592000000 + 1 ms gives month 3.
        return ((int) ((j - yearStart) / 2592000000L)) + 1;
    }
}
