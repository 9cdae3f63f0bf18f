/*
 * Keeps the impression registry in step with zone decisions and view visibility. View events and
 * start() are posted to the main thread, where ZoneMapper decisions create, move, detach or remove
 * ImpressionItems. scheduleCheck then starts a self-reposting tick loop, guarded by the scheduled
 * flag. Each tick credits visible time and re-evaluates visibility. When more than 10 s have
 * passed since the last flush, a tick also flushes items with visible time and drops sent items
 * whose view is gone. Lifecycle events pause or stop the loop and flush; a pause lasts until the
 * next view event, while a stop is permanent for this instance.
 */
package com.lanvotro.instrument.internal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

// Central impression tracking loop: receives mapped zones, evaluates visibility on tick,
// flushes visible impressions to the sender, and handles view changes.
// All visibility detection is delegated to pluggable VisibilityRules.
public final class ImpressionTracker implements ConfigListener {

    // defaults, replaced by config via applyConfig()
    private int trackingIntervalMs = 3000;
    private double visibilityThreshold = 0.5;

    /**
     * True while a tick is pending or running, so view events never stack a second loop; the loop
     * clears it when it exits.
     */
    private volatile boolean scheduled = false;
    /**
     * Set only by SDK stop events and never cleared in this class, so once it is set every later
     * tick exits at once.
     */
    private volatile boolean stopped = false;
    /**
     * Set by pause, suspend and stop events, and cleared by the next view update or change, which
     * also restarts the loop.
     */
    private volatile boolean paused = false;
    /**
     * Time of the last flush. It starts at 0, so with an epoch-millisecond clock the first tick
     * before any flush counts as stale.
     */
    private long lastSweepMs = 0;

    private final ImpressionRegistry registry;
    private final ZoneMapper zoneMapper;
    private final ImpressionIdResolver idResolver;
    private final ImpressionSender impressionSender;
    private final AppExecutor executor;
    private final List<VisibilityRule> visibilityRules;
    private final SystemClock2 clock;

    // periodic sweep: evaluates visibility, cleans up dead views, flushes positives
    private void runTrackingLoop() {

        // Returning without reposting ends the loop; clearing scheduled lets the next
        // scheduleCheck start it again.
        if (stopped || paused || registry.isEmpty()) {
            scheduled = false;
            return;
        }

        List<ImpressionItem> toKeep = new ArrayList<>();

        // values() is the ConcurrentHashMap view of byKey, so entries added or removed during the
        // sweep do not throw.
        for (ImpressionItem entry : registry.values()) {
            Object view = entry.getImpressionKey().getObject();
            long now = clock.now();
            ImpressionKey impressionKey = entry.getImpressionKey();
            // A key left empty, as ImpressionKey(view) leaves it, is generated from the view the
            // first time a tick sees it.
            if (impressionKey.getKey().isEmpty()) {
                impressionKey.setKey(ImpressionIdResolver.generateKey(impressionKey.getObject()));
            }

            // accumulate visible time before visibility state changes
            long lastVisible = entry.getVisibleSince();
            // Credits the time since the last tick that found the view visible. For example,
            // visible at 3000 and checked at 6000 adds 3000 ms, even if this tick then finds the
            // view hidden.
            if (lastVisible > 0) {
                entry.addVisibleTime(now - lastVisible);
            }

            double threshold = entry.getThreshold();
            // fall back to the configured threshold when out of range
            if (!(threshold >= 0.1 && threshold <= 1.0)) {
                threshold = visibilityThreshold;
            }

            // delegate to visibility rules — first rule that claims this view decides
            boolean visible = false;
            // A collected view counts as not visible, so no further time accrues for it.
            if (view != null) {
                for (VisibilityRule rule : visibilityRules) {
                    if (rule.matches(view)) {
                        visible = rule.isVisible(view, threshold);
                        break;
                    }
                }
            }

            if (visible) {
                entry.setVisibleSince(now);
            } else {
                entry.setVisibleSince(0);
            }

            // Already-sent items whose view is gone are gathered here, and reregisterImpressions
            // removes them from the registry.
            if (view == null && entry.isSent()) {
                toKeep.add(entry);
            }
        }

        // For example, with a 3000 ms interval and a flush at t=0, the ticks at 3, 6 and 9 s skip
        // cleanup, and the tick at 12 s posts it.
        boolean isStale = clock.now() - lastSweepMs > 10000L;

        if (isStale) {
            executor.executeOnMain(() -> reregisterImpressions(toKeep));
        }

        scheduled = true;
        executor.executeDelayed(this::runTrackingLoop, trackingIntervalMs);
    }

