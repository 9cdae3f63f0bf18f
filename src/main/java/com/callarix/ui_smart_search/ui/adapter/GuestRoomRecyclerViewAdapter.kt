/*
 * Drives a guest picker in which each row edits one GuestRoom's adult count and child ages, and
 * tablets get an extra tile for adding a room. A counter change in a row goes to counterChange,
 * which updates the shared rooms list in place, recounts guests across all rooms and recomputes
 * each room's max limits before notifyDataSetChanged rebinds every row. setRoomDetails then reads
 * those limits and values back into the counters and rebuilds the child age rows. The caller reads
 * the same rooms list and calls doneClicked or fcpErrorValidation to check the selection before
 * accepting it.
 */
package com.callarix.ui_smart_search.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.FcpGuestErrorConfig
import com.callarix.block_common_utils.Utils
import com.callarix.dynatrace.UserActionHelper
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.analytics.SearchAnalyticsHelper
import com.callarix.ui_smart_search.databinding.GridLayoutAddButtonItemBinding
import com.callarix.ui_smart_search.databinding.GuestModalListItemBinding
import com.callarix.ui_smart_search.model.GuestRoom
import com.callarix.ui_smart_search.ui.activity.GuestModalActivity
import com.callarix.ui_smart_search.ui.widgets.ChildAgePanelView
import com.callarix.ui_smart_search.ui.widgets.CounterPlusMinusView
import unnamed.AddRoomClickListener
import unnamed.PercentFormatter
import unnamed.RemoveRoomClickListener
import unnamed.ViewClickListener4

/**
 * rooms is edited in place by addRoom and by the view holders, so the caller sees every change.
 * maxPAXCount caps the counted guests across all rooms, paxPAXPerRoom caps one room, and
 * currentHolidayType selects the counter theme and the add-tile styling.
 */
