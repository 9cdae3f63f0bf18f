// Stand-in for Adobe Experience Platform Mobile SDK: an event for Edge, built from its XDM map.
package com.adobe.marketing.mobile;

import java.util.Map;

public final class ExperienceEvent {
    private final Map<String, Object> xdm;

    private ExperienceEvent(Map<String, Object> xdm) { this.xdm = xdm; }

    public Map<String, Object> getXdmSchema() { return xdm; }

    @Override
    public String toString() { return "ExperienceEvent" + xdm; }

    public static final class Builder {
        private Map<String, Object> xdm;

        public Builder setXdmSchema(Map<String, Object> xdm) {
            this.xdm = xdm;
            return this;
        }

        public ExperienceEvent build() { return new ExperienceEvent(xdm); }
    }
}
