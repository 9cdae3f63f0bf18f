/*
 * Computes sunrise and sunset as epoch milliseconds for a position and an instant, and stores them
 * together with a state flag in mutable fields. Each call overwrites all three fields, so they
 * must be read together after a single call.
 */
package unnamed;

public final class SunTimes {
    public static SunTimes instance;
    public long sunriseMillis;
    public long sunsetMillis;
    /**
     * 0 when the sun stays above the horizon or the time lies between sunrise and sunset,
     * otherwise 1.
     */
    public int state;

    // Solar position approximation; both times are -1 when the sun stays above or below the horizon.
    public final void computeSunTimes(double latitude, double longitude, long time) {
        // Days elapsed since a fixed reference instant, where 8.64E07 is the number of
        // milliseconds per day; one day after that instant gives 1.0.
        float days = (time - 946728000000L) / 8.64E07F;
        float meanAnomaly = 0.01720197F * days + 6.24006F;
        double anomaly = meanAnomaly;
        double trueAnomaly = MathUtil.sinTerm(2.0F * meanAnomaly, 0.00034906598739326, MathUtil.sinTerm(anomaly, 0.03341960161924362, anomaly));
        double solarLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + trueAnomaly + 1.796593063 + 3.141592653589793;
        // Longitude becomes a negated fraction of a day, so 90 gives -0.25.
        double longitudeOffset = -longitude / 360.0;
        double transitBase = MathUtil.sinTerm(anomaly, 0.0053, Math.round(days - 0.0009F - longitudeOffset) + 0.0009F + longitudeOffset);
        double transit = Math.sin(2.0 * solarLongitude) * -0.0069 + transitBase;
        double sinSolarLongitude = Math.sin(solarLongitude);
        double declination = Math.asin(Math.sin(0.4092797040939331) * sinSolarLongitude);
        double latitudeRadians = 0.01745329238474369 * latitude;
        double sinAltitude = Math.sin(-0.10471975803375244);
        double sinLatitude = Math.sin(latitudeRadians);
        double numerator = sinAltitude - Math.sin(declination) * sinLatitude;
        double cosLatitude = Math.cos(latitudeRadians);
        // A value outside (-1, 1) means the target altitude is never reached, and the early
        // returns below handle that case.
        double cosHourAngle = numerator / (Math.cos(declination) * cosLatitude);
        if (cosHourAngle >= 1.0) {
            this.state = 1;
            this.sunriseMillis = -1L;
            this.sunsetMillis = -1L;
            return;
        }
        if (cosHourAngle <= -1.0) {
            this.state = 0;
            this.sunriseMillis = -1L;
            this.sunsetMillis = -1L;
            return;
        }
        double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
        // Converts transit plus hourAngle back to epoch milliseconds; an hourAngle of 0.25 puts
        // sunset 6 hours after transit.
        this.sunsetMillis = Math.round((transit + hourAngle) * 8.64E07) + 946728000000L;
        // sunsetMillis is never earlier than sunriseMillis here. State is 0 only when time lies
        // strictly between them.
        if ((this.sunriseMillis = Math.round((transit - hourAngle) * 8.64E07) + 946728000000L) < time && this.sunsetMillis > time) {
            this.state = 0;
            return;
        }
        this.state = 1;
    }
}
