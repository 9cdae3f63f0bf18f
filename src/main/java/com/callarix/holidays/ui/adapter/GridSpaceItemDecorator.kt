/*
 * Sets equal spacing between grid items, taking each item's column as its adapter position modulo
 * spanCount and splitting every gap between the two neighbouring cells.
 */
package com.callarix.holidays.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpaceItemDecorator(private val spanCount: Int,
                             private val spacing: Int,
                             private val includeEdge: Boolean) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view) // item position
        val column = position % spanCount // item column

        // With spanCount 3 and spacing 30, the columns get left/right 30/10, 20/20 and 10/30, so
        // each inner gap is 10+20=30 and the outer edges are 30.
        if (includeEdge) {
            outRect.left =
                spacing - column * spacing / spanCount
            outRect.right =
                (column + 1) * spacing / spanCount

            if (position < spanCount) { // top edge
                outRect.top = spacing
            }
            outRect.bottom = spacing // item bottom
        } else {
            outRect.left =
                column * spacing / spanCount
            outRect.right =
                spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing // item top
            }
        }
    }
}
