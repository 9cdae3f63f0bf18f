/*
 * Supplies ViewPager pages that each show one image from imageUrls, loaded by Glide after the URL
 * is joined to the holiday base URL. In full-screen mode each page is a PhotoView with a
 * placeholder, and otherwise a centre-cropped ImageView with the placeholder as its background.
 * Every page reports taps with its position through OnImageClickListener. destroyItem removes
 * whichever page view the pager hands back.
 */
package com.callarix.ui_homescreen.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.Utils
import com.callarix.block_common_utils.loadImageCustomUrl
import com.callarix.ui_homescreen.R

class HotelOverviewImagePageAdapter(
    private val isFullScreen: Boolean,
    val context: Context,
    private val imageUrls: List<String>?,
    private val listener: OnImageClickListener
) : PagerAdapter() {

    interface OnImageClickListener {
        fun onImageClicked(position: Int)
    }

    override fun getCount(): Int {
        // A null list counts as zero pages, so the pager has no position to request from
        // instantiateItem and the non-null assertion there is not reached.
        return imageUrls?.size ?: 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view itself as the key, so an identity comparison
        // matches a page to its view.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Each stored path is combined with CommonConstants.HOLIDAY_BASE_URL by Utils.formatUrl
        // before loading.
        val url = Utils.formatUrl(CommonConstants.HOLIDAY_BASE_URL, imageUrls!![position])
        val itemView = if (isFullScreen) {
            PhotoView(context).apply {
                adjustViewBounds = true

                // The adapter's context is used, not the view's own
                val adapterContext = this@HotelOverviewImagePageAdapter.context
                Glide
                    .with(adapterContext)
                    .loadImageCustomUrl(url, adapterContext)
                    .placeholder(R.drawable.image_placeholder)
                    .into(this)

                // Page 0 uses the full-screen description string and later pages use the plain
                // one. Both get a 1-based position and the total, so position 2 of 5 images
                // formats with 3 and 5.
                val fullScreenContentDescription: String = if (position == 0) {
                    adapterContext.getString(
                        R.string.hotel_image_full_screen_content_description,
                        position + 1,
                        imageUrls.size
                    )
                } else {
                    adapterContext.getString(
                        R.string.hotel_image_content_description,
                        position + 1,
                        imageUrls.size
                    )
                }
                contentDescription = fullScreenContentDescription
            }
        } else {
            // Here the placeholder is set as the background, so it stays behind the loaded image
            // instead of being replaced by it.
            ImageView(context).apply {
                setBackgroundResource(R.drawable.image_placeholder)
                val adapterContext = this@HotelOverviewImagePageAdapter.context
                Glide
                    .with(adapterContext)
                    .loadImageCustomUrl(url, adapterContext)
                    .centerCrop()
                    .into(this)

                val fullScreenContentDescription = adapterContext.getString(
                    R.string.hotel_image_content_description,
                    position + 1,
                    imageUrls.size
                )

                contentDescription = fullScreenContentDescription
            }
        }

        // The page must be in the container before it is returned, because the pager expects
        // instantiateItem to place its own view.
        container.addView(itemView)

        // The listener captures the position this page was created for.
        itemView.setOnClickListener {
            listener.onImageClicked(position)
        }

        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast relies on instantiateItem returning a View in both branches.
        container.removeView(`object` as View)
    }
}
