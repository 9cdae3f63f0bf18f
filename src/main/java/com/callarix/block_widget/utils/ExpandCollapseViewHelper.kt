/*
 * Expands and collapses a panel by stepping its layout height with a 300 ms ValueAnimator, asking
 * for a new layout on each frame. expand measures the height the view wants at its parent's width,
 * grows it from zero to that height, then hands the height back to wrap-content. collapse shrinks
 * the view from its current height to zero and only then hides it; an optional arrow is rotated
 * back to 0 degrees at the same time.
 */
package com.callarix.block_widget.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

/** Opens and closes a panel by animating its height. */
object ExpandCollapseViewHelper {
    private const val DURATION = 300L

    fun expand(view: View) {
        // The view is measured at the parent's exact width with no height limit, so wrapped
        // content reports its full height; without a View parent the width used is 0.
        view.measure(
            View.MeasureSpec.makeMeasureSpec((view.parent as? View)?.width ?: 0, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val target = view.measuredHeight
        // The height is zeroed before the view is made visible, so it never flashes at full size.
        view.layoutParams.height = 0
        view.visibility = View.VISIBLE
        // Once the animation ends, wrap-content replaces the fixed height so later content changes
        // can resize the panel.
        animateHeight(view, 0, target) { view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT }
    }

    /** Closes [view]; an [arrow] turns back to its closed position. */
    @JvmOverloads
    fun collapse(view: View, arrow: View? = null) {
        arrow?.animate()?.rotation(0f)?.start()
        // The animation starts from the laid-out height and the view is set to GONE only at the
        // end, so it stays visible while it shrinks.
        animateHeight(view, view.height, 0) { view.visibility = View.GONE }
    }

    private fun animateHeight(view: View, from: Int, to: Int, end: () -> Unit) {
        ValueAnimator.ofInt(from, to).apply {
            duration = DURATION
            addUpdateListener {
                // The cast holds because ofInt animates Int values.
                view.layoutParams.height = it.animatedValue as Int
                view.requestLayout()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    end()
                    // This last layout request applies the height or visibility that end() just
                    // set.
                    view.requestLayout()
                }
            })
        }.start()
    }
}
