/*
 * Describes one HTTP request for reporting. It holds the URL, a normalized method, caller
 * properties and optional response details. Each numeric field has a has-flag, so a set 0 differs
 * from an unset field. The with-methods record values without range checks.
 * InternalAccess.getContent(HttpRequestEventData) validates them, clears invalid ones on this
 * object and sets the dropped or invalid flags. It then calls writeOptionalProperties, so values
 * cleared there are not written.
 */
package com.dynatrace.agent.api;

import com.dynatrace.android.agent.util.Utility;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class HttpRequestEventData {

    private static final String DEV_LOG_TAG = "dtxEventGeneration";

    /**
     * Matching is exact and case-sensitive, which is why the constructor trims and upper-cases the
     * method: " get " becomes "GET" and passes, while "FETCH" fails and drops the event.
     */
    public static final HashSet ALLOWED_METHODS = new HashSet(Arrays.asList("GET", "HEAD", "POST", "PUT", "DELETE", "CONNECT", "OPTIONS", "TRACE", "PATCH"));

    public final String method;
    public final String url;

    public final HashMap<String, Object> eventProperties;

    public int statusCode = 0;
    /**
     * Set only by withStatusCode; getContent clears it again when the code is negative.
     */
    public boolean hasStatusCode = false;

    /**
     * Null means no reason phrase; getContent cuts anything longer than 5000 characters down to
     * 5000.
     */
    public String reasonPhrase = null;

    public int bytesSent = 0;
    public boolean hasBytesSent = false;

    public int bytesReceived = 0;
    public boolean hasBytesReceived = false;

    /**
     * Kept as the raw string; it is parsed only in getContent, and an unparseable value sets
     * traceparentInvalid.
     */
    public String traceparent = null;

    public long duration = 0;
    public boolean hasDuration = false;

    public Throwable throwable;

    /**
     * Both flags are set by getContent, not by the builders; either one adds
     * dt.support.api.has_dropped_properties to the event.
     */
    public boolean hasDroppedProperties;
    public boolean traceparentInvalid;

    public HttpRequestEventData(String url, String method) {
        // A null URL becomes an empty string, which still has to pass the URL check in getContent.
        this.url = url != null ? url : "";
        // Locale.ROOT keeps upper-casing independent of the device locale, so the result matches
        // the entries in ALLOWED_METHODS.
        this.method = (method != null ? method : "").trim().toUpperCase(Locale.ROOT);
        eventProperties = new HashMap<>();
    }

    public HttpRequestEventData addEventProperty(String key, String value) {
        if (key != null) {
            eventProperties.put(key, value);
        } else {
            Utility.devLog(DEV_LOG_TAG, "Event property with key 'null' is not allowed and thus ignored");
        }
        return this;
    }

    public HttpRequestEventData addEventProperty(String key, int value) {
        if (key != null) {
            eventProperties.put(key, value);
        } else {
            Utility.devLog(DEV_LOG_TAG, "Event property with key 'null' is not allowed and thus ignored");
        }
        return this;
    }

    public HttpRequestEventData addEventProperty(String key, long value) {
        if (key != null) {
            eventProperties.put(key, value);
        } else {
            Utility.devLog(DEV_LOG_TAG, "Event property with key 'null' is not allowed and thus ignored");
        }
        return this;
    }

    public HttpRequestEventData addEventProperty(String key, double value) {
        if (key != null) {
            eventProperties.put(key, value);
        } else {
            Utility.devLog(DEV_LOG_TAG, "Event property with key 'null' is not allowed and thus ignored");
        }
        return this;
    }

    public HttpRequestEventData addEventProperty(String key, boolean value) {
        if (key != null) {
            eventProperties.put(key, value);
        } else {
            Utility.devLog(DEV_LOG_TAG, "Event property with key 'null' is not allowed and thus ignored");
        }
        return this;
    }

    /**
     * Negative values are accepted here; getContent drops them later and marks the event as having
     * dropped properties.
     */
    public HttpRequestEventData withBytesReceived(int value) {
        this.bytesReceived = value;
        hasBytesReceived = true;
        return this;
    }

    public HttpRequestEventData withBytesSent(int value) {
        this.bytesSent = value;
        this.hasBytesSent = true;
        return this;
    }

    public HttpRequestEventData withDuration(long durationMs) {
        this.duration = durationMs;
        this.hasDuration = true;
        return this;
    }

    /**
     * Unlike withThrowable, null is accepted and clears any earlier phrase, so no reason phrase is
     * written.
     */
    public HttpRequestEventData withReasonPhrase(String value) {
        reasonPhrase = value;
        return this;
    }

    public HttpRequestEventData withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        this.hasStatusCode = true;
        return this;
    }

    /**
     * A null argument is logged and ignored, so any earlier throwable stays set.
     */
    public HttpRequestEventData withThrowable(Throwable throwable) {
        if (throwable != null) {
            this.throwable = throwable;
        } else {
            Utility.devLog(DEV_LOG_TAG, "Passing a Throwable with value 'null' is not allowed and thus ignored");
        }
        return this;
    }

    public HttpRequestEventData withTraceparentHeader(String value) {
        if (value != null) {
            this.traceparent = value;
        } else {
            Utility.devLog(DEV_LOG_TAG, "Traceparent header with value 'null' is not allowed and thus ignored");
        }
        return this;
    }

    /**
     * Writes only the fields whose flag is set or whose phrase is non-null. After getContent has
     * cleared negatives, withStatusCode(-1) results in no status key at all.
     */
    public final void writeOptionalProperties(JSONObject properties) throws JSONException {
        if (hasStatusCode) {
            properties.put("http.response.status_code", statusCode);
        }
        if (reasonPhrase != null) {
            properties.put("http.response.reason_phrase", reasonPhrase);
        }
        if (hasBytesSent) {
            properties.put("request.bytes_sent", bytesSent);
        }
        if (hasBytesReceived) {
            properties.put("request.bytes_received", bytesReceived);
        }
    }

}
