/*
 * Shows a booking's passengers as checkable rows and limits how many can be selected. The
 * constructor wraps each passenger in a PassengerHolder and seeds its selected flag from the
 * shared BoardingPassSelection. A row click asks the listener to toggle that passenger. The row
 * then re-reads the selection, recomputes whether the limit is reached and redraws every row.
 * getStateForItem reports each row's selected flag as 1 or 0.
 */
package com.callarix.ui_boardingpass.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.BoardingPassPassenger
import com.callarix.block_common_utils.RecyclerListSelectorSeparator
import com.callarix.ui_boardingpass.R
import com.callarix.ui_boardingpass.model.FlightDataItem
import com.callarix.ui_boardingpass.utils.BoardingPassSelection

class BoardingPassSelectPassengerAdapter : RecyclerView.Adapter<BoardingPassSelectPassengerAdapter.ViewHolder>, RecyclerListSelectorSeparator.ListItemStateProvider {
    private val passengerHolders: MutableList<PassengerHolder> = ArrayList()
    private val listener: PassengerSelectionListener
    private val selection: BoardingPassSelection
    private val flightDataItem: FlightDataItem?
    private val maxSpaces: Int
    private var full: Boolean

    constructor(
        boardingPassBooking: FlightDataItem?,
        selection: BoardingPassSelection,
        maxSpaces: Int,
        listener: PassengerSelectionListener
    ) {
        this.selection = selection
        this.listener = listener
        this.flightDataItem = boardingPassBooking
        this.maxSpaces = maxSpaces
        // The limit counts as reached once the selection holds maxSpaces passengers or more, e.g.
        // maxSpaces 2 and count 2 gives full.
        full = selection.count >= maxSpaces
        if (boardingPassBooking?.passengers != null) {
            for (p in boardingPassBooking.passengers!!) {
                val passengerHolder = PassengerHolder()
                passengerHolders.add(passengerHolder)
                passengerHolder.passenger = p
                // Rows that start ticked are passengers the selection already holds.
                passengerHolder.selected = selection.containsPassenger(p!!)
            }
        }

    }

    // 1 marks a selected row, 0 an unselected one
    override fun getStateForItem(index: Int): Int {
        // Indexes outside the holder list report the unselected state 0.
        if (index >= 0 && index < passengerHolders.size) {
            return if (passengerHolders[index].selected) 1 else 0
        }
        return 0
    }

    override fun getItemCount(): Int {
        // The constructor built passengerHolders one-to-one from this same passenger list, so
        // positions line up.
        return flightDataItem?.passengers?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater.inflate(R.layout.row_select_passenger, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setItem(passengerHolders[position])
    }

    inner class ViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        private val nameText: TextView = rootView.findViewById(R.id.tvPassengerName)
        private val checkBox: CheckBox = rootView.findViewById(R.id.cbPassenger)
        private var passengerHolder: PassengerHolder? = null
        fun setItem(passengerHolder: PassengerHolder) {
            this.passengerHolder = passengerHolder
            nameText.text =
                passengerHolder.passenger?.title + " " + passengerHolder.passenger?.firstName + " " + passengerHolder.passenger?.lastName
            val selected = passengerHolder.selected
            checkBox.isChecked = selected
            // Only unselected rows are disabled when full, so selected rows stay enabled and can
            // still be unticked to free a space.
            val disabled = full && !selected
            rootView.isEnabled = !disabled
            nameText.isEnabled = !disabled
            checkBox.isEnabled = !disabled
            rootView.isActivated = selected
            nameText.isActivated = selected
        }

        init {
            // Toggles the passenger and refreshes whether further selections are allowed
            rootView.setOnClickListener {
                if (passengerHolder != null) {
                    listener.onPassengerSelected(
                        passengerHolder!!.passenger,
                        !passengerHolder!!.selected
                    )
                    // The flag is read back from the selection rather than flipped, so the row
                    // matches what the listener actually did. If the listener ignored the toggle,
                    // the row keeps its state.
                    passengerHolder!!.selected =
                        selection.containsPassenger(
                            passengerHolder!!.passenger!!
                        )
                    // Computes the flag again after every toggle, e.g. count dropping from 2 to 1
                    // with maxSpaces 2 clears full.
                    full = selection.count >= maxSpaces
                    // Every row is redrawn because a change in full changes the enabled state of
                    // all unselected rows, not just this one.
                    notifyDataSetChanged()
                }
            }
        }
    }

    inner class PassengerHolder {
        var selected = false
        var passenger: BoardingPassPassenger? = null
    }

    interface PassengerSelectionListener {
        fun onPassengerSelected(
            passenger: BoardingPassPassenger?,
            selected: Boolean
        )
    }
}
