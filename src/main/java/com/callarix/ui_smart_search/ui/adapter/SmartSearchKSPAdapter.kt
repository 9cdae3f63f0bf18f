package com.callarix.ui_smart_search.ui.adapter

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.callarix.block_common_models.single_app.CarouselContent
import com.callarix.block_common_models.single_app.HomepageKSPItem
import com.callarix.block_common_utils.loadImageCustomUrl
import com.callarix.ui_smart_search.databinding.SmartSearchKspItemViewBinding
import kotlin.math.roundToInt

/**
 * This class defines the layout of KSP content, including Holiday, HolidayCityBreaks, HolidayIndulgentEscape, HolidayVibeSmartSearch
 * It extends RecyclerView.Adapter and inflates the KSP layout for RecyclerView items.
 *
 * @param carouselContent The data source containing the KSP content.
 * @param currentHolidayType The currently selected holiday type to determine content.
 */
class SmartSearchKSPAdapter(val carouselContent: CarouselContent, private val currentHolidayType: Int) :
    RecyclerView.Adapter<SmartSearchKSPAdapter.SmartSearchKSPViewHolder>() {

    var kspList: ArrayList<HomepageKSPItem> = ArrayList()

    /**
     * Provides the number of items in the dataset, based on the selected holiday type.
     */
    override fun getItemCount(): Int {
        // Only holiday types 1, 2, 4 and 5 have items. Any other value gives zero rows, so the
        // else branch in onBindViewHolder is not reached through this count.
        return when (currentHolidayType) {
            1 -> carouselContent.holidayKSPList?.size ?: ArrayList<HomepageKSPItem>().size
            2 -> carouselContent.cityBreakSmartSearchKSPList?.size
                ?: ArrayList<HomepageKSPItem>().size

            4 -> carouselContent.indulgentEscapeSmartSearchKSPList?.size
                ?: ArrayList<HomepageKSPItem>().size

            5 -> carouselContent.vibeSmartSearchKSPList?.size
                ?: ArrayList<HomepageKSPItem>().size

            else -> 0
        }
    }

    /**
     * Called by RecyclerView to bind data to a ViewHolder at a given position.
     * It assigns the KSP content to the ViewHolder for display.
     */
    override fun onBindViewHolder(holder: SmartSearchKSPViewHolder, position: Int) {
        // Holders are never reused. The typeface blocks below leave the typeface unchanged when
        // neither flag is true, so a reused holder would keep the previous item's style.
        holder.setIsRecyclable(false)
        when (currentHolidayType) {
            1 -> {
                // The list is chosen again on every bind, with the same mapping as getItemCount,
                // so position always indexes the list that was counted.
                kspList = carouselContent.holidayKSPList ?: ArrayList()
            }

            2 -> {
                kspList = carouselContent.cityBreakSmartSearchKSPList ?: ArrayList()
            }

            4 -> {
                kspList = carouselContent.indulgentEscapeSmartSearchKSPList ?: ArrayList()
            }

            5 -> {
                kspList = carouselContent.vibeSmartSearchKSPList ?: ArrayList()
            }

            else -> {
                kspList = carouselContent.holidayKSPList ?: ArrayList()
            }
        }

        val ksp = kspList[position]
        holder.bind(ksp)
    }

    /**
     * Called by RecyclerView when it needs to create a new ViewHolder instance.
     * Inflates the KSP "smart_search_ksp_item_view.xml" layout and returns the corresponding ViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmartSearchKSPViewHolder {
        val binding = SmartSearchKspItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SmartSearchKSPViewHolder(binding)
    }

    /**
     * ViewHolder class responsible for holding and binding KSP data to the UI.
     */
    inner class SmartSearchKSPViewHolder(private val binding: SmartSearchKspItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds the KSP data (icon, title, subtitle) to the UI components.
         *
         * @param ksp The KSP item that contains the data to bind.
         */
        fun bind(ksp: HomepageKSPItem) {
            // Width and height use the same carousel icon size, so the icon is square. For
            // example, 24 dp at density 2.0 gives 48 px.
            binding.imgKsp.layoutParams.width =
                carouselContent.iconSizeFlight.toPx.roundToInt()
            binding.imgKsp.layoutParams.height =
                carouselContent.iconSizeFlight.toPx.roundToInt()
            Glide.with(binding.imgKsp.context)
                .loadImageCustomUrl(ksp.image, binding.imgKsp.context)
                .into(binding.imgKsp)

            binding.tvTitle.text = ksp.title
            binding.tvSubTitle.text = ksp.subtitle
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as one missing the leading '#'.
            binding.tvTitle.setTextColor(Color.parseColor(carouselContent.textColorFlightSmartSearch))
            binding.tvSubTitle.setTextColor(Color.parseColor(carouselContent.subTitleColorFlightSmartSearch))
            binding.clKSPItem.contentDescription = ksp.accessibilityText

            // A size of zero or less means the item sets no size, so the carousel-wide default is
            // used. textSize is applied in sp.
            if (ksp.titleFontSize > 0.0f) {
                binding.tvTitle.textSize = ksp.titleFontSize
            } else {
                binding.tvTitle.textSize = carouselContent.titleFontSize.toFloat()
            }
            if (ksp.subTitleFontSize > 0.0f) {
                binding.tvSubTitle.textSize = ksp.subTitleFontSize
            } else {
                binding.tvSubTitle.textSize = carouselContent.subtitleFontSize.toFloat()
            }

            when {
                // Comparing with == true also covers null flags. If neither flag is true, or
                // either is null, no branch matches and the typeface stays as it was.
                ksp.titleIsBold == true && ksp.titleIsItalic == true -> binding.tvTitle.typeface =
                    Typeface.defaultFromStyle(Typeface.BOLD_ITALIC)

                ksp.titleIsBold == true && ksp.titleIsItalic == false -> binding.tvTitle.typeface =
                    Typeface.DEFAULT_BOLD

                ksp.titleIsBold == false && ksp.titleIsItalic == true -> binding.tvTitle.typeface =
                    Typeface.defaultFromStyle(Typeface.ITALIC)
            }

            when {
                ksp.subTitleIsBold == true && ksp.subTitleIsItalic == true -> binding.tvSubTitle.typeface =
                    Typeface.defaultFromStyle(Typeface.BOLD_ITALIC)

                ksp.subTitleIsBold == true && ksp.subTitleIsItalic == false -> binding.tvSubTitle.typeface =
                    Typeface.DEFAULT_BOLD

                ksp.subTitleIsBold == false && ksp.subTitleIsItalic == true -> binding.tvSubTitle.typeface =
                    Typeface.defaultFromStyle(Typeface.ITALIC)
            }
        }
    }

    /**
     * Extension property to convert dp to px (pixels)
     */
    val Number.toPx: Float
        get() = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics
        )
}
