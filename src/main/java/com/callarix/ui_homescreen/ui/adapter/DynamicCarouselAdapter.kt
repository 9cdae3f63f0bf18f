/*
 * Shows HomeCarouselItem cards through data binding and sizes each card for tablet or phone
 * screens. setViewModel must be called before the RecyclerView creates any holder, because
 * onCreateViewHolder passes the lateinit view model into every binding. Sizes, icon dimensions and
 * text sizes are computed once per created holder, and bind only swaps the item.
 * setDynamicCarouselList replaces the data reference without notifying the adapter, so new items
 * appear only when a rebind happens.
 */
package com.callarix.ui_homescreen.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.HomeCarouselItem
import com.callarix.block_common_utils.ResourceUtils
import com.callarix.ui_homescreen.databinding.DynamicCarouselItemLayoutBinding
import com.callarix.ui_homescreen.viewmodel.HomePanelViewModel

@StabilityInferred(parameters = 0)
class DynamicCarouselAdapter : RecyclerView.Adapter<DynamicCarouselAdapter.DynamicCarouselViewHolder>() {

    private var dynamicCarouselList: List<HomeCarouselItem>? = null
    /**
     * Read once when the adapter is constructed.
     */
    private val isTablet = ResourceUtils.isTablet
    lateinit var homePanelViewModel: HomePanelViewModel
    override fun getItemCount(): Int {
        // A list that was never set reports zero items, so onBindViewHolder is not reached before
        // the list exists.
        return if (dynamicCarouselList != null) dynamicCarouselList!!.size else 0
    }

    fun setViewModel(homePanelViewModel: HomePanelViewModel) {
        this.homePanelViewModel = homePanelViewModel
    }
    fun setDynamicCarouselList(homeDynamicCarouselList: List<HomeCarouselItem>) {
        // This only swaps the reference; this method sends no change notification.
        this.dynamicCarouselList = homeDynamicCarouselList

    }

    @StabilityInferred(parameters = 0)
    class DynamicCarouselViewHolder(itemBinding: DynamicCarouselItemLayoutBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        private val binding: DynamicCarouselItemLayoutBinding = itemBinding

        fun bind(dynamicCarouselItem: HomeCarouselItem?) {
            binding.dynamicCarousel = dynamicCarouselItem
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DynamicCarouselViewHolder {
        val itemBinding = DynamicCarouselItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        itemBinding.setHomePanelViewModel(homePanelViewModel)
        // Width rule: tablets use getTabletWidth. Phones use 225dp above 5.5 inches and 200dp
        // otherwise.
        var viewWidth = 200
        if (isTablet) {
            viewWidth = ResourceUtils.getTabletWidth()
        } else {
            if (ResourceUtils.deviceScreenInches() > 5.5) {
                viewWidth = ResourceUtils.dpToPixels(225)
            } else {
                viewWidth = ResourceUtils.dpToPixels(200)
            }
        }
        // Tablets get height = width × 2.5 / 4 and phones width × 3 / 4, using integer division.
        // Example: a 601px phone width gives 1803 / 4 = 450px.
        val viewHeight = if (isTablet) {
            ((viewWidth * 2.5) / 4).toInt()
        } else (viewWidth * 3) / 4

        val params = LinearLayout.LayoutParams(viewWidth, viewHeight)
        itemBinding.getRoot().setLayoutParams(params)

        val imgCardIcon = itemBinding.ivCardIcon
        // The icon is resized only on tablets, to 35dp square or 50dp above 7 inches. Phones keep
        // the size from the layout.
        if(isTablet)
        {
            var imageSize = 35
            if (ResourceUtils.deviceScreenInches() > 7) {
                imageSize = 50
            }
            val layoutParams: ViewGroup.LayoutParams = imgCardIcon.layoutParams
            layoutParams.height = ResourceUtils.dpToPixels(imageSize)
            layoutParams.width = ResourceUtils.dpToPixels(imageSize)
            imgCardIcon.layoutParams = layoutParams
        }

        val tvCardText = itemBinding.tvCardText
        // The TextView textSize setter takes sp. Tablets use 12, or 17 above 7 inches. Phones use
        // 15, or 17 above 5.5 inches.
        if(isTablet){
            var textSize = 12.0f
            if(ResourceUtils.deviceScreenInches() > 7){
                textSize = 17.0f
            }
            tvCardText.textSize = textSize
        }else{
            var textSize = 15.0f
            if(ResourceUtils.deviceScreenInches() > 5.5){
                textSize = 17.0f
            }
            tvCardText.textSize = textSize
        }

        return DynamicCarouselViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: DynamicCarouselViewHolder, position: Int) {

        // The list must already be set here. Positions come from getItemCount, so they stay within
        // its size.
        holder.bind(dynamicCarouselList!![position])
    }
}
