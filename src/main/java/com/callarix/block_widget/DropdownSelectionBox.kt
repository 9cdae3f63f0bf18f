/*
 * Shows one chosen value in an inflated text view and, on a tap, opens a modal list popup anchored
 * to the box and sized from dimension resources. Callers supply the adapter and the item listener
 * and must call setText themselves, because picking an item changes neither the text nor the
 * stored position. Every opening scrolls to the last position given to setInitialPosition, 0 by
 * default.
 */
package com.callarix.block_widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ListAdapter
import androidx.appcompat.widget.ListPopupWindow
import com.callarix.block_widget.databinding.DropDownSelectionBoxBinding

/** A box showing the chosen value; a tap opens the list under it, scrolled to the initial position. */
class DropdownSelectionBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Inflating with attachToRoot true adds the layout as this box's own child.
     */
    private val binding = DropDownSelectionBoxBinding.inflate(LayoutInflater.from(context), this, true)
    private val popup = ListPopupWindow(context)
    private var initialPosition = 0

    init {
        popup.anchorView = this
        popup.width = resources.getDimensionPixelSize(R.dimen.dropdown_list_width)
        popup.height = resources.getDimensionPixelSize(R.dimen.dropdown_list_height)
        popup.isModal = true
        setOnClickListener {
            popup.show()
            // The selection is set after show because the popup's list only exists while it is
            // showing; set before show, the scroll would have nothing to act on.
            popup.setSelection(initialPosition)
        }
    }

    fun setAdapter(adapter: ListAdapter) = popup.setAdapter(adapter)

    /**
     * Read only at the next tap; an already open list does not move.
     */
    fun setInitialPosition(position: Int) {
        initialPosition = position
    }

    fun setText(text: CharSequence) {
        binding.textView.text = text
    }

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener) = popup.setOnItemClickListener(listener)

    fun dismissDropDown() = popup.dismiss()
}
