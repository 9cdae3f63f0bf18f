/*
 * Turns each public event data holder into EventContent. Caller properties are copied into an
 * EventBuildingContext through putSafeProperty. The context builds the agent JSON, and
 * type-specific keys are added to it. Custom properties and agent JSON come from the same context.
 * Any JSONException, or input that is rejected, makes the method return null after a dev log. The
 * HTTP overload first validates the URL and method, then changes the passed data object to clear
 * or trim bad optional fields before building.
 */
package com.dynatrace.agent.api;

import com.dynatrace.agent.events.EventBuildingContext;
import com.dynatrace.agent.events.EventContent;
import com.dynatrace.agent.events.TraceparentHeader;
import com.dynatrace.agent.events.UrlValidator;
import com.dynatrace.agent.events.error.ErrorEvent;
import com.dynatrace.android.agent.util.Utility;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds event content from the public event data classes.
 */
public class InternalAccess {

    /**
     * The duration goes to the context only when it was set explicitly, and before
     * buildAgentProperties is called.
     */
    public static EventContent getContent(EventData data) {
        EventBuildingContext context = new EventBuildingContext("EventData");

        for (Map.Entry<String, Object> entry : data.eventProperties.entrySet()) {
            context.putSafeProperty(entry.getKey(), entry.getValue());
        }

        JSONObject eventProps;
        try {
            if (data.hasDuration) {
                context.putDuration(data.duration);
            }
            eventProps = context.buildAgentProperties();
        } catch (JSONException e) {
            Utility.devLog("dtxEventGeneration", "Event cannot be generated.");
            return null;
        }

        return new EventContent(context.getCustomProperties(), eventProps);
    }

    public static EventContent getContent(SessionPropertyEventData data) {
        // This overload gives the context an extra first argument and adds no duration or
        // characteristics keys. The content is only the copied properties plus what
        // buildAgentProperties returns.
        EventBuildingContext context = new EventBuildingContext("session_properties.", "SessionPropertyEventData");

        for (Map.Entry<String, Object> entry : data.sessionProperties.entrySet()) {
            context.putSafeProperty(entry.getKey(), entry.getValue());
        }

        JSONObject eventProps;
        try {
            eventProps = context.buildAgentProperties();
        } catch (JSONException e) {
            Utility.devLog("dtxEventGeneration", "SessionPropertyEvent cannot be generated.");
            return null;
        }

        return new EventContent(context.getCustomProperties(), eventProps);
    }

    public static EventContent getContent(ExceptionEventData data) {
        // Rejects the event before any context work, so no properties are copied for a null
        // throwable.
        if (data.throwable == null) {
            Utility.devLog("dtxEventGeneration", "Exception event is rejected, throwable cannot be null.");
            return null;
        }

        EventBuildingContext context = new EventBuildingContext("ExceptionEventData");

        for (Map.Entry<String, Object> entry : data.eventProperties.entrySet()) {
            context.putSafeProperty(entry.getKey(), entry.getValue());
        }

        JSONObject eventProps;
        try {
            eventProps = context.buildAgentProperties();

            // These keys are put after the build, so they replace any key of the same name in the
            // built object.
            eventProps.put("characteristics.has_error", true);
            eventProps.put("characteristics.has_exception", true);

            // Each exception field is written only when parseThrowable reports it as non-null.
            ErrorEvent.ExceptionInfo exceptionInfo = ErrorEvent.parseThrowable(data.throwable);
            if (exceptionInfo.getMessage() != null) {
                eventProps.put("exception.message", exceptionInfo.getMessage());
            }
            if (exceptionInfo.getClassName() != null) {
                eventProps.put("exception.type", exceptionInfo.getClassName());
            }
            if (exceptionInfo.getStacktrace() != null) {
                eventProps.put("exception.stack_trace", exceptionInfo.getStacktrace());
            }
        } catch (JSONException e) {
            Utility.devLog("dtxEventGeneration", "Exception event cannot be generated.");
            return null;
        }

        return new EventContent(context.getCustomProperties(), eventProps);
    }

