/*
 * Collapses the set of zone actions collected for one view into a single ZoneDecision.
 */
package com.lanvotro.instrument.internal;

import java.util.Set;

public final class ZoneActionResolver {

    // finds first non-empty zone
    public static ZoneDecision resolve(Set<ZoneAction> actions) {
        String zone = "";
        double zoneRatio = 0;
        for (ZoneAction it : actions) {
            if (it instanceof EmptyZoneAction) {
                continue;
            }
            // Only the first ImpressionZoneAction in set iteration order is kept. With none, the
            // decision carries an empty key and ratio 0.
            if (zone.isEmpty() && it instanceof ImpressionZoneAction) {
                zone = ((ImpressionZoneAction)it).getZoneKey();
                zoneRatio = ((ImpressionZoneAction)it).getZoneRatio();
            }
        }
        return new ZoneDecision(new ImpressionZoneAction(zone, zoneRatio));
    }
}
