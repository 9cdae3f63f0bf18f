/*
 * Binds a list of HomepageKSPItem entries into RecyclerView rows that each show an icon, a title
 * and a subtitle. The adapter holds the list and carousel-wide styling from CarouselContent, and
 * on each bind passes them with fallback colours into HomepageKSPViewHolder.bind. The holder sizes
 * the icon by kspType and loads the image with Glide. It then tints the icon background and
 * applies each item's font sizes and styles, falling back to the carousel defaults. Holders are
 * marked not recyclable, so each row is bound on a fresh holder.
 */
package com.callarix.ui_homescreen.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.callarix.block_common_models.single_app.CarouselContent
import com.callarix.block_common_models.single_app.HomepageKSPItem
import com.callarix.block_common_utils.loadImageCustomUrl
import com.callarix.ui_homescreen.databinding.HomepageKspItemViewBinding
import com.callarix.ui_homescreen.utility.toPx
import kotlin.math.roundToInt

/**
 * kspType chooses the icon sizing branch in bind, and only "flight" and "holiday" resize the icon.
 */
class HomepageKSPAdapter(
    private val context: Context,
    private val kspList: ArrayList<HomepageKSPItem>,
    private val iconBackgroundColor: String?,
    private val kspItem: CarouselContent,
    private val kspType: String,
) :
    RecyclerView.Adapter<HomepageKSPAdapter.HomepageKSPViewHolder>() {
    override fun getItemCount(): Int {
        return kspList.size
    }

    override fun onBindViewHolder(holder: HomepageKSPViewHolder, position: Int) {
        // Marking the holder not recyclable keeps RecyclerView from reusing it for another
        // position. Styles that bind leaves untouched, such as the typeface when no bold or italic
        // pair matches, therefore cannot carry over from an earlier item.
        holder.setIsRecyclable(false)
        // Null colours fall back to "#203240" here, so bind always receives a non-null string to
        // hand to Color.parseColor.
        holder.bind(
            context, kspList[position], kspItem.titleFontSize, kspItem.subtitleFontSize,
            iconBackgroundColor ?: "#203240",
            kspItem.titleColor ?: "#203240",
            kspItem.titleColor ?: "#203240",
            kspItem.iconSizeFlight,
            kspItem.iconSizeFlight,
            kspType
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomepageKSPViewHolder {
        val rowItemBinding = HomepageKspItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HomepageKSPViewHolder(rowItemBinding)
    }

    class HomepageKSPViewHolder(kspItem: HomepageKspItemViewBinding) :
        RecyclerView.ViewHolder(kspItem.root) {
        val binding = kspItem

        fun bind(
            context: Context,
            ksp: HomepageKSPItem,
            defaultTitleFontSize: Int,
            defaultSubtitleFontSize: Int,
            color: String,
            titleColor: String,
            subTitleColor: String,
            iconSizeFlight: Int,
            iconSizeHoliday: Int,
            kspType: String,
        ) {
            // Any other kspType leaves the icon at its layout size. For "flight", an icon size of
            // 24 is converted by toPx and rounded to whole pixels for both width and height, and
            // requestLayout makes the new size take effect.
            when {
                kspType == "flight" -> {
                    binding.imgKsp.layoutParams.width = (iconSizeFlight.toPx).roundToInt()
                    binding.imgKsp.layoutParams.height = (iconSizeFlight.toPx).roundToInt()
                    binding.imgKsp.requestLayout()
                }
                kspType == "holiday" -> {
                    binding.imgKsp.layoutParams.width = (iconSizeHoliday.toPx).roundToInt()
                    binding.imgKsp.layoutParams.height = (iconSizeHoliday.toPx).roundToInt()
                    binding.imgKsp.requestLayout()
                }
            }

            // Glide loads ksp.image through the shared loadImageCustomUrl helper into imgKsp. The
            // statement after it needs imgKsp's background to be a GradientDrawable or the cast
            // throws, and Color.parseColor throws on a colour string it cannot parse.
            Glide
                .with(context)
                .loadImageCustomUrl(ksp.image, context)
                .into(binding.imgKsp)
            (binding.imgKsp.background as GradientDrawable).setColor(Color.parseColor(color))
            binding.tvTitle.text = ksp.title
            binding.tvSubTitle.text = ksp.subtitle
            binding.tvTitle.setTextColor(Color.parseColor(titleColor))
            binding.tvSubTitle.setTextColor(Color.parseColor(subTitleColor))
            binding.clMainKsp.contentDescription = ksp.accessibilityText
            // A per-item size above zero wins, and zero or less uses the carousel default, so a
            // titleFontSize of 0 with a default of 16 sets 16. TextView.textSize takes the value
            // in sp.
            if (ksp.titleFontSize > 0F) {
                binding.tvTitle.textSize = ksp.titleFontSize
            } else {
                binding.tvTitle.textSize = defaultTitleFontSize.toFloat()
            }
            if (ksp.subTitleFontSize > 0F) {
                binding.tvSubTitle.textSize = ksp.subTitleFontSize
            } else {
                binding.tvSubTitle.textSize = defaultSubtitleFontSize.toFloat()
            }

            // Only explicit true/false pairs change the typeface. If both flags are false or
            // either is null, the title keeps the typeface from its layout.
            if (ksp.titleIsBold == true && ksp.titleIsItalic == true) {
                binding.tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD_ITALIC)
            } else if (ksp.titleIsBold == true && ksp.titleIsItalic == false) {
                binding.tvTitle.typeface = Typeface.DEFAULT_BOLD
            } else if (ksp.titleIsBold == false && ksp.titleIsItalic == true) {
                binding.tvTitle.typeface = Typeface.defaultFromStyle(Typeface.ITALIC)
            }

            // The subtitle follows the same rule as the title, driven by its own two flags.
            if (ksp.subTitleIsBold == true && ksp.subTitleIsItalic == true) {
                binding.tvSubTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD_ITALIC)
            } else if (ksp.subTitleIsBold == true && ksp.subTitleIsItalic == false) {
                binding.tvSubTitle.typeface = Typeface.DEFAULT_BOLD
            } else if (ksp.subTitleIsBold == false && ksp.subTitleIsItalic == true) {
                binding.tvSubTitle.typeface = Typeface.defaultFromStyle(Typeface.ITALIC)
            }
        }
    }
}
