// Stand-in for kizitonwose CalendarView 1.x (not served): a RecyclerView of months, members the app calls. Each month
// shows its header (cv_monthHeaderResource) over its weeks of day cells (cv_dayViewResource), bound by the app's binders.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

/**
 * In this stub, months stack vertically as one list item each, whose header and week rows are
 * built anew on every bind; nothing shows unless a day layout is known when setup runs.
 */
open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {
    var dayBinder: DayBinder<*>? = null
    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
    var monthMarginTop: Int = 0
    var months: List<YearMonth> = emptyList()
        private set
    var firstDayOfWeek: DayOfWeek = DayOfWeek.MONDAY
        private set
    var dayViewResource: Int = 0
    var monthHeaderResource: Int = 0

    init {
        val names = listOf("cv_dayViewResource", "cv_monthHeaderResource")
        val ids = names.map { context.resources.getIdentifier(it, "attr", context.packageName) }
        if (attrs != null && ids.all { it != 0 }) {
            val values = context.obtainStyledAttributes(attrs, ids.toIntArray())
            dayViewResource = values.getResourceId(0, 0)
            monthHeaderResource = values.getResourceId(1, 0)
            values.recycle()
        }
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek
        months = generateSequence(startMonth) { if (it < endMonth) it.plusMonths(1) else null }.toList()
        if (dayViewResource != 0 && adapter == null) {
            layoutManager = LinearLayoutManager(context)
            adapter = MonthAdapter()
        }
        adapter?.notifyDataSetChanged()
    }

    fun scrollToMonth(month: YearMonth) {
        val index = months.indexOf(month)
        if (index >= 0) scrollToPosition(index)
    }

    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    var dayWidth: Int = 0
    var dayHeight: Int = 0

    /**
     * This stub ignores the day and rebinds every month, where the library refreshes only the
     * month that holds it.
     */
    fun notifyDayChanged(day: CalendarDay) {
        adapter?.notifyDataSetChanged()
    }

    /**
     * Likewise ignores the date and rebinds all months.
     */
    fun notifyDateChanged(date: LocalDate) {
        adapter?.notifyDataSetChanged()
    }

    /** The weeks of [month], from the week of its first day to that of its last, days of other months owned by them. */
    private fun weeksOf(month: YearMonth): List<List<CalendarDay>> {
        val first = month.atDay(1)
        // Leading days: a month starting on a Wednesday with Monday first gives (3 − 1 + 7) % 7 =
        // 2, so the grid starts two days earlier.
        var day = first.minusDays(((first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7).toLong())
        val weeks = ArrayList<List<CalendarDay>>()
        while (!day.isAfter(month.atEndOfMonth())) {
            weeks.add((0 until 7).map { i ->
                val date = day.plusDays(i.toLong())
                val owner = when {
                    date.isBefore(first) -> DayOwner.PREVIOUS_MONTH
                    date.isAfter(month.atEndOfMonth()) -> DayOwner.NEXT_MONTH
                    else -> DayOwner.THIS_MONTH
                }
                CalendarDay(date, owner)
            })
            day = day.plusDays(7)
        }
        return weeks
    }

    private inner class MonthAdapter : Adapter<ViewHolder>() {
        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            object : ViewHolder(LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }) {}

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val column = holder.itemView as LinearLayout
            column.removeAllViews()
            val inflater = LayoutInflater.from(column.context)
            val weeks = weeksOf(months[position])
            if (monthHeaderResource != 0) {
                val header = inflater.inflate(monthHeaderResource, column, false)
                (monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?)?.let { it.bind(it.create(header), CalendarMonth(months[position], weeks)) }
                column.addView(header)
            }
            weeks.forEach { week ->
                val row = LinearLayout(column.context)
                week.forEach { day ->
                    val cell = inflater.inflate(dayViewResource, row, false)
                    (dayBinder as DayBinder<ViewContainer>?)?.let { it.bind(it.create(cell), day) }
                    row.addView(cell, LinearLayout.LayoutParams(if (dayWidth > 0) dayWidth else 0,
                        if (dayHeight > 0) dayHeight else LayoutParams.WRAP_CONTENT, if (dayWidth > 0) 0f else 1f))
                }
                column.addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            }
        }
    }
}
