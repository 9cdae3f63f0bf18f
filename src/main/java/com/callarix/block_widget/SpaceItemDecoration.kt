/*
 * Adds horizontal gaps between RecyclerView items using a dimension resource. Every inner item
 * gets half the space on each side, so two neighbours together give about the full gap. The first
 * item gets no left inset and the last item gets no right inset, so the list edges stay flush.
 */
package com.callarix.block_widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(context: Context, @DimenRes spaceOffset: Int) :
    RecyclerView.ItemDecoration() {

    private val spaceSize = context.resources.getDimensionPixelSize(spaceOffset)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (spaceSize == 0)
            return

        val isFirstItem = parent.getChildAdapterPosition(view) == 0
        val isLastItem = parent.getChildAdapterPosition(view) == parent.adapter!!.itemCount - 1

        // We set the padding on left and right border
        val endPadding = 0
        var leftPadding = 0
        var rightPadding = 0
        // Half the space, rounded to the nearest pixel. For example, a 9 px space gives 4.5 + 0.5,
        // which truncates to 5, so odd sizes round up.
        val decoratedSpace =  (spaceSize / 2f + 0.5f).toInt()

        when {
            // A list with a single item matches this first branch, so that item gets only a right
            // inset.
            isFirstItem -> rightPadding = decoratedSpace
            isLastItem -> leftPadding = decoratedSpace
            else -> {
                leftPadding = decoratedSpace
                rightPadding = decoratedSpace
            }
        }

        outRect.set(leftPadding, endPadding, rightPadding, endPadding)
    }
}
