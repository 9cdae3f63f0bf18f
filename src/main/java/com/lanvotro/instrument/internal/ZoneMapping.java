/*
 * Value pair of tracking interval and visibility threshold read from zone_mapping config;
 * ImpressionTracker range-checks both before adopting them.
 */
package com.lanvotro.instrument.internal;

/**
 * this class represents a zone mapping config
 */
public final class ZoneMapping {

    private final int trackingInterval;
    private final double visibilityThreshold;

    public ZoneMapping(int trackingInterval, double visibilityThreshold) {
        this.trackingInterval = trackingInterval;
        this.visibilityThreshold = visibilityThreshold;
    }

    public final int getTrackingInterval() {
        return trackingInterval;
    }

    public final double getVisibilityThreshold() {
        return visibilityThreshold;
    }
}
