/*
 * Feeds a RecyclerView with the items of a CarouselContent, one bound view for each entry of
 * flightSmartSearchKSPList. Each view holder applies carousel-wide settings, such as icon size,
 * text colours and fallback font sizes. It also applies per-item settings from the
 * HomepageKSPItem: image, texts, accessibility text, font sizes and bold and italic flags. The
 * holder is an inner class so it can read the adapter's carouselContent directly.
 */
package com.callarix.ui_flight_smart_search.ui.adapter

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
import com.callarix.ui_flight_smart_search.databinding.FlightsSmartSearchKspItemViewBinding
import kotlin.math.roundToInt

class FlightsSmartSearchKSPAdapter(
    val carouselContent: CarouselContent
) :
    RecyclerView.Adapter<FlightsSmartSearchKSPAdapter.FlightsSmartSearchKSPViewHolder>() {

    /**
     * A null list counts as zero items, so onBindViewHolder, which unwraps the list with !!, is
     * only called when the list exists.
     */
    override fun getItemCount(): Int = carouselContent.flightSmartSearchKSPList?.size ?: 0

    /**
     * Converts dp to pixels using the system display metrics, not the view's context; for example,
     * 24 at density 2.0 gives 48.0.
     */
    fun Number.getToPx(): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics
        )
    }

    override fun onBindViewHolder(holder: FlightsSmartSearchKSPViewHolder, position: Int) {
        // Marks the holder as not recyclable, so RecyclerView does not return it to the pool for
        // reuse at another position.
        holder.setIsRecyclable(false)
        holder.bind(carouselContent.flightSmartSearchKSPList!![position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FlightsSmartSearchKSPViewHolder {
        return FlightsSmartSearchKSPViewHolder(
            FlightsSmartSearchKspItemViewBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )
    }


    inner class FlightsSmartSearchKSPViewHolder(
        val binding: FlightsSmartSearchKspItemViewBinding
    ) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(ksp: HomepageKSPItem) {
            // The icon is square: both sides use the same carousel-wide size, converted from dp
            // and rounded to whole pixels.
            binding.imgKsp.layoutParams.width = carouselContent.iconSizeFlight.getToPx().roundToInt()
            binding.imgKsp.layoutParams.height =
                carouselContent.iconSizeFlight.getToPx().roundToInt()

            Glide.with(binding.imgKsp.context).loadImageCustomUrl(
                ksp.image,
                binding.imgKsp.context
            ).into(binding.imgKsp)

            binding.tvTitle.text = ksp.title
            binding.tvSubTitle.text = ksp.subtitle

            binding.clMain.contentDescription = ksp.accessibilityText

            // Both colour strings must parse with Color.parseColor, for example as #RRGGBB, or it
            // throws IllegalArgumentException.
            binding.tvTitle.setTextColor(Color.parseColor(carouselContent.textColorFlightSmartSearch))
            binding.tvSubTitle.setTextColor(Color.parseColor(carouselContent.subTitleColorFlightSmartSearch))

            // A per-item size above zero wins, and zero or less falls back to the carousel size.
            // setTextSize with one argument takes scaled-pixel units, so 14 means 14sp.
            if (ksp.titleFontSize > 0) {
                binding.tvTitle.setTextSize(ksp.titleFontSize)
            } else {
                binding.tvTitle.setTextSize(carouselContent.titleFontSize.toFloat())
            }


            if (ksp.subTitleFontSize > 0) {
                binding.tvSubTitle.setTextSize(ksp.subTitleFontSize)
            } else {
                binding.tvSubTitle.setTextSize(carouselContent.subtitleFontSize.toFloat())
            }


            // Only three combinations change the typeface. When both flags are false or either is
            // null, no branch runs and the view keeps the typeface it already had.
            if (ksp.titleIsBold == true && ksp.titleIsItalic == true) {
                binding.tvTitle.typeface =
                    Typeface.defaultFromStyle(Typeface.BOLD_ITALIC)
            } else if (ksp.titleIsBold == true && ksp.titleIsItalic == false) {
                binding.tvTitle.typeface = Typeface.DEFAULT_BOLD
            } else if (ksp.titleIsBold == false && ksp.titleIsItalic == true) {
                binding.tvTitle.typeface =
                    Typeface.defaultFromStyle(Typeface.ITALIC)
            }
            if (ksp.subTitleIsBold == true && ksp.subTitleIsItalic == true) {
                binding.tvSubTitle.typeface =
                    Typeface.defaultFromStyle(Typeface.BOLD_ITALIC)
            } else if (ksp.subTitleIsBold == true && ksp.subTitleIsItalic == false) {
                binding.tvSubTitle.setTypeface(Typeface.DEFAULT_BOLD)
            } else if (ksp.subTitleIsBold == false && ksp.subTitleIsItalic == true) {
                binding.tvSubTitle.typeface =
                    Typeface.defaultFromStyle(Typeface.ITALIC)
            }


        }
    }

}
