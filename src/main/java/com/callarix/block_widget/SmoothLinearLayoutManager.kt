/*
 * Replaces LinearLayoutManager's smooth scroll with a LinearSmoothScroller whose speed comes from
 * millisPerInch. The scroller is also pointed at this manager for the direction toward the target
 * position.
 */
package com.callarix.block_widget

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SmoothLinearLayoutManager(val context: Context?) : LinearLayoutManager(context) {
    /**
     * Time in milliseconds to scroll one inch; a larger value gives a slower scroll.
     */
    val millisPerInch = 200f
    
    override fun smoothScrollToPosition(recyclerView: RecyclerView?,
                                        state: RecyclerView.State?, position: Int) {
        val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(context) {
            // Result is milliseconds per pixel. For example, at 420 dpi, 200 / 420 is about 0.48
            // ms per pixel, so scrolling 1000 px takes about 476 ms.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // You can alter the arguments to play with the scroll speed
                return millisPerInch / displayMetrics.densityDpi
            }

            // Delegates to the layout manager so the scroller knows in which direction the target
            // lies.
            public override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                return this@SmoothLinearLayoutManager.computeScrollVectorForPosition(targetPosition)
            }
        }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

}
