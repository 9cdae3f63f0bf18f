// Stand-in for Dynatrace (OneAgent SDK): a user action; keeps what is reported until it is left.
package com.dynatrace.android.agent;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DTXAction {
    private final String name;
    private final Map<String, String> values = new LinkedHashMap<>();
    private boolean open = true;

    DTXAction(String name) { this.name = name; }

    public DTXAction reportEvent(String eventName) {
        if (open) values.put(eventName, null);
        return this;
    }

    public DTXAction reportValue(String valueName, String value) {
        if (open) values.put(valueName, value);
        return this;
    }

    public void leaveAction() { open = false; }
}
