/*
 * Turns configured zone rules into per-view zone decisions for ImpressionTracker. applyConfig
 * rebuilds a ZoneRuleIndex. For each view, actionsFor pulls candidate rules from the host, path
 * and version buckets plus the unkeyed rules. matchRule then re-checks every field, the text and
 * the relative steps, and collectActions records each rule's action on the node it lands on.
 * mapZones walks a whole subtree, mapZonesForTarget handles one view with keyed rules only, and
 * toDecisions reduces each node's actions through ZoneActionResolver.
 */
package com.lanvotro.instrument.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ZoneMapper implements ConfigListener {

    private final ZoneActionResolver resolver;
    private final LanvoTroFlusher keyConfig;
    private final ViewTextFinder textFinder;

    // zone rules from config, indexed for per-view lookups
    private volatile ZoneRuleIndex ruleIndex = new ZoneRuleIndex();

    public ZoneMapper(
            ZoneActionResolver resolver,
            LanvoTroFlusher qm,
            ViewTextFinder textFinder) {
        this.resolver = resolver;
        keyConfig = qm;
        this.textFinder = textFinder;
    }

    @Override
    public final void applyConfig(ConfigUtil config) {
        // Each call builds a fresh index that replaces the earlier rules.
        ZoneRuleIndex index = new ZoneRuleIndex();
        for (ZoneRule rule : config.getZoneRules()) {
            index.add(rule);
        }
        // Publishing the finished index in one volatile write means another thread sees either the
        // old rule set or the complete new one.
        ruleIndex = index;
    }

    // evaluates bucketed rules against a view and returns all zone candidates
    private MultiValueMap<ViewNode, ZoneAction> collectActions(
            ViewNode view, Set<ZoneRule> rules, String appVersion, String buildVersion) {
        MultiValueMap<ViewNode, ZoneAction> itemsActions = new MultiValueMap<>();
        for (ZoneRule rule : rules) {
            ViewNode matched = matchRule(view, rule, appVersion, buildVersion);
            if (matched != null) {
                // The action is recorded on the node the rule lands on, which after relative steps
                // can be an ancestor or a child rather than the view itself.
                itemsActions.put(matched, rule.getAction());
            }
        }
        // A view that no rule landed on still gets an EmptyZoneAction, so its decision has an
        // empty key and the tracker drops or detaches its item.
        if (!itemsActions.keySet().contains(view)) {
            itemsActions.put(view, new EmptyZoneAction());
        }
        return itemsActions;
    }

    // returns zone decisions for the given view and its whole subtree
    public final Map<ViewNode, ZoneDecision> mapZones(ViewNode view) {
        MultiValueMap<ViewNode, ZoneAction> result = new MultiValueMap<>();
        // collectInto recurses depth-first and merges every node's actions into one map, so a rule
        // stepping up from a child adds to its ancestor's entry.
        collectInto(view, result);
        return toDecisions(result);
    }

    // resolves collected actions into decisions — one per view that had actions
    private Map<ViewNode, ZoneDecision> toDecisions(MultiValueMap<ViewNode, ZoneAction> result) {
        Map<ViewNode, ZoneDecision> decisions = new HashMap<>();
        for (ViewNode vw : result.keySet()) {
            // Nodes with no ImpressionZoneAction get a decision with an empty key and ratio 0.
            ZoneDecision decision = ZoneActionResolver.resolve(result.get(vw));
            decisions.put(vw, decision);
        }
        return decisions;
    }

    // walks entire tree for zone candidates
    @VisibleForTesting
    private void collectInto(ViewNode vw, MultiValueMap<ViewNode, ZoneAction> acc) {
        if (vw == null) {
            return;
        }

        acc.putAll(actionsFor(vw));

        for (ViewNode child : vw.getChildren()) {
            collectInto(child, acc);
        }
    }

    // returns the view a rule points at (after its relative steps), or null if the rule does not match
    @Nullable
    private ViewNode matchRule(
            ViewNode vw, ZoneRule rule,
            String appVersion, String buildVersion) {

        String ruleHost = rule.getHost();
        // Each non-empty rule field must match, and an empty field matches anything. Buckets only
        // pick candidates, so every field is checked again here.
        if (!ruleHost.isEmpty() && !ruleHost.equals(vw.getHost())) {
            return null;
        }

        String rulePath = rule.getPath();
        if (!rulePath.isEmpty() && !rulePath.equals(vw.path)) {
            return null;
        }

        String ruleClass = rule.getClassName();
        if (!ruleClass.isEmpty() && !vw.getClassNames().contains(ruleClass)) {
            return null;
        }

        String ruleVer = rule.getVersion();
        // The version field passes when it equals either the app version or the build version.
        if (!ruleVer.isEmpty()
                && !ruleVer.equals(appVersion)
                && !ruleVer.equals(buildVersion)) {
            return null;
        }

        String ruleText = rule.getText();
        boolean matches = ruleText.isEmpty();
        if (!matches) {
            // Host- or path-scoped rules search text five levels deep; other rules check only the
            // view's own text, because findText with depth 1 skips its children.
            int depth = !rule.getHost().isEmpty() || !rule.getPath().isEmpty() ? 5 : 1;
            String text = textFinder.findText(vw, depth);
            // A rule with text never matches a view that has no text within that depth.
            if (!text.isEmpty()) {
                matches = StringUtil.matches(text, ruleText);
            }
        }
        if (!matches) {
            return null;
        }

        // negative steps walk up to ancestors, non-negative steps pick a child by index
        int[] path = rule.getSteps();
        // For example, steps {-1, 2} go to the parent and then to its third child. Going past the
        // root or beyond the child range yields null, and then no action.
        if (path.length > 0) {
            for (int step : path) {
                if (vw == null) {
                    return null;
                }
                if (step < 0) {
                    for (int i = 0, c = Math.abs(step); i < c; i++) {
                        vw = vw.getParent();
                        if (vw == null) {
                            break;
                        }
                    }
                } else {
                    List<ViewNode> children = vw.getChildren();
                    if (children.size() > step) {
                        vw = children.get(step);
                    } else {
                        vw = null;
                    }
                }
            }
        }
        return vw;
    }

    @NonNull
    private MultiValueMap<ViewNode, ZoneAction> actionsFor(ViewNode view) {
        // The HashSet keeps a rule found in several buckets, such as by host and by path, from
        // being evaluated twice.
        Set<ZoneRule> rules = new HashSet<>();
        String appVersion = keyConfig.getAppVersion();
        String buildVersion = keyConfig.getBuildVersion();
        rules.addAll(ruleIndex.findByHost(view.getHost()));
        rules.addAll(ruleIndex.findByPath(view.path));
        rules.addAll(ruleIndex.findByFlag(appVersion));
        rules.addAll(ruleIndex.findByFlag(buildVersion));
        // unkeyed rules are never indexed in the hash indexes above, so fold them in here
        rules.addAll(ruleIndex.getUnkeyed());
        return collectActions(view, rules, appVersion, buildVersion);
    }

    /**
     * maps zones for one specific view only, without its children and without unkeyed rules.
     */
    public final Map<ViewNode, ZoneDecision> mapZonesForTarget(ViewNode vw) {
        MultiValueMap<ViewNode, ZoneAction> result = new MultiValueMap<>();
        // A null view yields an empty decision map.
        if (vw != null) {
            Set<ZoneRule> rules = new HashSet<>();
            String appVersion = keyConfig.getAppVersion();
            String buildVersion = keyConfig.getBuildVersion();
            rules.addAll(ruleIndex.findByHost(vw.getHost()));
            rules.addAll(ruleIndex.findByPath(vw.path));
            rules.addAll(ruleIndex.findByFlag(appVersion));
            rules.addAll(ruleIndex.findByFlag(buildVersion));
            // Still adds an EmptyZoneAction when no keyed rule lands on the view, so the tracker
            // drops or detaches its item.
            result.putAll(collectActions(vw, rules, appVersion, buildVersion));
        }
        return toDecisions(result);
    }
}
