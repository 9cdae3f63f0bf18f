/*
 * Applies a case rule from the JSON "case" key: "u" upper-cases, "l" lower-cases, and any other
 * value returns the text unchanged.
 */
package com.lanvotro.instrument.internal;

import org.json.JSONObject;

public final class CaseTransform implements TextTransform {

    private String caseMode;

    public CaseTransform(JSONObject config) {
        caseMode = config.optString("case");
    }

    @Override
    public final String apply(String text) {
        return caseMode.equals("u") ? text.toUpperCase()
                : (caseMode.equals("l") ? text.toLowerCase() : text);
    }
}
