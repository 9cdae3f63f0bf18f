/*
 * A panel that shows one child's age for one guest room and opens a full-screen popup list of ages
 * 1 to 17 when the age text is tapped. The tap turns the displayed text back into a number, and
 * that number preselects the matching row in AgeAdapter. Picking a row dismisses the popup, writes
 * the age into the GuestRoom at the stored child index, redraws the age text and passes the age
 * and room index to the listener. setupPanel must run before any selection, because selectAge
 * reads the lateinit room.
 */
package com.callarix.ui_smart_search.ui.widgets

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_widget.Jet2TextView
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.databinding.HolidayChildAgePickerDialogBinding
import com.callarix.ui_smart_search.databinding.SsViewChildAgePanelBinding
import com.callarix.ui_smart_search.model.GuestRoom

class ChildAgePanelView(context: Context?, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Receives the chosen age and the room index passed to setupPanel; the child index is not
     * passed, since it is applied to the room directly.
     */
    interface AgeSelectorListener {
        fun onAgeSelected(age: Int, indexOfRoom: Int)
    }

    /**
     * Replaced on every showAgePicker call, so reading it before the first tap throws because it
     * is lateinit.
     */
    lateinit var childAgePickerDialogBinding: HolidayChildAgePickerDialogBinding
    /**
     * Inflated with attachToParent true, so the layout becomes this panel's children at
     * construction.
     */
    var ssViewChildAgePanelBinding: SsViewChildAgePanelBinding = SsViewChildAgePanelBinding.inflate(LayoutInflater.from(context), this, true)
    private val resources: Resources = getResources()
    /**
     * Assigned only in setupPanel; selectAge throws UninitializedPropertyAccessException if the
     * panel was never set up.
     */
    private lateinit var room: GuestRoom
    private var childIndex: Int = 0
    private var roomIndex: Int = 0
    private var listener: AgeSelectorListener? = null
    /**
     * Keeps the latest popup so selectAge can dismiss it; each opening replaces the reference with
     * a new PopupWindow.
     */
    private var popupWindow  : PopupWindow? = null

    init {
        ssViewChildAgePanelBinding.ageValue.setOnClickListener {
            // No age is stored in a field here, so the shown text is the only source for the
            // current value.
            val value = ssViewChildAgePanelBinding.ageValue.getText().toString()
            val  currentAge = getCoreValueAge(value)
            showAgePicker(currentAge)
        }
    }

    //Reads the age from the displayed text: 1 for the default value, 0 when no age is selected or no digits are found
    private fun getCoreValueAge(value:String): Int {
        val currentAge = when (value) {
            resources.getString(R.string.age_list_container_default_value) -> 1
            resources.getString(R.string.child_age_select_text) -> null
            else ->{
                // Every digit in the text is joined, so a text containing "12" gives 12, while a
                // text with no digits falls through to null and then 0.
                val filteredText = value.filter { it.isDigit() }
                if (filteredText.isNotEmpty()){
                    filteredText.toInt()
                }
                else
                    null
            }
        }
        return currentAge ?:0
    }

    /**
     * currentAge 0 matches no row, because rows hold ages 1 to 17, so the list opens with nothing
     * checked.
     */
    private fun showAgePicker(currentAge: Int) {
        removeView(this)
        popupWindow = PopupWindow(context)
        // The parent is passed only for layout params and the view is not attached; the popup
        // takes it as content.
        childAgePickerDialogBinding = HolidayChildAgePickerDialogBinding.inflate(LayoutInflater.from(context), this, false)
        childAgePickerDialogBinding.root.background = ContextCompat.getDrawable(context, R.drawable.age_field_background)
        popupWindow?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.age_field_background))

        val layoutManager = LinearLayoutManager(context)
        childAgePickerDialogBinding.ageList.layoutManager = layoutManager

        popupWindow?.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow?.height = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow?.isOutsideTouchable = true
        popupWindow?.animationStyle = R.style.PopupWindowAnimation

        childAgePickerDialogBinding.ageList.adapter = AgeAdapter(currentAge)
        popupWindow?.contentView = childAgePickerDialogBinding.root
        // Centred in the window that holds this view, with zero offsets.
        popupWindow?.showAtLocation(this, Gravity.CENTER,0,0)
    }


    /**
     * Any nonzero age hides the error group and activates the field, while 0 (no age chosen) shows
     * the error and clears activation.
     */
    fun highlightAgeText(childAge: Int){
        showOrHideAgeErrorItems(childAge != 0)
    }
    private fun showOrHideAgeErrorItems(isHighlight: Boolean) {
        ssViewChildAgePanelBinding.groupError.visibility = if (isHighlight) View.GONE else View.VISIBLE
        ssViewChildAgePanelBinding.ageValue.isActivated = isHighlight
    }

    /**
     * Age 0 shows the selection prompt; otherwise age is both the plural quantity and the format
     * argument, so 3 picks the plural form for 3 and inserts 3.
     */
    private fun setAgeText(age: Int) {
        val ageText = if (age == 0) resources.getString(R.string.child_age_select_text)
        else resources.getQuantityString(R.plurals.child_age_plurals, age, age)
        ssViewChildAgePanelBinding.ageValue.setText(ageText)
    }

    fun setListener(listener: AgeSelectorListener) {
        this.listener = listener
    }

    /**
     * indx is zero-based and the label shows indx + 1, so the first child is labelled with 1. The
     * error state is always cleared here, whatever childAge is, and only highlightAgeText shows it
     * again.
     */
    fun setupPanel(room: GuestRoom, indx: Int, indexOfRoom: Int, childAge: Int) {
        this.room = room
        this.roomIndex = indexOfRoom
        this.childIndex = indx
        ssViewChildAgePanelBinding.ageLabel.text = resources.getString(R.string.guest_selector_child_num_text, indx + 1)
        setAgeText(childAge)
        showOrHideAgeErrorItems(true)
    }

    inner class AgeAdapter(age: Int) : RecyclerView.Adapter<AgeAdapter.ViewHolder>() {
        /**
         * Row position p stands for age p + 1, so position 0 is age 1 and position 16 is age 17.
         */
        private val itemCount: Int = 17
        private var selectedAge = age
        private var checkedStates = BooleanArray(itemCount)

        override fun getItemCount(): Int { return itemCount }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var ageItem: LinearLayout? = null
            var ageTextView: Jet2TextView? = null
            var ageRadioButton: RadioButton? = null

            init {
                ageItem = v.findViewById(R.id.age_item)
                ageTextView = v.findViewById<View>(R.id.age_item_text) as Jet2TextView
                ageRadioButton = v.findViewById<View>(R.id.age_item_radio_button) as RadioButton
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(this@ChildAgePanelView.context).inflate(R.layout.age_list_item, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val age = position + 1
            holder.ageTextView?.text = resources.getQuantityString(R.plurals.child_age_plurals, age, age)
            // The row is checked only when its age equals selectedAge, and checkedStates mirrors
            // that row's checked state.
            if (selectedAge.equals(age)) {
                holder.ageRadioButton?.isChecked = true
                checkedStates[position] = true
            } else {
                holder.ageRadioButton?.isChecked = false
                checkedStates[position] = false
            }
            // The row and its radio button both call selectAge, so a tap on either picks the age.
            holder.ageItem?.setOnClickListener {
                selectAge(position)
            }

            holder.ageRadioButton?.setOnClickListener {
                selectAge(position)
            }

            if (holder.ageRadioButton?.isChecked==true) {
                holder.ageTextView?.let {
                    // Age 1 is announced with the default-value string, which getCoreValueAge also
                    // maps back to 1.
                    val ageValue = if (position == 0) resources.getString(R.string.age_list_container_default_value) else age.toString()
                    it.contentDescription = "Selected,$ageValue"
                }
            } else {
                holder.ageTextView?.let {
                    val ageValue = if (position == 0) resources.getString(R.string.age_list_container_default_value) else age.toString()
                    it.contentDescription = "Unselected,$ageValue"
                }
            }
        }

        /**
         * The popup is dismissed first; then the model, the adapter state, the panel text and the
         * listener are updated in that order.
         */
        fun selectAge(position: Int) {
            val age = position + 1
            this@ChildAgePanelView.popupWindow?.dismiss()
            checkedStates = BooleanArray(itemCount)
            // Writes into the GuestRoom given to setupPanel, at the child slot the panel was set
            // up for.
            room.setChildAge(childIndex, age)
            selectedAge = age
            checkedStates[position] = true
            // Redraws the rows so that only the new age shows as checked.
            notifyDataSetChanged()
            setAgeText(age)
            this@ChildAgePanelView.listener?.onAgeSelected(age, roomIndex)
        }
    }
}
