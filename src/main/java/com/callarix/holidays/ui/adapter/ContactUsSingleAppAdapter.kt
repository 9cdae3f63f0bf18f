/*
 * Shows button titles in a RecyclerView, each bound through data binding to an inflated button
 * layout, and passes a tapped title to a HolidayButtonsClickListener. The adapter owns one title
 * list and hands the same instance to every holder, so a click reads the title at the bound
 * position when the tap happens.
 */
package com.callarix.holidays.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.callarix.holidays.R
import com.callarix.holidays.databinding.ContactUsSingleAppButtonBinding
import com.callarix.theme.HolidayType

class ContactUsSingleAppAdapter(
    buttonList: List<String>,
    private val listener: HolidayButtonsClickListener
) : RecyclerView.Adapter<ContactUsSingleAppAdapter.ViewHolder>() {

    /**
     * Copies the constructor list, so later changes to the caller's list do not reach the adapter.
     */
    private val buttonTitles = ArrayList(buttonList)

    constructor(listener: HolidayButtonsClickListener, holidayType: HolidayType?) : this(emptyList(), listener)

    /**
     * Replaces the contents in place, so the list instance that holders read from stays the same.
     */
    fun setContactItemList(list: List<String>) {
        buttonTitles.clear()
        buttonTitles.addAll(list)
    }
    lateinit var binding: ContactUsSingleAppButtonBinding

    override fun getItemCount() = buttonTitles.size

    interface HolidayButtonsClickListener {
        fun openContactFragment(title: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.contact_us_single_app_button, parent, false
        )
        // Applies any pending binding expressions at once rather than on the next frame.
        binding.executePendingBindings()

        return ViewHolder(binding.root, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Uses the binding already attached to the holder's view, and falls back to the most
        // recently inflated binding only if none is found.
        holder.bindItems(DataBindingUtil.getBinding(holder.itemView) ?: binding, buttonTitles, position)
    }

    class ViewHolder(itemView: View, private val listener: HolidayButtonsClickListener) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(
            binding: ContactUsSingleAppButtonBinding,
            buttonTitles: ArrayList<String>,
            position: Int
        ) {

            with(itemView) {
                binding.btnHoliday.text = buttonTitles[position]

                // The index is captured at bind time, but the title is looked up only when the
                // view is tapped.
                setOnClickListener {
                    listener.openContactFragment(buttonTitles[position])
                }
            }
        }
    }
}
