/*
 * Collects caller-supplied properties and an optional duration for a generic event. Each builder
 * method changes this same instance and returns it, so calls can be chained.
 * InternalAccess.getContent(EventData) later reads eventProperties, hasDuration and duration to
 * build the event.
 */
package com.dynatrace.agent.api;

import com.dynatrace.android.agent.util.Utility;

import java.util.HashMap;

public final class EventData {

    private static final String DEV_LOG_TAG = "dtxEventGeneration";
    /**
     * A later put with the same key replaces the earlier value, even if the overload and boxed
     * type differ; null String values are stored as given.
     */
    public final HashMap<String, Object> eventProperties = new HashMap<>();
    public long duration = 0;
    /**
     * Separates an explicit duration of 0 from no duration at all; duration is passed on only
     * while this is true.
     */
    public boolean hasDuration = false;

    /**
     * A null key is logged and dropped instead of throwing, so a chain of calls keeps going.
     */
    public EventData addEventProperty(String key, String value) {
        if (key != null) {
            eventProperties.put(key, value);
        } else {
            Utility.devLog(DEV_LOG_TAG, "Event property with key 'null' is not allowed and thus ignored");
        }
        return this;
    }

    public EventData addEventProperty(String key, int value) {
        if (key != null) {
            eventProperties.put(key, value);
        } else {
            Utility.devLog(DEV_LOG_TAG, "Event property with key 'null' is not allowed and thus ignored");
        }
        return this;
    }

    public EventData addEventProperty(String key, long value) {
        if (key != null) {
            eventProperties.put(key, value);
        } else {
            Utility.devLog(DEV_LOG_TAG, "Event property with key 'null' is not allowed and thus ignored");
        }
        return this;
    }

    public EventData addEventProperty(String key, double value) {
        if (key != null) {
            eventProperties.put(key, value);
        } else {
            Utility.devLog(DEV_LOG_TAG, "Event property with key 'null' is not allowed and thus ignored");
        }
        return this;
    }

    public EventData addEventProperty(String key, boolean value) {
        if (key != null) {
            eventProperties.put(key, value);
        } else {
            Utility.devLog(DEV_LOG_TAG, "Event property with key 'null' is not allowed and thus ignored");
        }
        return this;
    }

    public EventData withDuration(long durationMs) {
        this.duration = durationMs;
        this.hasDuration = true;
        return this;
    }
}
