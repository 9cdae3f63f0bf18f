/*
 * An immutable pair of traceparent and tracestate strings, exposed both as public final fields and
 * as getters; null values are stored as given.
 */
package com.dynatrace.agent.api;

public class TraceContext {
    public final String traceparent;
    public final String tracestate;

    public TraceContext(String traceparent, String tracestate) {
        this.traceparent = traceparent;
        this.tracestate = tracestate;
    }

    public String getTraceparent() {
        return this.traceparent;
    }

    public String getTracestate() {
        return this.tracestate;
    }
}