class GuestRoomRecyclerViewAdapter(
    private val context: Context,
    internal val rooms: MutableList<GuestRoom>,
    private val maxPAXCount:Int,
    private val paxPAXPerRoom : Int,
    private val maxRoomCount:Int,
    private val currentHolidayType : Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only one listener is held; each call to setCounterListener replaces the previous one.
     */
    private var counterListener: CounterMaxMinListener? = null
    private val analyticsHelper = SearchAnalyticsHelper()

    companion object {
        const val VIEW_TYPE_ROOM = 1
        const val VIEW_TYPE_ADD_BUTTON = 2

    }

    interface CounterMaxMinListener {
        fun setMaxMinValue()
        fun maxPAXReached()
    }

    fun setCounterListener(listener: CounterMaxMinListener) {
        counterListener = listener
    }

    /**
     * The new default room is appended at the end, so its position is rooms.size - 1. A full data
     * change is then announced because earlier rows also change, for example their close icons and
     * limits.
     */
    fun addRoom() {
        UserActionHelper.fireUserAction(
            "Add another room CTA",
            GuestRoomRecyclerViewAdapter::class.java.name
        )
        val roomTemp = GuestRoom()
        rooms.add(roomTemp)
        notifyItemInserted(rooms.size - 1)
        updateAddButtonVisibility()
        notifyDataSetChanged()
    }

    /**
     * Called after every counter change with true for the adult counter and false for the child
     * counter, plus the button code that the counter reported.
     */
    var plusMinusClickListener: PlusMinusClickListener? = null

    /**
     * Counts adults plus children whose stored age is not exactly 1. For example, adults 2 and
     * childages [0, 1, 5] count as 2 + 2 = 4. Limits and validation all compare against this
     * number.
     */
    fun totalPaxCount(): Int {
        var count = 0
        rooms.forEach { room ->
            count += room.adults
            if (room.childages.isNotEmpty()) {
                count += room.childages.count { it < 1 || it >= 2 }
            }
        }
        return count
    }

    /**
     * Applies only on phones, where the add control belongs to the host screen; tablets show the
     * in-list tile through getItemCount instead. On phones the context must be a
     * GuestModalActivity, or the cast throws.
     */
    private fun updateAddButtonVisibility() {
        if (!Utils.isTabletBasedOnPhysicalSize(context)) {
            if (rooms.size == maxRoomCount) {
                (context as GuestModalActivity).isAddButtonVisible(false)
            } else if (rooms.size < maxRoomCount) {
                (context as GuestModalActivity).isAddButtonVisible(true)
            }
        }
    }



    /**
     * messageId is a string resource id for the result message.
     */
    data class ValidationError(val isValid: Boolean, val messageId: Int)

    /**
     * Checks run in this order: the total guest count against maxPaxCount, then any unset age of 0
     * in any room, then, per room, that adults are at least the number of children aged below 2.
     * Example: a room with 1 adult and childages [1, 1] gives invalidAgeCount 2, so
     * warning_dialog_message_text is returned. An empty rooms list is valid.
     */
    fun doneClicked(maxPaxCount:Int): ValidationError {

        rooms.forEach { room ->
            // the total number of passengers must not exceed the given limit
            if (totalPaxCount() > maxPaxCount) {
                return ValidationError(false, R.string.invalid)
            }

            if (rooms.any { it.childages.contains(0) }) {
                return ValidationError(
                    false,
                    R.string.warning_dialog_select_age_message_text
                )
            }

            // Counts the children in this room whose age is below 2, each of whom needs an adult
            // in the same room.
            var invalidAgeCount = 0

            room.childages.forEach {
                if (it < 2)
                    invalidAgeCount++
                if (it == 0)
                    return ValidationError(
                        false,
                        R.string.warning_dialog_select_age_message_text
                    )
            }

            if (room.adults < invalidAgeCount)
                return ValidationError(false, R.string.warning_dialog_message_text)


        }
        return ValidationError(true, R.string.valid)
    }

    /**
     * title and subTitle come from the config, or are empty strings when the config or the entry
     * is null.
     */
    data class ValidationErrorForFCP(val isValid: Boolean, val title: String, val subTitle: String)

    /**
     * The result is valid only when every room has at least two adults and at least one child.
     * Otherwise the error is chosen as follows: a single room with one adult and children gives
     * adultsChildCountEachRoomError; any room with two or more adults and no children gives
     * twoAdultsNoChildSelected; any other failing case gives multipleRoomWithOneAdultEachError. An
     * empty list is invalid with empty texts.
     */
    fun fcpErrorValidation(fcpErrorData: FcpGuestErrorConfig?): ValidationErrorForFCP {
        if (rooms.isNotEmpty()) {
            if (rooms.size == 1 && rooms[0].adults == 1 && rooms[0].childages.isNotEmpty()) {
                return ValidationErrorForFCP(false,fcpErrorData?.adultsChildCountEachRoomError?.title?:"",fcpErrorData?.adultsChildCountEachRoomError?.subTitle?:"")
            } else {
                if (rooms.isNotEmpty()) {
                    // The first room that is not "two or more adults, no children" starts the two
                    // full scans below, and the result is returned from inside them. When every
                    // room is "two or more adults, no children", the loop finishes and control
                    // falls to the return after it.
                    rooms.forEach { element ->
                        if (!(element.adults >= 2 && element.childages.isEmpty())) {
                            if (rooms.isNotEmpty()) {
                                rooms.forEach { room ->
                                    if (room.adults >= 2 && room.childages.isEmpty()) {
                                        return ValidationErrorForFCP(
                                            false,
                                            fcpErrorData?.twoAdultsNoChildSelected?.title
                                                ?: "",
                                            fcpErrorData?.twoAdultsNoChildSelected?.subTitle
                                                ?: ""
                                        )
                                    }
                                }
                            }
                            // Reached only when no room has two or more adults without children.
                            // Any room that lacks either two adults or a child then fails.
                            if (rooms.isNotEmpty()) {
                                rooms.forEach { room ->
                                    if (room.adults >= 2 && room.childages.isNotEmpty()) {

                                    } else {
                                        return ValidationErrorForFCP(
                                            false,
                                            fcpErrorData?.multipleRoomWithOneAdultEachError?.title
                                                ?: "",
                                            fcpErrorData?.multipleRoomWithOneAdultEachError?.subTitle
                                                ?: ""
                                        )
                                    }
                                }
                            }
                            return ValidationErrorForFCP(true, "", "")
                        }
                    }
                }
                // every room has two or more adults and no children
                return ValidationErrorForFCP(
                    false,
                    fcpErrorData?.twoAdultsNoChildSelected?.title ?: "",
                    fcpErrorData?.twoAdultsNoChildSelected?.subTitle ?: ""
                )
            }
        }
        return ValidationErrorForFCP(false, "", "")
    }


    /**
     * On tablets one extra slot holds the add tile until maxRoomCount is reached. Example:
     * maxRoomCount 4 with 2 rooms gives 3 items, and position 2 is the tile. Phones show only the
     * rooms.
     */
    override fun getItemCount(): Int {
        return if (Utils.isTabletBasedOnPhysicalSize(context)) {
            if (rooms.size == maxRoomCount) {
                rooms.size
            } else
                rooms.size + 1
        } else
            rooms.size
    }

    /**
     * The add tile can only be the slot right after the last room, and only on tablets. Every
     * other position is a room row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (!Utils.isTabletBasedOnPhysicalSize(context) || position != rooms.size) {
            VIEW_TYPE_ROOM
        } else
            VIEW_TYPE_ADD_BUTTON
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == VIEW_TYPE_ROOM) {
            (holder as GuestViewHolder).apply {
                // Room holders keep their own childPanels list and inflated age rows. Marking them
                // non-recyclable keeps that state from being handed to another room's position.
                setIsRecyclable(false)
                bind(position)
            }
        } else {
            (holder as AddRoomViewHolder).bind()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == VIEW_TYPE_ROOM) {
            val binding = DataBindingUtil.inflate<GuestModalListItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.guest_modal_list_item, parent, false
            )
            // The counters are themed once at creation, since the holiday type is fixed for the
            // adapter's lifetime.
            binding.guestRoomItemAdultCounter.setTheme(currentHolidayType)
            binding.guestRoomItemChildCounter.setTheme(currentHolidayType)
            return GuestViewHolder(binding, inflater)
        } else {
            val binding = DataBindingUtil.inflate<GridLayoutAddButtonItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.grid_layout_add_button_item, parent, false
            )
            // For holiday types that return null, the layout's own drawables and text color stay
            // in place.
            getHolidayTypeValues(currentHolidayType)?.apply {
                val (ringDrawable, plusDrawable, color) = this
                binding.gridButtonAddRoom.apply {
                    background= ContextCompat.getDrawable(context, ringDrawable)
                    setImageDrawable(ContextCompat.getDrawable(context, plusDrawable))

                }
                binding.gridButtonText.setTextColor(ContextCompat.getColor(context, color))
            }
            return AddRoomViewHolder(binding)
        }
    }

    // ring drawable, plus drawable and text color of the add button for themed holiday types
    private fun getHolidayTypeValues(holidayType: Int): Triple<Int, Int, Int>? {
        // Only types 4 and 5 have a styling triple; every other value yields null.
        return when(holidayType){
            4->{
                Triple(R.drawable.grid_item_ring_ie,R.drawable.ic_plus_ie,com.callarix.theme.R.color.indulgent_escapes)
            }
            5->{
                Triple(R.drawable.grid_item_ring_vibe,R.drawable.ic_plus_vibe,com.callarix.theme.R.color.vibe_plus_button_color)
            }
            else->{
                null
            }
        }
    }

    /**
     * childPanels mirrors the rows in childAgeContainer: entry i is the panel inside the row
     * tagged i. updateChildPanels keeps the two in step.
     */
    inner class GuestViewHolder(binding: GuestModalListItemBinding, private val inflater: LayoutInflater) :
        RecyclerView.ViewHolder(binding.root) {

        val roomLabel = binding.tvRoomLabelCount
        val adultCounter = binding.guestRoomItemAdultCounter
        val childCounter = binding.guestRoomItemChildCounter
        private val childPanel = binding.llGuestRoomChildPanel
        private val childAgeContainer = binding.tlChildAgeContainer
        private val closeIcon = binding.ivclose
        private val childPanels = ArrayList<ChildAgePanelView>()
        /**
         * Applies the same counting rule as totalPaxCount to a single room, so children aged
         * exactly 1 do not use up room capacity.
         */
        private fun paxCount(room: GuestRoom): Int {
            var paxcount = room.adults
            if (room.childages.isNotEmpty()) {
                room.childages.forEach { age ->
                    if (age < 1 || age >= 2) ++paxcount
                }
            }
            return paxcount
        }

        /**
         * Listeners capture this binding's position. Every change ends in notifyDataSetChanged,
         * which rebinds all rows, so positions are refreshed after a room is removed.
         */
        fun bind(position: Int) {
            setRoomDetails(position)

            val removeRoomClickListener = RemoveRoomClickListener(position,this, this@GuestRoomRecyclerViewAdapter)
            closeIcon.setOnClickListener(removeRoomClickListener)

            val counterChangeListener = object : CounterPlusMinusView.CounterChangeListener {
                override fun onCounterChangeListener(
                    view: CounterPlusMinusView?, value: Int, buttonClicked: Int
                ) {
                    counterChange(view, position, value, buttonClicked)
                    //update UI
                    notifyDataSetChanged()
                }
            }

            adultCounter.setChangeListener(counterChangeListener)
            childCounter.setChangeListener(counterChangeListener)
            // The accessibility labels are set after setRoomDetails has applied the current limits
            // and values. Each button gets a label for its enabled or disabled state.
            if (!adultCounter.plusButton.isEnabled) {
                adultCounter.plusButton.contentDescription =
                    context.getString(com.callarix.block_widget.R.string.add_adult_disable)
            } else {
                adultCounter.plusButton.contentDescription =
                    context.getString(com.callarix.block_widget.R.string.add_adult)
            }
            if (!adultCounter.minusButton.isEnabled) {
                adultCounter.minusButton.contentDescription =
                    context.getString(com.callarix.block_widget.R.string.remove_adult_disable)
            } else {
                adultCounter.minusButton.contentDescription =
                    context.getString(com.callarix.block_widget.R.string.remove_adult)
            }
            if (!childCounter.plusButton.isEnabled) {
                childCounter.plusButton.contentDescription =
                    context.getString(com.callarix.block_widget.R.string.add_child_disable)
            } else {
                childCounter.plusButton.contentDescription =
                    context.getString(com.callarix.block_widget.R.string.add_child)
            }

            if (!childCounter.minusButton.isEnabled) {
                childCounter.minusButton.contentDescription =
                    context.getString(com.callarix.block_widget.R.string.remove_child_disable)
            } else {
                childCounter.minusButton.contentDescription =
                    context.getString(com.callarix.block_widget.R.string.remove_child)
            }

            // Adult wording is singular below 2. Child wording is singular for 0 and 1.
            adultCounter.counterView.contentDescription =
                if (adultCounter.currentValue < 2) PercentFormatter.percentFormatter(adultCounter.currentValue, "adult selected") else PercentFormatter.percentFormatter(
                    adultCounter.currentValue, "adults selected"
                )
            childCounter.counterView.contentDescription =
                if (childCounter.currentValue == 1 || childCounter.currentValue == 0) PercentFormatter.percentFormatter(
                    childCounter.currentValue, "child selected"
                ) else PercentFormatter.percentFormatter(
                    childCounter.currentValue, "children selected"
                )
        }

        /**
         * The room is updated before the total is recounted, so the max check sees the new value.
         * Reaching the exact total cap hands off to maxPAXReached; any other total recomputes
         * every room's limits.
         */
        fun counterChange(view: CounterPlusMinusView?, position: Int, value: Int, buttonClicked: Int) {
            if (view == adultCounter) {
                //Adult Counter

                rooms[position].adults = value
                val paxCount = totalPaxCount()
                if (paxCount == maxPAXCount) {
                    counterListener?.maxPAXReached()
                } else {
                    setCounterMaxCount()
                }
                plusMinusClickListener?.click(true, buttonClicked)

            } else {
                // child counter

                val childCount = value - rooms[position].childages.size
                // Only one child is added or removed per call, whatever the difference. Example: 2
                // ages and value 3 add one child, while value 1 removes one.
                if (childCount > 0)
                    rooms[position].addChild()
                else if (childCount < 0)
                    rooms[position].removeChild()

                val paxCount = totalPaxCount()
                if (paxCount == maxPAXCount) {
                    counterListener?.maxPAXReached()
                } else {
                    setCounterMaxCount()
                }

                // update child age panels
                updateChildPanels(position)
                plusMinusClickListener?.click(false, buttonClicked)
            }


        }
        @SuppressLint("InflateParams")
        fun updateChildPanels(roomPosition: Int) {
            val roomChildCount = rooms[roomPosition].childages.size

            if (roomChildCount > 0) childPanel.visibility = View.VISIBLE
            else childPanel.visibility = View.GONE


            if (roomChildCount != childAgeContainer.childCount)
                if (roomChildCount > childAgeContainer.childCount) {
                    for (i in childAgeContainer.childCount until roomChildCount) {

                        // Each new row is tagged with its child index, so the shrink path can find
                        // the last row by tag.
                        val childAgeRow =
                            inflater.inflate(R.layout.ss_tablerow_child_age, childAgeContainer, false) as TableRow


                        val childPanel = childAgeRow.findViewById<View>(R.id.tr_ss_child_age_panel) as ChildAgePanelView
                        childPanel.setListener(object : ChildAgePanelView.AgeSelectorListener {

                            // totalPaxCount skips children aged exactly 1, so choosing that age
                            // lowers the counted total. In that case every room's adult and child
                            // limits are raised by one while the total is still below the cap.
                            override fun onAgeSelected(age: Int, indexOfRoom: Int) {
                                //update room object
                                if (totalPaxCount() < maxPAXCount && age == 1) {
                                    rooms.forEach { room ->
                                        room.maxAdultLimit++
                                        room.maxChildLimit++
                                    }
                                    counterListener?.setMaxMinValue()
                                }
                                childPanel.highlightAgeText(age)
                                notifyDataSetChanged()
                            }
                        })
                        childAgeRow.setTag(i)
                        childPanels.add(childPanel)
                        childAgeContainer.addView(childAgeRow)

                        childPanel.setupPanel(
                            rooms[roomPosition],
                            i,
                            roomPosition,
                            rooms[roomPosition].childages[i]
                        )
                    }
                } else {
                    // Each pass drops the last panel and the row tagged with the new last index,
                    // then re-reads the table size. Example: 3 rows with 1 child removes the rows
                    // tagged 2 and then 1.
                    var tableChildCount = childAgeContainer.childCount
                    while (tableChildCount > roomChildCount) {
                        //REMOVE List of child panels
                        childPanels.removeAt(childPanels.size - 1)
                        tableChildCount--

                        //REMOVE TableRow from tableLayout
                        val tr: View? = childAgeContainer.findViewWithTag(tableChildCount)
                        if (tr != null) {
                            childAgeContainer.removeView(tr)
                        }
                        tableChildCount = childAgeContainer.childCount
                    }
                }
            else {
                //SAME COUNT
                //SETUP PANELS AGAIN
                for (i in 0 until rooms[roomPosition].childages.size) {
                    // With equal counts the panels already exist, so only their room, index and
                    // age are refreshed.
                    childPanels[i].setupPanel(
                        rooms[roomPosition],
                        i,
                        roomPosition,
                        rooms[roomPosition].childages[i]
                    )
                }
            }
        }

        /**
         * A room with no spare capacity has its limits frozen at its current counts. A room with
         * spare capacity gets its current counts plus the free capacity across all rooms. Example:
         * cap 9, per room 4, room A with 2 adults and one child aged 5 (3 counted), room B with 4
         * adults. That gives 2 free overall; A gets an adult max of 4 and a child max of 3, and B
         * is frozen at 4 adults and 0 children.
         */
        fun setCounterMaxCount() {
            val paxCountAllRooms = totalPaxCount()
            val availablePax = maxPAXCount - paxCountAllRooms
            for (i in rooms.indices) {
                val availableRoomPax = paxPAXPerRoom - paxCount(rooms[i])
                if(availableRoomPax==0) {
                    rooms[i].maxAdultLimit = rooms[i].adults
                    rooms[i].maxChildLimit =rooms[i].childages.size
                }
                if (availableRoomPax >= 1) {
                    rooms[i].maxAdultLimit = rooms[i].adults + availablePax
                    rooms[i].maxChildLimit = rooms[i].childages.size + availablePax
                }
            }
            counterListener?.setMaxMinValue()
        }

        @SuppressLint("StringFormatMatches")
        fun setRoomDetails(position: Int) {
            // Room numbers are shown 1-based. The close icon appears only when there is more than
            // one room, so the last room can't be removed.
            roomLabel.text = context.resources.getString(R.string.guest_selector_room_num, (position + 1))
            if (rooms.size > 1) {
                closeIcon.visibility = View.VISIBLE
            } else {
                closeIcon.visibility = View.GONE
            }
            val availableRoomPax = paxPAXPerRoom - paxCount(rooms[position])
            val availableTotalPax = maxPAXCount - totalPaxCount()
            // Stored limits apply only while both the room and the overall total have space left.
            // Otherwise each counter's max is pinned to its current value, so plus can't go
            // higher. Adults never go below 1.
            if (availableRoomPax > 0 && availableTotalPax>0) {
                if (paxCount(rooms[position]) == paxPAXPerRoom) {
                    adultCounter.setMinMax(
                        1,
                        rooms[position].adults
                    )
                    childCounter.setMinMax(0, rooms[position].childages.size)
                } else {
                    adultCounter.setMinMax(
                        1,
                        rooms[position].maxAdultLimit
                    )
                    childCounter.setMinMax(0, rooms[position].maxChildLimit)
                }
            } else {
                adultCounter.setMinMax(1, rooms[position].adults)
                childCounter.setMinMax(0, rooms[position].childages.size)
            }

            // Values are set after the limits so they fall inside the new range. The age rows are
            // rebuilt last, from the updated child count.
            adultCounter.setCurrentVal(rooms[position].adults)
            childCounter.setCurrentVal(rooms[position].childages.size)
            updateChildPanels(position)
        }

        /**
         * Expects childPanels to hold at least as many entries as the room has children. Each
         * panel highlights the age stored at its index.
         */
        fun validateChildAgeSelector(room: GuestRoom) {
            room.childages.forEachIndexed { index, age ->
                childPanels[index].highlightAgeText(age)
            }

        }
    }


    /**
     * The tile's content description and click listeners are reset on every bind. Both the button
     * and the surrounding view call back into this adapter.
     */
    inner class AddRoomViewHolder(private val binding: GridLayoutAddButtonItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.gridButtonAddRoom.contentDescription = context.getString(R.string.add_another_room)
            binding.gridButtonAddRoom.setOnClickListener(AddRoomClickListener(this@GuestRoomRecyclerViewAdapter))
            binding.gridViewAddButton.setOnClickListener(ViewClickListener4(this@GuestRoomRecyclerViewAdapter, 1))

        }

    }


    /**
     * isAdult tells the adult counter from the child counter, and buttonClicked is passed through
     * unchanged from CounterPlusMinusView.
     */
    interface PlusMinusClickListener {
        fun click(isAdult: Boolean, buttonClicked: Int)
    }
}
