package com.callarix.block_widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.callarix.theme.getHolidayType

/** A checkbox with a third, partly-selected state: -1 partly selected, 0 unselected, 1 selected. */
class CheckBoxTriStates @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.checkboxStyle
) : AppCompatCheckBox(context, attrs, defStyleAttr) {

    var state: Int = 0
        set(value) {
            field = value
            isChecked = value == 1
            setButtonDrawable(
                when (value) {
                    -1 -> R.drawable.ic_indeterminate_checkbox
                    1 -> R.drawable.ic_selected_checkbox
                    else -> R.drawable.ic_unselected_checkbox
                }
            )
        }

    /** A tap selects the box, or unselects a selected one (a partly selected box becomes selected). */
    override fun toggle() {
        state = if (state == 1) 0 else 1
    }

    /** As [state]; selected and unselected take the checkbox selector of the brand [holidayType] names. */
    fun setState(state: Int, holidayType: Int) {
        this.state = state
        if (state != -1) setButtonDrawable(getHolidayType(holidayType).getCheckBoxSelector(this))
    }

    /** Takes the checkbox selector of the brand [holidayType] names (the departure list's rows call it). */
    fun updateBtn(holidayType: Int) = setButtonDrawable(getHolidayType(holidayType).getCheckBoxSelector(this))
}
