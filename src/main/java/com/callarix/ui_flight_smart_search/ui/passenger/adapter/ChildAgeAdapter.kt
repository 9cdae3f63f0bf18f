/*
 * Shows one row per child in the passenger selector, each with a title and an age picker that
 * opens a full-screen popup list of ages. Ages are kept in childAges with one slot per row: 0
 * means not chosen, 1 means under two, and any larger value is the age itself. A popup selection
 * comes back to the row's ViewHolder, which writes the slot, redraws the row and passes the array
 * to IChildUpdated. setCount resizes the array and reports the new count, and setHighlightErrors
 * marks unset rows on the next bind.
 */
package com.callarix.ui_flight_smart_search.ui.passenger.adapter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_widget.Jet2TextView
import com.callarix.ui_flight_smart_search.R

class ChildAgeAdapter(
    mChildAges: IntArray,
    mCount: Int,
    private val childUpdateListener: IChildUpdated
) : RecyclerView.Adapter<ChildAgeAdapter.ViewHolder>() {
    /**
     * setCount resizes this array to the new count. updateViewState shows any row past its end as
     * unset.
     */
    private var childAges: IntArray = mChildAges
    private var count: Int = mCount
    /**
     * When true, every row with no age chosen is drawn with the error background and the error
     * message.
     */
    private var highlightErrors: Boolean = false

    interface IChildUpdated {
        fun onChildAgeUpdated(childAges: IntArray)
        fun onChildCountUpdated(childCount: Int)
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), AdapterView.OnItemClickListener, AgesAdapter.IAgeSelected {
        private var position: Int = 0
        /**
         * This is assigned only in showAgePopup, so onAgeSelected must not run before the popup
         * has been opened from this holder.
         */
        lateinit var popupWindow: PopupWindow
        /**
         * bind sets this to the holder itself, and showAgePopup hands it to the popup's
         * AgesAdapter as that adapter's callback.
         */
        lateinit var listener: AgesAdapter.IAgeSelected
        val mAgePicker: TextView = itemView.findViewById(R.id.lblAgePicker)
        val mTitle: Jet2TextView = itemView.findViewById(R.id.title)
        val rlMainLayout: RelativeLayout = itemView.findViewById(R.id.rlMain)
        private val context: Context = itemView.context
        private val errorField: LinearLayout = itemView.findViewById(R.id.errorField)

        fun showAgePopup(holder: ChildAgeAdapter.ViewHolder, adapter: ChildAgeAdapter) {
            val context: Context = holder.context
            val layoutInflater = LayoutInflater.from(context)
            val popupView: View = layoutInflater.inflate(R.layout.child_age_picker_dialog, null, false)
            holder.popupWindow = PopupWindow(context)
            holder.popupWindow.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        context,
                        R.color.pop_up_transparent
                    )
                )
            )
            val layoutManager = LinearLayoutManager(context)
            val popupList = popupView.findViewById<RecyclerView>(R.id.ageList)
            // The list sits in a LinearLayout, so its params are cast to that type to give it the
            // same margin on all four sides.
            val params: LinearLayout.LayoutParams = popupList.layoutParams as LinearLayout.LayoutParams
            params.leftMargin = context.resources.getDimension(R.dimen.pop_window_child_age_flight_smart).toInt()
            params.rightMargin = context.resources.getDimension(R.dimen.pop_window_child_age_flight_smart).toInt()
            params.topMargin = context.resources.getDimension(R.dimen.pop_window_child_age_flight_smart).toInt()
            params.bottomMargin = context.resources.getDimension(R.dimen.pop_window_child_age_flight_smart).toInt()
            popupList.layoutParams = params

            popupList.layoutManager = layoutManager

            holder.popupWindow.width = WindowManager.LayoutParams.MATCH_PARENT
            holder.popupWindow.height = WindowManager.LayoutParams.MATCH_PARENT
            holder.popupWindow.isOutsideTouchable = true
            // The checked row is the stored age minus one. Age 1 (under two) checks row 0, age 5
            // checks row 4, and an unset 0 gives -1, so nothing is checked.
            popupList.adapter = AgesAdapter(context, adapter.childAges, holder.listener, adapter.childAges[holder.position] - 1)
            holder.popupWindow.contentView = popupView
            holder.popupWindow.showAtLocation(holder.itemView, Gravity.CENTER, 0, 0)
        }

        fun bind(aPosition: Int, aHighlightError: Boolean) {
            position = aPosition
            val title = context.getString(R.string.guest_panel_child, aPosition + 1) + ":"
            mTitle.text = title
            listener = this
            // This description is provisional: updateViewState, called below, replaces it with the
            // title plus the age or the placeholder text.
            val contentDescription = mTitle.text.toString() + mAgePicker.text.toString()
            rlMainLayout.contentDescription = contentDescription
            mAgePicker.setOnClickListener { showAgePopup(this, this@ChildAgeAdapter) }
            updateViewState(aHighlightError)
        }

        fun updateViewState(highlightError: Boolean) {
            // Guards against a row index past the end of childAges by treating that row as having
            // no age chosen.
            val age = if(childAges.size > position) {
                childAges[position]
            } else {
                0
            }

            if (age > 0) {
                // Stored age 1 is the under-two choice; ages of 2 and up are shown as the plain
                // number, so a stored 7 shows "7".
                val ageString = if (age == 1) {
                    context.getString(R.string.guest_selector_under_two)
                } else {
                    String.format("%d", age)
                }
                mAgePicker.text = ageString
                mAgePicker.background = ContextCompat.getDrawable(context, R.drawable.background_content)
                mAgePicker.isActivated = false
                errorField.visibility = View.GONE
                val contentDescription = mTitle.text.toString() + ageString
                rlMainLayout.contentDescription = contentDescription
            } else {
                mAgePicker.text = context.getString(R.string.guest_selector_age_placeholder)
                // The activated state and the error field follow highlightError only here, for an
                // unset age; a chosen age always clears both.
                mAgePicker.isActivated = highlightError
                errorField.visibility = if (highlightError) View.VISIBLE else View.GONE
                if (highlightError) {
                    mAgePicker.background = ContextCompat.getDrawable(context, R.drawable.error_background_rectangular)
                } else {
                    mAgePicker.background = ContextCompat.getDrawable(context, R.drawable.background_content)
                }
                val contentDescription = mTitle.text.toString() + context.getString(R.string.guest_selector_age_placeholder)
                rlMainLayout.contentDescription = contentDescription
            }
        }

        override fun onAgeSelected(position: Int) {
            // The callback is ignored unless this holder's popup is on screen.
            if (popupWindow.isShowing) {
                val selectedAge: Int = position
                popupWindow.dismiss()
                // Row position p is stored as p + 1, so row 0 (under two) saves 1 and row 4 saves
                // 5. This matches the encoding updateViewState reads.
                childAges[this.position] = selectedAge + 1
                updateViewState(false)
                if (position == 0) {
                    mAgePicker.text = context.getString(R.string.guest_selector_under_two)
                } else {
                    mAgePicker.text = (position + 1).toString()
                }
                // Passes the adapter's own array, not a copy, so the listener also sees later
                // edits to it.
                childUpdateListener.onChildAgeUpdated(childAges)
            }
        }

        override fun onItemClick(adapterView: AdapterView<*>?, view: View, aPosition: Int, aValue: Long) {
            // Uses the item id rather than the position, with the same plus-one encoding as
            // onAgeSelected.
            childAges[position] = aValue.toInt() + 1
            updateViewState(false)
        }
    }

    override fun getItemCount(): Int {
        return count
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.child_age_item, parent, false
        )
        return ViewHolder(itemView)
    }

    /**
     * Builds a new array of the requested size and copies each age whose index is below both the
     * old and the new count; every other slot starts at 0. For example, ages [3, 5, 0] with count
     * 3 and aCount 2 give [3, 5], and a later aCount of 4 gives [3, 5, 0, 0].
     */
    fun setCount(aCount: Int) {
        val newAges = IntArray(aCount)
        for ((index, age) in childAges.withIndex()) {
            if (aCount > 0) {
                if (index < aCount) {
                    if (count > index) newAges[index] = childAges[index]
                }
            }
        }
        for (index in childAges.size - 1 downTo aCount) {
            childAges[index] = 0
        }
        count = aCount
        childAges = newAges
        // The listener hears about the new count before the rows are rebound.
        childUpdateListener.onChildCountUpdated(aCount)
        notifyDataSetChanged()
    }
    /**
     * Rebinds every row so that unset ages gain or drop the error state.
     */
    fun setHighlightErrors(aHighlightError: Boolean) {
        highlightErrors = aHighlightError
        notifyDataSetChanged()
    }

    /**
     * Every bind passes the adapter-wide highlight flag, so error display switches on or off for
     * all unset rows at once.
     */
    override fun onBindViewHolder(holder: ChildAgeAdapter.ViewHolder, position: Int) {
        holder.bind(position, highlightErrors)
    }
}
