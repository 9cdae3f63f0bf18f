/*
 * Snaps a linear RecyclerView so the chosen item lines up with the list's start edge instead of
 * its centre. findSnapView picks an item near the start and picks none once the last item is fully
 * visible. calculateDistanceToFinalSnap then returns how far that item's decorated start lies from
 * the padded start. Both methods create their OrientationHelpers on first use and cache them in
 * the two fields.
 */
package com.callarix.block_widget

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class StartSnapHelper : LinearSnapHelper() {
    /**
     * Each helper is created once, against the first layout manager seen for its orientation, and
     * reused afterwards.
     */
    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null
    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
    }

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray? {
        // out[0] holds the x distance and out[1] the y distance. For example, an item starting at
        // 40 px with 16 px start padding gives 24, which scrolls the item flush to the padding.
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            if (horizontalHelper == null) {
                horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
            }
            out[0] = horizontalHelper!!.getDecoratedStart(targetView) - horizontalHelper!!.startAfterPadding
        } else out[0] = 0
        return if (layoutManager.canScrollVertically()) {
            if (verticalHelper == null) {
                verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
            }
            out[1] = verticalHelper!!.getDecoratedStart(targetView) - verticalHelper!!.startAfterPadding
            out
        } else {
            out[1] = 0
            out
        }
    }

    /**
     * Keeps the first visible item if its decorated end is positive and at least half its size;
     * otherwise it moves on to the next item. For a 300 px item, an end at 160 keeps it (160 ≥
     * 150), while an end at 100 moves to the next item. It returns null when nothing is visible or
     * the last item is fully visible, so no snap pulls back from the end of the list.
     */
    private fun findSnapViewForHelper(layoutManager: LinearLayoutManager, helper: OrientationHelper): View? {
        val firstChild = layoutManager.findFirstVisibleItemPosition()
        val isLastItem = layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1
        if (firstChild == RecyclerView.NO_POSITION || isLastItem) {
            return null
        }
        val child = layoutManager.findViewByPosition(firstChild)
        return if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2 && helper.getDecoratedEnd(
                child
            ) > 0
        ) child else {
            if (layoutManager.findLastCompletelyVisibleItemPosition() != layoutManager.itemCount - 1) {
                layoutManager.findViewByPosition(firstChild + 1)
            } else null
        }
    }

    /**
     * Layout managers that are not linear fall back to LinearSnapHelper's centre snapping. A
     * linear manager that cannot scroll horizontally is treated as vertical.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return if (layoutManager is LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally()) {
                if (horizontalHelper == null) {
                    horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
                }
                findSnapViewForHelper(layoutManager, horizontalHelper!!)
            } else {
                if (verticalHelper == null) {
                    verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
                }
                findSnapViewForHelper(layoutManager, verticalHelper!!)
            }
        } else {
            super.findSnapView(layoutManager)
        }
    }
}
