package com.lanvotro.instrument.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

// ZoneRuleIndex: pre-filters zone rules by host/path/flag
public final class ZoneRuleIndex {

    /**
     * A rule with several fields sits in several buckets; callers merge lookups into a set so it
     * is evaluated once.
     */
    private final MultiValueMap<String, ZoneRule> byHost = new MultiValueMap<>();
    private final MultiValueMap<String, ZoneRule> byPath = new MultiValueMap<>();
    private final MultiValueMap<String, ZoneRule> byFlag = new MultiValueMap<>();
    // rules with no positive spatial predicate (host/path/flag all empty). these are
    // never indexed in byHost/byPath/byFlag, so every per-view lookup has to fall back
    // here to find them.
    private final List<ZoneRule> unkeyed = new ArrayList<>();

    /**
     * Returns the live list, not a copy.
     */
    public final List<ZoneRule> getUnkeyed() {
        return unkeyed;
    }

    // index a rule by top-level fields only (host, path, ver).
    public final void add(ZoneRule rule) {
        String host = rule.getHost();
        if (!host.isEmpty()) {
            byHost.put(host, rule);
        }

        String path = rule.getPath();
        if (!path.isEmpty()) {
            byPath.put(path, rule);
        }

        String ver = rule.getVersion();
        if (!ver.isEmpty()) {
            byFlag.put(ver, rule);
        }

        // no positive top-level field to index on -> lives only in unkeyed so the
        // per-view lookup still reaches it.
        if (host.isEmpty() && path.isEmpty() && ver.isEmpty()) {
            unkeyed.add(rule);
        }
    }

    // bucket lookups
    public final Set<ZoneRule> findByHost(String host) {
        // Buckets only narrow the candidates; matchRule still checks every field.
        return byHost.get(host);
    }

    public final Set<ZoneRule> findByPath(String path) {
        return byPath.get(path);
    }

    public final Set<ZoneRule> findByFlag(String ver) {
        return byFlag.get(ver);
    }

}