    public ImpressionTracker(
            ZoneMapper zoneMapper,
            ImpressionIdResolver idResolver,
            ImpressionRegistry registry,
            AppExecutor executor,
            List<VisibilityRule> visibilityRules,
            SystemClock2 clock,
            ImpressionSender impressionSender,
            SdkEventDispatcher eventSource) {
        this.zoneMapper = zoneMapper;
        this.registry = registry;
        this.idResolver = idResolver;
        this.executor = executor;
        this.visibilityRules = visibilityRules;
        this.clock = clock;
        this.impressionSender = impressionSender;

        // From now on, lifecycle events reach handleLifecycleState, so pause and stop apply to the
        // loop with no further call.
        eventSource.addListener(this::handleLifecycleState);
    }

    private void scheduleCheck() {
        // Starts the loop only when none is pending and something is registered; otherwise a later
        // view event starts it.
        if (!scheduled && !registry.isEmpty()) {
            scheduled = true;
            executor.executeDelayed(this::runTrackingLoop, trackingIntervalMs);
        }
    }

    private void flushVisible() {
        ArrayList<ImpressionItem> rm = new ArrayList<>();
        for (ImpressionItem it : registry.values()) {
            // Only items that accrued visible time and report shouldSend are collected, and they
            // go to the sender as one batch.
            if (it.getVisibleTime() > 0 && it.shouldSend()) {
                rm.add(it);
            }
        }
        // Updated even when nothing is sent, which restarts the 10 s staleness window the tick
        // uses.
        lastSweepMs = clock.now();
        if (!rm.isEmpty()) {
            impressionSender.send(rm);
        }
    }

    // flushes pending impressions and drops all tracked state
    private void resetTracking() {
        // Flushing first sends pending visible impressions before clear() discards them; the id
        // resolver is then reset as well.
        flushVisible();
        registry.clear();
        idResolver.reset();
    }

    private void processViewRemoval(ViewNode v) {
        // Maps only this view, without its children or unkeyed rules, then lifts any pause and
        // restarts the loop if needed.
        applyZoneDecisions(zoneMapper.mapZonesForTarget(v));
        paused = false;
        scheduleCheck();
    }

    private void processViewUpdate(ViewNode v) {
        // Maps the whole subtree under v with every rule bucket, including unkeyed rules.
        applyZoneDecisions(zoneMapper.mapZones(v));
        paused = false;
        scheduleCheck();
    }

    @Override
    public final void applyConfig(ConfigUtil config) {
        // A missing zone_mapping object or a missing field yields 0, which fails the checks below
        // and leaves the current values in place.
        JSONObject zoneMapping = config.optJSONObject("zone_mapping");
        int trackingInterval = 0;
        double threshold = 0.0;
        if (zoneMapping != null) {
            trackingInterval = zoneMapping.optInt("tracking_interval", 0);
            threshold = zoneMapping.optDouble("visibility_threshold", 0.0);
        }
        ZoneMapping cfg = new ZoneMapping(trackingInterval, threshold);
        // For example, an interval of 500 keeps the previous value, and 2000 replaces it.
        if (cfg.getTrackingInterval() >= 1000) {
            trackingIntervalMs = cfg.getTrackingInterval();
        }
        // Thresholds outside 0.1f to 1 keep the previous value.
        if (cfg.getVisibilityThreshold() >= 0.1f && cfg.getVisibilityThreshold() <= 1f) {
            visibilityThreshold = cfg.getVisibilityThreshold();
        }
    }

    public final void start() {
        executor.executeOnMain(this::resetTracking);
    }

    public final void onViewChanged(ViewNode v) {
        executor.executeOnMain(() -> processViewRemoval(v));
    }

    public final void onViewAdded(final ViewNode captureWindowViewGroup) {
        executor.executeOnMain(() -> processViewUpdate(captureWindowViewGroup));
    }

    private void handleLifecycleState(PageEventSource.PageEvent state) {
        // Stop events fall through, so they also pause and flush; pause and suspend only pause and
        // flush, and all other events are ignored.
        switch (state) {
            case SDK_STOP_INTERNAL:
            case SDK_STOP:
                stopped = true;
            // fall through
            case APP_SUSPEND:
            case SDK_PAUSE:
                paused = true;
                // The running tick sees paused on its next run and ends the loop.
                executor.executeOnMain(this::flushVisible);
                break;
            default:
                break;
        }
    }

