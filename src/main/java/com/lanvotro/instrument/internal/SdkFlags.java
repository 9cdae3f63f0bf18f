/*
 * Reads SDK behavior flags and a list of excluded strings from a JSON object once, at
 * construction, and exposes them read-only through the TrackingConfig getters.
 */
package com.lanvotro.instrument.internal;

import java.util.List;

import org.json.JSONObject;

final class SdkFlags implements TrackingConfig {
    private final boolean setHandler;
    private final boolean useStartCriteria;
    private final boolean qmVersionCriteria;
    private final boolean waitFlush;
    private final boolean limitDuplication;
    private final boolean ignoreQmDelegate;
    private final List<String> notContains;

    public SdkFlags(JSONObject root) {
        // Missing keys default to true for set_handler, use_start_criteria, limit_duplication and
        // ignore_qm_delegate, and to false for qm_version_criteria and wait_flush.
        setHandler = root.optBoolean("set_handler", true);
        useStartCriteria = root.optBoolean("use_start_criteria", true);
        qmVersionCriteria = root.optBoolean("qm_version_criteria", false);
        waitFlush = root.optBoolean("wait_flush", false);
        limitDuplication = root.optBoolean("limit_duplication", true);
        ignoreQmDelegate = root.optBoolean("ignore_qm_delegate", true);
        notContains = ConfigUtil.getStringList(root, "not_contains");
    }

    @Override public final boolean isSetHandler() {
        return setHandler;
    }

    @Override public final boolean isUseStartCriteria() {
        return useStartCriteria;
    }

    @Override public final boolean isQmVersionCriteria() {
        return qmVersionCriteria;
    }

    @Override public final boolean isWaitFlush() {
        return waitFlush;
    }

    @Override public final boolean isLimitDuplication() {
        return limitDuplication;
    }

    @Override public final boolean isIgnoreQmDelegate() {
        return ignoreQmDelegate;
    }

    @Override public final List<String> getNotContains() {
        return notContains;
    }
}
