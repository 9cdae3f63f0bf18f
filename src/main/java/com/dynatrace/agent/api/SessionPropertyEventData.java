/*
 * Gathers key-value pairs for a session property event. Each add method chains on one instance and
 * stores entries in sessionProperties. InternalAccess.getContent(SessionPropertyEventData) copies
 * them into a building context made specifically for session properties.
 */
package com.dynatrace.agent.api;

import com.dynatrace.android.agent.util.Utility;

import java.util.HashMap;

public final class SessionPropertyEventData {

    private static final String DEV_LOG_TAG = "dtxEventGeneration";

    /**
     * A repeated key keeps only its last value, whichever overload set it; keys are never null.
     */
    public final HashMap<String, Object> sessionProperties = new HashMap<>();

    /**
     * A null key is logged with the same message as the event property builders and then ignored;
     * null String values are kept.
     */
    public SessionPropertyEventData addSessionProperty(String key, String value) {
        if (key != null) {
            sessionProperties.put(key, value);
        } else {
            Utility.devLog(DEV_LOG_TAG, "Event property with key 'null' is not allowed and thus ignored");
        }
        return this;
    }

    public SessionPropertyEventData addSessionProperty(String key, int value) {
        if (key != null) {
            sessionProperties.put(key, value);
        } else {
            Utility.devLog(DEV_LOG_TAG, "Event property with key 'null' is not allowed and thus ignored");
        }
        return this;
    }

    public SessionPropertyEventData addSessionProperty(String key, long value) {
        if (key != null) {
            sessionProperties.put(key, value);
        } else {
            Utility.devLog(DEV_LOG_TAG, "Event property with key 'null' is not allowed and thus ignored");
        }
        return this;
    }

    public SessionPropertyEventData addSessionProperty(String key, double value) {
        if (key != null) {
            sessionProperties.put(key, value);
        } else {
            Utility.devLog(DEV_LOG_TAG, "Event property with key 'null' is not allowed and thus ignored");
        }
        return this;
    }

    public SessionPropertyEventData addSessionProperty(String key, boolean value) {
        if (key != null) {
            sessionProperties.put(key, value);
        } else {
            Utility.devLog(DEV_LOG_TAG, "Event property with key 'null' is not allowed and thus ignored");
        }
        return this;
    }

}
