/*
 * Immutable zone action pairing a zone key with a visibility ratio. An empty key makes
 * ImpressionTracker remove or detach the view's impression.
 */
package com.lanvotro.instrument.internal;

import androidx.annotation.NonNull;

public final class ImpressionZoneAction implements ZoneAction {

    private final String zoneKey;
    private final double zoneRatio;

    public ImpressionZoneAction(String zone, double zoneRatio) {
        this.zoneKey = zone;
        this.zoneRatio = zoneRatio;
    }

    public final String getZoneKey() {
        return zoneKey;
    }

    public final double getZoneRatio() {
        return zoneRatio;
    }

    @Override
    @NonNull
    public final String toString() {
        return "ImpressionZoneAction( " + zoneKey + " )";
    }
}
