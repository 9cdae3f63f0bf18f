package com.lanvotro.instrument.internal;

import android.annotation.SuppressLint;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.LayoutNode;

@SuppressLint("UnsafeOptInUsageError")
/**
 * Detects what has changed in a composable element's layout.
 * <p>
 * Compares current LayoutNode state against previous ElementData to identify changes
 * in size, position, structure, transform, and scroll offset.
 */
public final class LayoutChangeFlags {
    /**
     * All flags start false, so the no-argument constructor reports no change.
     */
    private boolean sizeChanged;
    private boolean positionChanged;
    private boolean structureChanged;
    private boolean transformChanged;
    private boolean scrollChanged;
    private boolean forced;

    /**
     * Set whether an update is forced.
     */
    public final void setForced(boolean isSnapshotStateDirty) {
        // forced affects needsUpdate only; hasChanges ignores it.
        this.forced = isSnapshotStateDirty;
    }

    /**
     * @return true if any layout property changed.
     */
    public final boolean hasChanges() {
        return this.sizeChanged || this.positionChanged ||
                this.structureChanged || this.transformChanged || this.scrollChanged;
    }
    
    public LayoutChangeFlags() {};

    /**
     * Create flags by comparing current and previous element state.
     */
    public LayoutChangeFlags(ElementData target) {
        // If the node has been collected, every flag stays false.
        LayoutNode node = target.nodeRef.get();
        Rect bounds;

        // Detached nodes get no bounds, so they never report a change.
        if (node != null && node.isAttached()) {
            bounds = NodeGeometry.boundsOf(node.getCoordinates(), false);
        } else {
            bounds = null;
        }

        if (node != null && bounds != null) {
            // The size is truncated toward zero. For example, left 10.4 and right 110.9 give
            // 100.5, stored as 100.
            int layoutWidth = (int) (bounds.getRight() - bounds.getLeft());
            int layoutHeight = (int) (bounds.getBottom() - bounds.getTop());
            this.sizeChanged = target.width != layoutWidth || target.height != layoutHeight;
            // Position is compared as exact floats, so any sub-pixel movement counts as a change.
            this.positionChanged = target.left != bounds.getLeft() || target.top != bounds.getTop();
            this.structureChanged = target.hasStructureChanged(node);
            this.transformChanged = node.isAttached() && target.transform != NodeGeometry.transformOf(node);
            // Scroll changes come only from a ScrollableTrackedNode's own flag.
            this.scrollChanged = target instanceof ScrollableTrackedNode
                    && ((ScrollableTrackedNode) target).scrollChanged;
        }
    }

    /**
     * @return true if size changed.
     */
    public final boolean hasSizeChange() {
        return this.sizeChanged;
    }

    /**
     * @return true if transform changed.
     */
    public final boolean hasTransformChange() {
        return this.transformChanged;
    }

    /**
     * @return true if transform changed or an update is forced.
     */
    public final boolean needsUpdate() {
        return this.transformChanged || this.forced;
    }
}