    public static EventContent getContent(HttpRequestEventData data) {
        final String method = data.method;
        final String url = data.url;

        // Both checks run before the early return, so a bad URL and a bad method are each logged
        // for one event.
        boolean valid = true;

        // Verify URL
        if (UrlValidator.INSTANCE.isInvalidUrl(url)) {
            valid = false;
            Utility.devLog("dtxEventGeneration", "HttpRequestEventData: dropped event since given URL is malformed: '" + url + "'");
        }

        // Verify HTTP Method
        if (!HttpRequestEventData.ALLOWED_METHODS.contains(method)) {
            Utility.devLog("dtxEventGeneration", "HttpRequestEventData: dropped event since given Request Method is invalid: '" + method + "'");
            valid = false;
        }

        if (!valid) {
            Utility.devLog("dtxEventGeneration", "HttpRequestEventData dropped invalid event");
            return null;
        }

        // Verify Status Code
        if (data.hasStatusCode && data.statusCode < 0) {
            Utility.devLog("dtxEventGeneration", "HttpRequestEventData: dropping invalid negative Status Code");
            data.hasStatusCode = false;
            data.statusCode = 0;
            data.hasDroppedProperties = true;
        }

        // Trim Reason Phrase
        if (data.reasonPhrase != null && data.reasonPhrase.length() > 5000) {
            Utility.devLog("dtxEventGeneration", "HttpRequestEventData: trimming too long Reason Phrase to a length of 5000");
            data.reasonPhrase = data.reasonPhrase.substring(0, 5000);
        }

        // Verify Bytes Sent
        if (data.hasBytesSent && data.bytesSent < 0) {
            Utility.devLog("dtxEventGeneration", "HttpRequestEventData: dropping invalid value for Bytes Sent: '" + data.bytesSent + "'");
            data.hasBytesSent = false;
            data.bytesSent = 0;
            data.hasDroppedProperties = true;
        }

        // Verify Bytes Received
        if (data.hasBytesReceived && data.bytesReceived < 0) {
            Utility.devLog("dtxEventGeneration", "HttpRequestEventData: dropping invalid value for Bytes Received: '" + data.bytesReceived + "'");
            data.hasBytesReceived = false;
            data.bytesReceived = 0;
            data.hasDroppedProperties = true;
        }

        // Parse traceparent header
        TraceparentHeader traceparentHeader = data.traceparent == null ? null : TraceparentHeader.Companion.parse(data.traceparent);
        if (data.traceparent != null && traceparentHeader == null) {
            // the given traceparent header could not be parsed
            data.traceparentInvalid = true;
        }

        // Status 404 or 503 counts as an error, but 302 does not unless a throwable is set. A
        // negative status was cleared above, so it never counts.
        boolean hasError = (data.hasStatusCode && data.statusCode >= 400 && data.statusCode <= 599) || data.throwable != null;

        EventBuildingContext context = new EventBuildingContext("HttpRequestEventData");

        for (Map.Entry<String, Object> entry : data.eventProperties.entrySet()) {
            context.putSafeProperty(entry.getKey(), entry.getValue());
        }

        JSONObject eventProps;
        try {
            if (data.hasDuration) {
                context.putDuration(data.duration);
            }

            eventProps = context.buildAgentProperties();

            eventProps.put("url.full", url);
            eventProps.put("network.protocol.name", "http");
            eventProps.put("http.request.method", method);

            // This runs after the normalization above, so values cleared there are left out of the
            // JSON.
            data.writeOptionalProperties(eventProps);

            eventProps.put("characteristics.has_request", true);
            if (hasError) {
                eventProps.put("characteristics.has_failed_request", true);
            }

            if (hasError) {
                eventProps.put("characteristics.has_error", true);
            }

            if (data.throwable != null) {
                eventProps.put("characteristics.has_exception", true);

                ErrorEvent.ExceptionInfo exceptionInfo = ErrorEvent.parseThrowable(data.throwable);

                if (exceptionInfo.getStacktrace() != null) {
                    eventProps.put("exception.stack_trace", exceptionInfo.getStacktrace());
                }
                if (exceptionInfo.getClassName() != null) {
                    eventProps.put("exception.type", exceptionInfo.getClassName());
                }
                if (exceptionInfo.getMessage() != null) {
                    eventProps.put("exception.message", exceptionInfo.getMessage());
                }
            }

            // Exactly one trace_context_hint value is written: api_set with trace and span ids,
            // invalid for an unparseable header, and api_unused when no header was given.
            if (traceparentHeader != null) {
                eventProps.put("trace.id", traceparentHeader.getTraceId());
                eventProps.put("span.id", traceparentHeader.getParentId());
                eventProps.put("request.trace_context_hint", "api_set");
            } else if (data.traceparentInvalid) {
                eventProps.put("request.trace_context_hint", "invalid");
            } else {
                eventProps.put("request.trace_context_hint", "api_unused");
            }

            // One flag covers both causes: cleared numeric fields and an unparseable traceparent.
            if (data.hasDroppedProperties || data.traceparentInvalid) {
                eventProps.put("dt.support.api.has_dropped_properties", true);
            }

        } catch (JSONException e) {
            Utility.devLog("dtxEventGeneration", "HttpRequestEventData event cannot be generated.");
            return null;
        }

        return new EventContent(context.getCustomProperties(), eventProps);
    }
}
