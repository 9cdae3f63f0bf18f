/*
 * Shows a fixed list of KSPItem rows, each with an image, title and subtitle. Any item can
 * override the default font sizes and bold or italic styles. The init block stores the caller's
 * list and the two default sizes. onBindViewHolder hands these to each holder's bind, which loads
 * the image with Glide and applies text, sizes and typefaces.
 */
package com.callarix.ui_homescreen.ui.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.callarix.block_common_models.KSPItem
import com.callarix.block_common_utils.Utils
import com.callarix.block_context_provider.ContextProvider
import com.callarix.ui_homescreen.databinding.KspItemBinding

@StabilityInferred(parameters = 0)
class KpiScrollerAdapter(
    kspList: ArrayList<KSPItem>,
    visibleItems: Int,
    defaultTitleFontSize: Int,
    defaultSubtitleFontSize: Int
) : RecyclerView.Adapter<KpiScrollerAdapter.KpiViewHolder>() {
    /**
     * The caller's list object itself is stored, so changes made to it show up on a later rebind.
     */
    private val kspItems: ArrayList<KSPItem>
    private val titleFontSize: Int
    private val subtitleFontSize: Int
    override fun getItemCount(): Int {
        return kspItems.size
    }

    override fun onBindViewHolder(holder: KpiViewHolder, position: Int) {
        // bind leaves a typeface unchanged when no style case matches. Keeping holders out of
        // reuse stops one item's style from carrying over to another.
        holder.setIsRecyclable(false)
        holder.bind(kspItems[position], titleFontSize, subtitleFontSize)
    }

    @StabilityInferred(parameters = 0)
    class KpiViewHolder(kspItem: KspItemBinding) : RecyclerView.ViewHolder(kspItem.root) {
        private val binding: KspItemBinding = kspItem

        fun bind(ksp: KSPItem, defaultTitleFontSize: Int, defaultSubtitleFontSize: Int) {
            // Without a context the image load is skipped, but the text and styles are still
            // applied.
            val context = ContextProvider.provideContext()
            if (context != null) {

                Glide.with(context).load(Utils.formatUrl("https://app.example", ksp.imageUrl)).into(binding.imgKsp)
            }
            binding.tvTitle.text = ksp.title
            binding.tvSubTitle.text = ksp.subTitle

            // Only a positive size overrides the default. Example: titleFontSize 0 with a default
            // of 14 gives 14sp.
            if (ksp.titleFontSize > 0) binding.tvTitle.textSize = ksp.titleFontSize.toFloat() else binding.tvTitle.textSize =
                defaultTitleFontSize.toFloat()

            if (ksp.subTitleFontSize > 0) binding.tvSubTitle.textSize =
                ksp.subTitleFontSize.toFloat() else binding.tvSubTitle.textSize = defaultSubtitleFontSize.toFloat()

            // The flags are compared with true and false explicitly, so a null flag matches
            // nothing. Bold true with italic null leaves the typeface as it was, and so does both
            // being false.
            if (ksp.isTitleBold == true && ksp.isTitleItalic == true) binding.tvTitle.setTypeface(Typeface.defaultFromStyle(
                Typeface.BOLD_ITALIC)) else if (ksp.isTitleBold == true && ksp.isTitleItalic == false) binding.tvTitle.setTypeface(
                Typeface.DEFAULT_BOLD) else if (ksp.isTitleBold == false && ksp.isTitleItalic == true) binding.tvTitle.setTypeface(
                Typeface.defaultFromStyle(Typeface.ITALIC))

            if (ksp.isSubTitleBold == true && ksp.isSubTitleItalic == true) binding.tvSubTitle.setTypeface(Typeface.defaultFromStyle(
                Typeface.BOLD_ITALIC)) else if (ksp.isSubTitleBold == true && ksp.isSubTitleItalic == false) binding.tvSubTitle.setTypeface(
                Typeface.DEFAULT_BOLD) else if (ksp.isSubTitleBold == false && ksp.isSubTitleItalic == true) binding.tvSubTitle.setTypeface(
                Typeface.defaultFromStyle(Typeface.ITALIC))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KpiViewHolder {
        val kspItem = KspItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return KpiViewHolder(kspItem)
    }

    /**
     * All three vals are assigned only here, from the constructor parameters.
     */
    init {
        kspItems = kspList
        titleFontSize = defaultTitleFontSize
        subtitleFontSize = defaultSubtitleFontSize
    }
}
