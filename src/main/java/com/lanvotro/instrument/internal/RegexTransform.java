/*
 * Replaces every match of the JSON "regex" pattern with "replacement" through String.replaceAll,
 * so $n in the replacement refers to capture groups.
 */
package com.lanvotro.instrument.internal;

import org.json.JSONObject;

public final class RegexTransform implements TextTransform {

    private String pattern;
    private String replacement;

    public RegexTransform(JSONObject config) {
        pattern = config.optString("regex");
        replacement = config.optString("replacement");
    }

    @Override
    public final String apply(String text) {
        return text.replaceAll(pattern, replacement);
    }
}
