/*
 * Builds a TextTransform from JSON config: "regex" takes precedence over "case", and a null config
 * or one with neither key gives null.
 */
package com.lanvotro.instrument.internal;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public final class TransformFactory {
    @Nullable
    public static TextTransform create(JSONObject config) {
        TextTransform transform = null;
        if(config != null) {
            if (config.has("regex")) {
                transform = new RegexTransform(config);
            } else if (config.has("case")) {
                transform = new CaseTransform(config);
            }
        }
        return transform;
    }
}
