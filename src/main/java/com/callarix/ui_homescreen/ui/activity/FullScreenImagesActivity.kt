/*
 * Shows the current booking's accommodation images in a full-screen swipeable pager with a "page /
 * total" label. onCreate binds the layout, reads the start index from the intent, takes the image
 * list from the booking view model and hands it to the pager adapter. It then keeps the label in
 * step with scrolling, jumps to the start index, and lets the back icon close the screen.
 */
package com.callarix.ui_homescreen.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.ActivityFullScreenImagesBinding
import com.callarix.ui_homescreen.ui.adapter.HotelOverviewImagePageAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import unnamed.FinishActivityClickListener

@AndroidEntryPoint
class FullScreenImagesActivity : Hilt_FullScreenImagesActivity() {

    private val viewModel: BookingProviderViewModel by viewModels()
    var imagePosition=0
    lateinit var binding: ActivityFullScreenImagesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_full_screen_images
        )
        binding.executePendingBindings()
        // Falls back to the first image when the intent has no extras or no position key.
        imagePosition = intent.extras?.getInt("full_screen_image_position") ?: 0
        val currentBooking = viewModel.getCurrentBooking()
        val listImages = currentBooking?.holidayBookingData?.accommodationImages
        binding.pager.adapter = HotelOverviewImagePageAdapter(true,
            this, listImages, object :
                HotelOverviewImagePageAdapter.OnImageClickListener {
                // Taps on an image in full-screen mode are deliberately ignored.
                override fun onImageClicked(position: Int) {

                }

            })
        // The label is 1-based, so start index 2 of 5 images shows "3 /  5" ("%2d" pads the total
        // to two characters). If there is no booking or image list, the total is null and the
        // formatter prints "null".
        setPageNumber(imagePosition + 1, listImages?.size)
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // onPageScrolled reports the page at the left edge while dragging, so the label
                // updates during a swipe, not only when it settles.
                setPageNumber(position + 1, listImages?.size)
            }
            override fun onPageSelected(position: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
        binding.pager.currentItem = imagePosition
        binding.imageViewBack.setOnClickListener(FinishActivityClickListener(this))
    }
     fun setPageNumber(currentPage: Int, totalPages: Int?) {
        val pageNumberFormat = String.format(Locale.getDefault(), "%1d / %2d", currentPage, totalPages)
        binding.pagerIndicator.text= pageNumberFormat
    }
}
