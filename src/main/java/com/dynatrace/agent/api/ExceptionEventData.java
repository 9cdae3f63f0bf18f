/*
 * Holds a Throwable and caller properties for an exception event. The add methods chain on one
 * instance. InternalAccess.getContent(ExceptionEventData) turns it into event content, or into
 * null when the throwable is missing.
 */
package com.dynatrace.agent.api;

import com.dynatrace.android.agent.util.Utility;

import java.util.HashMap;

public final class ExceptionEventData {

    private static final String DEV_LOG_TAG = "dtxEventGeneration";
    /**
     * The constructor accepts null here; the check comes only when content is built, and a null
     * throwable then rejects the whole event.
     */
    public final Throwable throwable;
    /**
     * Keys are never null, because every add method skips null keys; a repeated key keeps only its
     * last value.
     */
    public final HashMap<String, Object> eventProperties;

    public ExceptionEventData(Throwable throwable) {
        this.throwable = throwable;
        this.eventProperties = new HashMap<>();
    }

    /**
     * A null key is logged and ignored; the instance is returned either way, so chaining
     * continues.
     */
    public ExceptionEventData addEventProperty(String key, String value) {
        if (key != null) {
            eventProperties.put(key, value);
        } else {
            Utility.devLog(DEV_LOG_TAG, "Event property with key 'null' is not allowed and thus ignored");
        }
        return this;
    }

    public ExceptionEventData addEventProperty(String key, int value) {
        if (key != null) {
            eventProperties.put(key, value);
        } else {
            Utility.devLog(DEV_LOG_TAG, "Event property with key 'null' is not allowed and thus ignored");
        }
        return this;
    }

    public ExceptionEventData addEventProperty(String key, long value) {
        if (key != null) {
            eventProperties.put(key, value);
        } else {
            Utility.devLog(DEV_LOG_TAG, "Event property with key 'null' is not allowed and thus ignored");
        }
        return this;
    }

    public ExceptionEventData addEventProperty(String key, double value) {
        if (key != null) {
            eventProperties.put(key, value);
        } else {
            Utility.devLog(DEV_LOG_TAG, "Event property with key 'null' is not allowed and thus ignored");
        }
        return this;
    }

    public ExceptionEventData addEventProperty(String key, boolean value) {
        if (key != null) {
            eventProperties.put(key, value);
        } else {
            Utility.devLog(DEV_LOG_TAG, "Event property with key 'null' is not allowed and thus ignored");
        }
        return this;
    }

}
