/*
 * Shows the guide or checklist entries of one modal in a single row layout. For each item it
 * chooses between a button and a content entry, and for entries between a tinted icon and a check
 * box. Button taps and check box changes go to the GuideToPerfectHolidayIntf listener. Check state
 * lives in the GuideViewModel's checkMap, matched by uniqueTag, so setViewModel must be called
 * before binding for saved checks to show and new ones to be kept.
 */
package com.callarix.ui_homescreen.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.CheckedContent
import com.callarix.block_common_models.HolidayContentItem
import com.callarix.block_common_models.HolidayContentItemType
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.viewmodel.GuideViewModel

/**
 * Rows of the guide/checklist screen: an entry with its title and text (a check box on the
 * checklists), or one of its buttons, which goes back to the screen through the interface (a "welcome_video"
 * button opens its video).
 */
class GuideToHolidayAdapter(
    private val context: Context,
    private val holidayType: HolidayType,
    private val listener: GuideToPerfectHolidayIntf,
    private val modalTitle: String,
    private val items: ArrayList<HolidayContentItem>?
) : RecyclerView.Adapter<GuideToHolidayAdapter.ViewHolder>() {

    /**
     * Of these callbacks, the adapter calls openVideo, handleButtonClick, changeIconColor and
     * sendEventOnChecklistItemClick.
     */
    interface GuideToPerfectHolidayIntf {
        fun openPDf(url: String, title: String)
        fun openVideo(url: String)
        fun openWebContent(url: String, modalTitle: String?)
        fun openCheckFlightTime()
        fun openInFlightMenuPdf(url: String, conditionalAirportUrl: String)
        fun openExternalBrowser(redirectUrl: String)
        fun handleButtonClick(action: String, modalLink: String?, modalTitle: String?, tag: String?)
        fun sendEventOnChecklistItemClick(action: String, brand: String, checklistItem: String)
        fun sendCheckListEvent(eventName: String, action: String, title: String, description: String)
        fun changeIconColor(holidayType: String, guideIcon: ImageView)
        fun openWebView(url: String?)
    }

    private var viewModel: GuideViewModel? = null
    /**
     * This is an exact, case-sensitive match on the modal title. Any other title gives icons
     * instead of check boxes.
     */
    private val isChecklist = modalTitle == "Holiday checklist" || modalTitle == "Trip checklist"

    fun setViewModel(viewModel: GuideViewModel) {
        this.viewModel = viewModel
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tvGuideTitle)
        val subtitle: TextView = view.findViewById(R.id.tvGuideSubtitle)
        val checkBox: CheckBox = view.findViewById(R.id.cbForChecklist)
        val icon: ImageView = view.findViewById(R.id.ivGuideIcon)
        val button: TextView = view.findViewById(R.id.btnGeneric)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(context).inflate(R.layout.guide_to_holiday_item, parent, false)
    )

    /**
     * A null list gives zero rows, so the items!! in onBindViewHolder is never reached with null.
     */
    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items!![position]
        // Every type other than MAIN_ITEM is drawn as a button.
        val isButton = item.itemType != HolidayContentItemType.MAIN_ITEM
        holder.title.visibility = if (isButton) View.GONE else View.VISIBLE
        holder.subtitle.visibility = holder.title.visibility
        holder.button.visibility = if (isButton) View.VISIBLE else View.GONE
        holder.checkBox.visibility = if (!isButton && isChecklist) View.VISIBLE else View.GONE
        holder.icon.visibility = if (!isButton && !isChecklist) View.VISIBLE else View.GONE
        if (isButton) {
            holder.button.text = item.title
            holder.button.setOnClickListener {
                // A null modalLink is templated into the text "null".
                if (item.tag == "welcome_video") listener.openVideo("${item.modalLink}")
                else listener.handleButtonClick("${item.title}", item.modalLink, item.modalTitle, item.tag)
            }
            return
        }
        holder.title.text = item.title
        holder.subtitle.text = item.description
        if (!isChecklist) {
            listener.changeIconColor(holidayType.themeName, holder.icon)
            return
        }
        val checkMap = viewModel?.checkMap
        val stored = checkMap?.firstOrNull { it.uniqueTag == item.uniqueTag }
        // The listener is removed first because rows are recycled. Setting isChecked while the
        // previous item's listener is still attached would record that item's state and send a
        // check event for it.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = stored?.isChecked == true
        // The entry is looked up again at tap time. If none exists, one is built from the item and
        // appended to checkMap, so the next bind of that uniqueTag finds it. With no view model,
        // checkMap is null, and the new entry is dropped after the event is sent.
        holder.checkBox.setOnCheckedChangeListener { _, checked ->
            val entry = checkMap?.firstOrNull { it.uniqueTag == item.uniqueTag }
                ?: CheckedContent(item.title, item.description, item.uniqueTag, isCustom = item.isCustom)
                .also { checkMap?.add(it) }
            entry.isChecked = checked
            listener.sendEventOnChecklistItemClick(
                if (checked) "check" else "uncheck", holidayType.brandName, "${item.title}"
            )
        }
    }
}
