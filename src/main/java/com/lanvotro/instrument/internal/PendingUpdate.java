package com.lanvotro.instrument.internal;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds preference values (enabled, tags, label) and pushes every set value
 * to PreferenceWriter whenever one of them changes.
 */
public final class PendingUpdate {
    private Boolean enabled = null;
    private Set<String> tags = null;
    private String label = null;

    /**
     * Pass all values that have been set to PreferenceWriter.
     */
    public final void flush() {
        // Every value set so far is written again, not only the one that changed. For example,
        // setLabel after setEnabled(true) writes the enabled flag again, then the label.
        if (enabled != null) {
            PreferenceWriter.write(enabled.booleanValue());
        }
        if (tags != null) {
            PreferenceWriter.write(tags);
        }
        if (label != null) {
            PreferenceWriter.write(label);
        }
    }

    /**
     * Set label, ignored when empty.
     */
    public final void setLabel(String label) {
        // A null or empty label keeps the previous label and triggers no write.
        if (!StringUtil.isEmpty(label)) {
            this.label = label;
            flush();
        }
    }

    /**
     * Set tags.
     */
    public final void setTags(Set<String> tags) {
        // The tags are copied. A null argument throws NullPointerException from addAll after the
        // field has already been reset to an empty set.
        this.tags = new HashSet<String>();
        this.tags.addAll(tags);
        flush();
    }

    /**
     * Set enabled state.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        flush();
    }
}