    private void reregisterImpressions(List<ImpressionItem> toKeep) {
        // Pending visible items go to the sender before the sent, dead-view items are removed.
        flushVisible();

        for (ImpressionItem entry : toKeep) {
            registry.remove(entry);
        }
    }

    // applies zone mapping decisions: creates, migrates, or removes impression entries
    private void applyZoneDecisions(Map<ViewNode, ZoneDecision> decisions) {
        for (Map.Entry<ViewNode, ZoneDecision> entry : decisions.entrySet()) {
            ZoneDecision decision = entry.getValue();
            ViewNode view = entry.getKey();

            ImpressionZoneAction itemAction = decision.getZoneAction();
            // An empty key means no rule lands on this view. An already-sent item is removed
            // outright, while an unsent one is detached from the view but kept under its key, so a
            // later flush can still send it.
            if (itemAction.getZoneKey().isEmpty()) {
                ImpressionItem existing = registry.findByObject(view.getView());
                if (existing != null) {
                    if (existing.isSent()) {
                        registry.remove(existing);
                    } else {
                        registry.markRemoved(existing);
                    }
                }
                continue;
            }
            String zoneKey = itemAction.getZoneKey();
            double zoneRatio = itemAction.getZoneRatio();

            // A node without a live view gets no item.
            if (view.getView() != null) {
                ImpressionItem victimItem = registry.findByObject(view.getView());
                // When the view has no item yet, a plain key that already has an item moves that
                // item here; otherwise a new item is created.
                if (victimItem == null) {
                    ImpressionItem itemToRemove = registry.findByKey(itemAction.getZoneKey());
                    // keys ending in "#" are resolved per view, so they are never
                    // taken over from an impression registered under the same key
                    if (!itemAction.getZoneKey().endsWith("#")
                            && itemToRemove != null) {

                        // move the impression registered under this key to this view
                        registry.rekey(itemAction.getZoneKey(), new ImpressionKey(view.getView()));
                    } else {
                        putImpressionItem(zoneKey, zoneRatio, view);
                    }
                    continue;
                }
                String victimKey = itemAction.getZoneKey();
                // Keys ending in # are resolved through idResolver first, so the comparison uses
                // the per-view key.
                if (victimKey.endsWith("#")) {
                    victimKey = idResolver.resolveKey(victimKey);
                }
                // The view already holds an item under this key, so nothing changes.
                if (victimItem.getKey().equals(victimKey)) {
                    continue;
                }

                String newKey = itemAction.getZoneKey();
                if (newKey.endsWith("#")) {
                    newKey = idResolver.resolveKey(newKey);
                }
                ImpressionItem itemToRemove = registry.findByKey(newKey);
                // With no item under the new key, the old item is removed if sent or detached if
                // not, and a new item is created below.
                if (itemToRemove == null) {
                    if (victimItem.isSent()) {
                        registry.remove(victimItem);
                    } else {
                        registry.markRemoved(victimItem);
                    }
                } else {
                    // An unsent item under the new key takes over this view, and the old item is
                    // detached first.
                    if (!itemToRemove.isSent()) {
                        registry.markRemoved(victimItem);
                        String enhanced = newKey;
                        registry.rekey(
                                enhanced,
                                new ImpressionKey(view.getView()));
                        continue;
                    }
                }
                // Reached when the item under the new key was already sent; registry.add then
                // replaces both the view mapping and the key mapping with the new item.
                putImpressionItem(zoneKey, zoneRatio, view);
            }
        }
    }

    private void putImpressionItem(
            String zoneKey,
            double zoneThreshold,
            ViewNode view) {
        // registry.add keeps the item only while its view is still referenced.
        ImpressionItem it = idResolver.createItem(view.getView(), zoneKey, zoneThreshold);
        registry.add(it);
    }

    // returns all visibility tracking keys registered under a host path prefix
    public final Set<String> collectImpressionKeys(CapturedView capturedView) {
        Set<String> keys = new HashSet<>();
        // An item matches when its key is a prefix of the uriBase; for example, the uriBase
        // shop/cart/item matches the key shop/cart.
        for (ImpressionItem tracking : registry.values()) {
            String uriBase = capturedView.getUriBase();
            // Without a uriBase nothing can match, so the result stays empty.
            if (StringUtil.isEmpty(uriBase)) {
                continue;
            }

            if (uriBase.startsWith(tracking.getImpressionKey().getKey())) {
                tracking.markInteracted();
                keys.add(tracking.getKey());
            }
        }
        return keys;
    }
}
