/*
 * Maps view classes to the set of event types tracked for them. Entries are keyed by fully
 * qualified class name when one is given, otherwise by simple name. findConfig tries the key
 * StringUtil.viewKey builds for a view, then falls back to the view's simple class name. addConfig
 * decodes short codes from a JSON array, and resetConfigs restores the built-in default, a single
 * PreviewView entry that tracks Hierarchy.
 */
package com.lanvotro.instrument.internal;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

/**
 * Configuration for which views should track which event types.
 */
public final class ViewHierarchyConfig {
    /**
     * Event types that can be tracked on views.
     */
    public enum EventType {
        /**
         * All is a separate value decoded from "all"; nothing here expands it into the other
         * types.
         */
        LAYOUT, Text, Click, Hierarchy, Scroll, Visibility, All
    }

    /**
     * Configuration for a single view class.
     */
    public static final class ViewConfig {
        private String packageName;
        private String simpleName;
        /**
         * Each constructor copies into a new HashSet, so later changes to the caller's set do not
         * affect this config.
         */
        Set<EventType> eventTypes;

        public ViewConfig(String packageName, String simpleName, EventType eventType) {
            this.packageName = packageName;
            this.simpleName = simpleName;
            eventTypes = new HashSet<EventType>();
            eventTypes.add(eventType);
        }

        public ViewConfig(String packageName, String simpleName, Set<EventType> eventTypes) {
            this.packageName = packageName;
            this.simpleName = simpleName;
            this.eventTypes = new HashSet<EventType>();
            this.eventTypes.addAll(eventTypes);
        }

        /**
         * @return string representation of this config.
         */
        @Override
        @NonNull
        public final String toString() {
            return packageName + " " + simpleName + " " + eventTypes;
        }
    }

    /**
     * The live lookup table, changed by addConfig and resetConfigs.
     */
    private final Map<String, ViewConfig> configsByKey;
    /**
     * An immutable single-entry map, so resetConfigs can copy it back any number of times.
     */
    private final Map<String, ViewConfig> defaultConfigs;

    /**
     * @return true if default AbsListView tracking is allowed.
     */
    public final boolean isAbsListViewAllowed() {
        // Default AbsListView tracking is allowed only while no entry is stored under the key
        // AbsListView, whatever event types that entry lists.
        return !configsByKey.containsKey("AbsListView");
    }

    /**
     * Find configuration for a view.
     *
     * @param view View instance.
     * @return matching config, or null if none found.
     */
    public final ViewConfig findConfig(View view) {
        if (view != null) {
            // A match on the viewKey key wins, and the simple-name lookup runs only when it finds
            // nothing. Example: a config added with an empty package name and the simple name Foo
            // is found for a view of class Foo when viewKey has no entry.
            ViewConfig config = configsByKey.get(StringUtil.viewKey(view));
            if (config == null) {
                return configsByKey.get(view.getClass().getSimpleName());
            }
            return config;
        }
        return null;
    }

    /**
     * Reset configs to defaults.
     */
    public final void resetConfigs() {
        // Clearing first drops every added entry, including any that replaced the default, before
        // the PreviewView entry is restored.
        configsByKey.clear();
        configsByKey.putAll(defaultConfigs);
    }

    /**
     * Add a view configuration.
     *
     * @param packageName fully qualified class name.
     * @param simpleName simple class name.
     * @param eventTypes JSON array of event type codes (e.g., "c" for click).
     */
    public final void addConfig(String packageName, String simpleName, JSONArray eventTypes) {
        Set<EventType> eventTypeSet = new HashSet<EventType>();
        if (eventTypes != null) {
            int i = 0;
            while (i < eventTypes.length()) {
                String typeCode = eventTypes.optString(i);
                typeCode.getClass();
                EventType eventType;
                // Codes are case-sensitive, and an unknown code is dropped without failing.
                // Example: ["c","x","all"] yields {Click, All}.
                switch (typeCode) {
                    case "c":
                        eventType = EventType.Click;
                        break;
                    case "h":
                        eventType = EventType.Hierarchy;
                        break;
                    case "l":
                        eventType = EventType.LAYOUT;
                        break;
                    case "all":
                        eventType = EventType.All;
                        break;
                    case "s":
                        eventType = EventType.Scroll;
                        break;
                    case "t":
                        eventType = EventType.Text;
                        break;
                    case "v":
                        eventType = EventType.Visibility;
                        break;
                    default:
                        eventType = null;
                        break;
                }
                if (eventType != null) {
                    eventTypeSet.add(eventType);
                }
                ++i;
            }
        }
        // If no code is decoded, nothing is stored, so an existing entry under the same key
        // survives. Otherwise the new entry replaces any entry under the same key. If both names
        // are empty, the config is discarded.
        if (!eventTypeSet.isEmpty()) {
            ViewConfig config = new ViewConfig(packageName, simpleName, eventTypeSet);
            if (!StringUtil.isEmpty(packageName)) {
                configsByKey.put(packageName, config);
            } else if (!StringUtil.isEmpty(simpleName)) {
                configsByKey.put(simpleName, config);
            }
        }
    }

    public ViewHierarchyConfig() {
        configsByKey = new HashMap<String, ViewConfig>();
        // The default has an empty package name and is keyed by its simple name, PreviewView.
        defaultConfigs = Collections.singletonMap("PreviewView", new ViewConfig("", "PreviewView", EventType.Hierarchy));
        configsByKey.putAll(defaultConfigs);
    }
}
