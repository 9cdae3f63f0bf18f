/*
 * Immutable holder for the single ImpressionZoneAction that ZoneActionResolver chose for a view.
 */
package com.lanvotro.instrument.internal;

public final class ZoneDecision {
    public ZoneDecision(ImpressionZoneAction zoneActions) {
        this.zoneAction = zoneActions;
    }

    public final ImpressionZoneAction getZoneAction() {
        return zoneAction;
    }

    private final ImpressionZoneAction zoneAction;
}
