/*
 * Builds the ZoneId for the region ID "UTC" each time utc is called.
 */
package unnamed;

import java.time.ZoneId;

public final class ZoneIds {
    public static ZoneId utc() {
        return ZoneId.of("UTC");
    }
}
