package com.callarix.block_common_utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider between items in the [RecyclerView] with support for coloring borders around items based on selection state.
 *
 * @param normalColor The color to paint item borders.
 * @param selectColor The color to paint selection borders.
 * @param errorColor The color to paint error borders.
 * @param stateProvider The callback interface to get the state for the item at a given index.
 */
class RecyclerListSelectorSeparator(
    @ColorInt normalColor: Int, @ColorInt selectColor: Int, @ColorInt errorColor: Int,
    private val stateProvider: ListItemStateProvider
) : RecyclerView.ItemDecoration() {

    /**
     * Item states supplied by [ListItemStateProvider], which can be one of the following:
     *
     * [SELECTED_STATE] indicating the item is selected
     * [UNSELECTED_STATE] indicating the item is unselected
     * [ERROR_STATE] indicating the item is in the error state
     *
     * The supplied state will be used to determine the border color for the item.
     */

    companion object {


        /**
         * The numeric order matters: a shared border takes the larger state, so error (2) beats
         * selected (1), which beats unselected (0).
         */
        const val UNSELECTED_STATE = 0

        const val SELECTED_STATE = 1

        const val ERROR_STATE = 2

    }

   private val normalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = normalColor
        style = Paint.Style.STROKE
        strokeWidth = 1f
    }


    private val selectPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = selectColor
        style = Paint.Style.STROKE
        strokeWidth = 1f
    }


   private val errorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = errorColor
        style = Paint.Style.STROKE
        strokeWidth = 1f
    }


    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // A 1px inset matches the 1f stroke. Only the last item gets a bottom inset, because every
        // other item's bottom edge is drawn as the next item's top.
        outRect.top = 1
        outRect.left = 1
        outRect.right = 1
        // Compares an adapter position with the adapter's item count. The bottom inset goes
        // to the item whose adapter position equals itemCount - 1.
        val index = state.itemCount - 1
        if (parent.getChildAdapterPosition(view) == index) {
            outRect.bottom = 1
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        val layoutManager = parent.layoutManager
        if (layoutManager == null || parent.childCount <= 0) {
            return
        }
        canvas.save()

        // Every border uses the first child's left and right, so all items are treated as sharing
        // one horizontal extent.
        val firstChild = parent.getChildAt(0)
        var index = 0
        val left = firstChild.left
        val right = firstChild.right
        val childCount = parent.childCount
        // The provider is queried by adapter position, not child index.
        var topState = stateProvider.getStateForItem(parent.getChildAdapterPosition(firstChild))
        // -1 means there is no item below.
        var bottomState = -1
        // State of the item above the current one, shared by their common border line
        var previousState = -1
        var bboxState: Int

        while (index < childCount) {
            val child = parent.getChildAt(index)
            val top = child.top
            val bottom = child.bottom
            if (index > 0) {
                // Reuses the state fetched for this child on the previous pass, so the provider is
                // queried once per child.
                topState = bottomState
                bottomState = -1
            }
            index++
            if (index < childCount) {
                bottomState = stateProvider.getStateForItem(parent.getChildAdapterPosition(parent.getChildAt(index)))
            }
            // The line between two items takes the stronger state. For example, an unselected item
            // (0) under a selected one (1) gets max(0, 1) = 1, the select paint.
            bboxState = Math.max(topState, previousState)
            // States below -1 fall back to -1 and draw with the normal paint.
            val leftPaint = if (topState >= -1) topState else -1
            canvas.drawLine(
                left.toFloat(),
                top.toFloat(),
                right.toFloat(),
                top.toFloat(),
                when (bboxState) {
                    SELECTED_STATE -> selectPaint
                    ERROR_STATE -> errorPaint
                    else -> normalPaint
                }
            )
            canvas.drawLine(
                left.toFloat(),
                top.toFloat(),
                (left.toFloat()),
                bottom.toFloat(),
                when (leftPaint) {
                    SELECTED_STATE -> selectPaint
                    ERROR_STATE -> errorPaint
                    else -> normalPaint
                }
            )
            canvas.drawLine(
                (right.toFloat()),
                top.toFloat(),
                (right.toFloat()),
                bottom.toFloat(),
                when (leftPaint) {
                    SELECTED_STATE -> selectPaint
                    ERROR_STATE -> errorPaint
                    else -> normalPaint
                }
            )
            // Only the last child draws its bottom edge; the others share it with the next item's
            // top.
            if (bottomState == -1) {
                canvas.drawLine(
                    (left.toFloat()),
                    bottom.toFloat(),
                    (right.toFloat()),
                    bottom.toFloat(),
                    when (leftPaint) {
                        SELECTED_STATE -> selectPaint
                        ERROR_STATE -> errorPaint
                        else -> normalPaint
                    }
                )
            }
            previousState = topState
        }
        canvas.restore()
    }

    interface ListItemStateProvider {
        /**
         * Return the state for the item at the given index.
         *
         * @param index The index of the item for which to return the state.
         * @return The state for the item at the given index, which should be one of [SELECTED_STATE], [UNSELECTED_STATE], or [ERROR_STATE].
         * The unselected state is the default state.
         */
        fun getStateForItem(index: Int): Int
    }
}
