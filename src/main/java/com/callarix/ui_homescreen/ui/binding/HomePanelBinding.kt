package com.callarix.ui_homescreen.ui.binding

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_models.flightsBooking.PassengersItem
import com.callarix.block_common_models.single_app.CarouselContent
import com.callarix.block_common_models.single_app.CarouselContentItem
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_common_utils.loadImageCustomUrl
import com.callarix.block_logger.Jet2Log
import com.callarix.block_widget.CarouselCircularCountDownProgress
import com.callarix.block_widget.CircularCountDownProgress
import com.callarix.block_widget.CircularShadowProgressView
import com.callarix.block_widget.Jet2TextView
import com.callarix.block_widget.R
import com.callarix.block_widget.SmoothLinearLayoutManager
import com.callarix.block_widget.SpaceItemDecoration
import com.callarix.flow_storage.provider.CarouselProvider
import com.callarix.theme.HolidayType


import com.callarix.ui_homescreen.ui.custom.HomePageBookedStateTile
import com.callarix.ui_homescreen.viewmodel.HomePanelViewModel
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel
import com.callarix.ui_homescreen.viewmodel.TripPassengersViewModel
import org.greenrobot.eventbus.EventBus

object HomePanelBinding {
    @BindingAdapter(value = ["homeViewModel"], requireAll = false)
    @JvmStatic
    fun setKspAdapter(recyclerView: RecyclerView?, homePanelViewModel: HomePanelViewModel?) {
        recyclerView?.let {
            // The view model is not used here. The divider drawable must exist, or the non-null
            // assertion throws.
            val layoutManager = SmoothLinearLayoutManager(it.context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recyclerView.layoutManager = layoutManager
            val mDividerItemDecoration: DividerItemDecoration = DividerItemDecoration(
                recyclerView.context,
                layoutManager.orientation
            )
            val drawable =
                ContextCompat.getDrawable(recyclerView.context, com.callarix.ui_homescreen.R.drawable.ksp_divider)!!
            mDividerItemDecoration.setDrawable(drawable)
            recyclerView.addItemDecoration(mDividerItemDecoration)
        }
    }

    /**
     * Flight uses the brand color; every other type uses its saved-booking progress color.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    @BindingAdapter("setProgessColor")
    @JvmStatic
    fun setProgessColor(
        countDownProgress: CarouselCircularCountDownProgress,
        holidayType: HolidayType?
    ) {
        holidayType?.let {
            // Flight uses the brand color; every other type uses its saved-booking progress color.
            if (holidayType == HolidayType.Flight)
                countDownProgress.setProgressColor(holidayType.brandColor)
            else
                countDownProgress.setProgressColor(holidayType.saveBookingCircularProgressColor)
        }
    }

    @BindingAdapter("setProgessColorCountDown")
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.M)
    fun setProgessColor(
        countDownProgress: CircularCountDownProgress,
        holidayType: HolidayType?
    ) {
        holidayType?.let {
            // Flight uses the brand color; every other type uses its button background color.
            if (holidayType == HolidayType.Flight)
                countDownProgress.setProgressColor(holidayType.brandColor)
            else
                countDownProgress.setProgressColor(holidayType.buttonBackgroundColor)
        }
    }

    @BindingAdapter("setShadowProgressTextColorCountDown")
    @JvmStatic
    fun setShadowProgressTextColorCountDown(
        countDownProgress: CircularShadowProgressView,
        textColor: Int
    ) {
        countDownProgress.setProgressTextColor(textColor)

    }

    @BindingAdapter("setProgessTextColor")
    @JvmStatic
    fun setProgessColor(
        countDownProgress: CarouselCircularCountDownProgress,
        textColor: Int
    ) {
        countDownProgress.setProgressTextColor(textColor)

    }

    @BindingAdapter("setProgessTextColorCountDown")
    @JvmStatic
    fun setProgessColor(
        countDownProgress: CircularCountDownProgress,
        textColor: Int
    ) {
        countDownProgress.setProgressTextColor(textColor)

    }

    @BindingAdapter("setCountDownProgress")
    @JvmStatic
    fun setCountDownProgress(
        countDownProgress: CarouselCircularCountDownProgress,
        progress: Int?
    ) {
        progress?.let {
            // The same value is passed as both arguments. A null progress leaves the view
            // unchanged.
            countDownProgress.setProgress(progress, progress)
        }
    }

    @BindingAdapter("setCountDownProgress")
    @JvmStatic
    fun setCountDownProgress(
        countDownProgress: CircularCountDownProgress,
        progress: Int?
    ) {
        progress?.let {
            countDownProgress.setProgress(progress, progress)
        }
    }

    @BindingAdapter("setCounterTheme")
    @JvmStatic
    fun setCountDownProgressTheme(
        countDownProgress: CarouselCircularCountDownProgress,
        holidayType: HolidayType?
    ) {
        holidayType?.let {
            countDownProgress.setTheme(holidayType.circularProgressStyle)
        }
    }

    @BindingAdapter("setCounterTheme")
    @JvmStatic
    fun setCountDownProgressTheme(
        countDownProgress: CircularCountDownProgress,
        holidayType: HolidayType?
    ) {
        holidayType?.let {
            countDownProgress.setTheme(holidayType.circularProgressStyle)
        }
    }

    @BindingAdapter("getStringFromRes")
    @JvmStatic
    fun getStringFromRes(view: View, resID: Int?) {
        // A null resource id leaves the text unchanged. A view that is not a TextView or a Button
        // is ignored.
        resID?.let {
            when (view) {
                is TextView -> {
                    view.text = view.context?.getString(resID!!)
                }

                is Button -> {
                    view.text = view.context?.getString(resID!!)
                }
            }
        }

    }

    @BindingAdapter("formatFlightDate")
    @JvmStatic
    fun getFormattedFlightDate(textView: Jet2TextView, stringDate: String?) {
        // The input must match yyyy-MM-dd'T'HH:mm and is shown as a short weekday, day, month and
        // year. Null or unparseable input clears the text.
        val date = DateUtils.convertStringToDate(stringDate, "yyyy-MM-dd'T'HH:mm")
        if (date != null)
            textView?.text = DateUtils.convertDateToString(date, "EEE d MMM yyyy")
        else
            textView?.text = ""

    }

    @BindingAdapter("formatFlightTime")
    @JvmStatic
    fun getFormattedFlightTime(textView: Jet2TextView, stringDate: String?) {
        // This uses the same input pattern but shows only the 24-hour time. Null or unparseable
        // input clears the text.
        val date = DateUtils.convertStringToDate(stringDate, "yyyy-MM-dd'T'HH:mm")
        if (date != null)
            textView?.text = DateUtils.convertDateToString(date, "HH:mm")
        else
            textView?.text = ""
    }

    @BindingAdapter(value = ["tileBackground", "tileIcon"], requireAll = false)
    @JvmStatic
    fun setTileLayoutBackground(
        tileLayout: HomePageBookedStateTile,
        holidayType: HolidayType?,
        tileIcon: Drawable?
    ) {
        // Either attribute may be absent. A null icon keeps the current icon, and a type not
        // listed keeps the current text selector.
        tileIcon?.let { tileLayout.setCardIcon(it) }
        when (holidayType) {
            is HolidayType.Beach -> {
                tileLayout.setTextSelector(com.callarix.ui_homescreen.R.color.tile_beach)
            }
            is HolidayType.CityBreak -> {
                tileLayout.setTextSelector(com.callarix.ui_homescreen.R.color.tile_breaks)
            }
            is HolidayType.Villas -> {
                tileLayout.setTextSelector(com.callarix.ui_homescreen.R.color.tile_villas)
            }
            is HolidayType.Vibe -> {
                tileLayout.setTextSelector(com.callarix.ui_homescreen.R.color.tile_vibes)
            }
            is HolidayType.IndulgentEscapes -> {
                tileLayout.setTextSelector(com.callarix.ui_homescreen.R.color.tile_ie)
            }
            else -> {}
        }
    }

    @BindingAdapter(value = ["imgUrlWithoutPlaceHolder"], requireAll = false)
    @JvmStatic
    fun setGlideImageWithoutPlaceHolder(imageView: ImageView, url: String?) {
        if (url != null) {
            // Loads time out after 60000 ms. Any exception while starting the load is caught, and
            // the image view keeps what it showed.
            try {
                imageView.let { view ->
                    Glide.with(view.context).loadImageCustomUrl(url, view.context)
                        .timeout(60000).into(view)
                }
            } catch (e: Exception) {
                e.localizedMessage
            }
        }
    }

    @BindingAdapter(value = ["imgUrl"], requireAll = false)
    @JvmStatic
    fun setGlideImage(imageView: ImageView, url: String?) {
        if (url != null) {
            try {
                imageView.let { view ->
                    when {
                        // "UK" is not an address; it selects the bundled flight image.
                        url == "UK" -> {
                            Glide.with(view.context)
                                .load(com.callarix.ui_homescreen.R.drawable.flight_image)
                                .placeholder(com.callarix.ui_homescreen.R.drawable.ic_deafult_placeholder)
                                .timeout(60000)
                                .into(view)

                        }
                        url.startsWith("https://www.airline.example/-/media/Airline/Flights/HBPS/flights-destinations/") -> {
                            Glide.with(view.context).loadImageCustomUrl(url, view.context).placeholder(
                                com.callarix.ui_homescreen.R.drawable.ic_deafult_placeholder
                            ).timeout(60000).into(view)

                        }
                        else -> {
                            Glide.with(view.context).loadImageCustomUrl(url, view.context).placeholder(
                                com.callarix.ui_homescreen.R.drawable.ic_deafult_placeholder
                            ).timeout(60000).into(view)
                        }
                    }
                }
            } catch (e: Exception) {
                e.localizedMessage
            }
        }
    }

    @BindingAdapter(value = ["searchImg", "searchPlaceholder"], requireAll = false)
    @JvmStatic
    @SuppressLint("ResourceType")
    fun setSearchImage(searchImgView: ImageView, url: String?, @IdRes imageId: Int?) {
        try {
            url?.let {
                // The placeholder is used only when an id is given. Failures are logged rather
                // than thrown.
                if (url != null && imageId != null) {
                    Glide.with(searchImgView.context).loadImageCustomUrl(url, searchImgView.context)
                        .placeholder(imageId!!)
                        .into(searchImgView)
                } else if (url != null) {
                    Glide.with(searchImgView.context).loadImageCustomUrl(url, searchImgView.context)
                        .into(searchImgView)
                }
            }
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }

    @BindingAdapter("bookingCarouselText")
    @JvmStatic
    fun setBookingCarouselText(
        textView: Jet2TextView,
        carouselContentItem: CarouselContentItem
    ) {
        // Only these booking states get title and subtitle styling. Any other state leaves the
        // text view unchanged.
        when (carouselContentItem.state) {
            "on_trip",
            "your_holiday_starts_here",
            "in_resort",
            "pre_departure",
            "welcome_home",
            "inside_pre_departure" -> {
                setCarouselText(textView, carouselContentItem)
                handleBookingCarouselText(textView, carouselContentItem)
            }
        }
    }

    @BindingAdapter(value = ["carouselLogo"])
    @JvmStatic
    fun setCarouselLogo(view: ImageView, holidayType: HolidayType?) {
        // A null or unlisted type falls back to the flight logo.
        when (holidayType) {
            HolidayType.Beach -> {
                view.setImageResource(com.callarix.theme.R.drawable.ic_jet2holidays_logo)
            }
            HolidayType.CityBreak -> {
                view.setImageResource(com.callarix.ui_homescreen.R.drawable.ic_jet2citybreaks_logo)
            }
            HolidayType.Villas -> {
                view.setImageResource(com.callarix.ui_homescreen.R.drawable.ic_jet2villas_logo)
            }
            HolidayType.Vibe -> {
                view.setImageResource(com.callarix.ui_homescreen.R.drawable.ic_vibe_logo)
            }
            HolidayType.IndulgentEscapes -> {
                view.setImageResource(com.callarix.ui_homescreen.R.drawable.ic_indulgent_escapes_logo)
            }
            else -> {
                view.setImageResource(com.callarix.ui_homescreen.R.drawable.ic_jet2_flight_logo)
            }
        }
    }

    @BindingAdapter(value = ["carouselText"])
    @JvmStatic
    fun setCarouselText(
        textView: Jet2TextView,
        carouselContentItem: CarouselContentItem
    ) {
        val textSize = carouselContentItem.titleFontSize
        // A font size is applied only when it is positive; null or 0 keeps the current size.
        if (textSize != null && textSize > 0f) {
            textView.setTextSize(textSize)
        }
        val isBold = carouselContentItem.titleIsBold
        val isItalic = carouselContentItem.titleIsItalic
        // The typeface changes only when both flags are known. If either is null, or both are
        // false, the current typeface is kept.
        when {
            isBold == true && isItalic == true -> {
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD_ITALIC)
            }
            isBold == true && isItalic == false -> {
                textView.typeface = Typeface.DEFAULT_BOLD
            }
            isBold == false && isItalic == true -> {
                textView.typeface = Typeface.defaultFromStyle(Typeface.ITALIC)
            }
            else -> {}
        }
    }

    @BindingAdapter(value = ["brandImage"], requireAll = false)
    @JvmStatic
    fun setPromoBannerBrandName(ivBrandLogo: ImageView, type: String?) {
        // The match is exact and case-sensitive. An unknown brand keeps the current image.
        when (type) {
            "MyJet2" -> {
                ivBrandLogo.setImageResource(com.callarix.ui_homescreen.R.drawable.ic_promo_myjet2)
            }
            "Indulgent Escape" -> {
                ivBrandLogo.setImageResource(com.callarix.ui_homescreen.R.drawable.ic_promo_indulgent_escapes)
            }
            "Jet2.com" -> {
                ivBrandLogo.setImageResource(com.callarix.ui_homescreen.R.drawable.ic_promo_jet2com)
            }
            "Vibe" -> {
                ivBrandLogo.setImageResource(com.callarix.ui_homescreen.R.drawable.ic_promo_vibe)
            }
            "myJet2perks" -> {
                ivBrandLogo.setImageResource(com.callarix.ui_homescreen.R.drawable.ic_promo_myjet2_perks)
            }
            "Jet2Villa" -> {
                ivBrandLogo.setImageResource(com.callarix.ui_homescreen.R.drawable.ic_promo_villas)
            }
            "Jet2Citybreaks" -> {
                ivBrandLogo.setImageResource(com.callarix.ui_homescreen.R.drawable.ic_promo_city)
            }
            "Jet2holidays" -> {
                ivBrandLogo.setImageResource(com.callarix.ui_homescreen.R.drawable.ic_promo_jet2holidays)
            }
            else -> {}
        }
    }

    @BindingAdapter(value = ["showBrandImage"], requireAll = false)
    @JvmStatic
    fun setPromoBannerVisibility(ivBrandLogo: ImageView, showFullImage: Boolean?) {
        // The logo is hidden when the full image is shown, or when a square banner is shown
        // without it. A null flag keeps the logo visible.
        if (showFullImage == true) {
            ivBrandLogo.visibility = View.GONE
        } else if (showFullImage == false && CarouselProvider.promoBannerType == "banner_square") {
            ivBrandLogo.visibility = View.GONE
        } else
            ivBrandLogo.visibility = View.VISIBLE
    }


    @BindingAdapter("subTitleText")
    @JvmStatic
    fun handleBookingCarouselText(
        textView: Jet2TextView,
        carouselContentItem: CarouselContentItem
    ) {
        val textSize = carouselContentItem.subTitleFontSize
        if (textSize != null && textSize > 0f) {
            textView.setTextSize(textSize)
        }
        val isBold = carouselContentItem.subTitleIsBold
        val isItalic = carouselContentItem.subTitleIsItalic
        // The subtitle uses bundled Open Sans variants, and both flags false selects semibold. If
        // either flag is null, the current typeface is kept.
        when {
            isBold == true && isItalic == true -> {
                textView.typeface = ResourcesCompat.getFont(
                    textView.context,
                    R.font.open_sans_bold_italic
                )
            }
            isBold == true && isItalic == false -> {
                textView.typeface =
                    ResourcesCompat.getFont(textView.context, R.font.open_sans_bold)
            }
            isBold == false && isItalic == true -> {
                textView.typeface =
                    ResourcesCompat.getFont(textView.context, R.font.open_sans_italic)
            }
            isBold == false && isItalic == false -> {
                textView.typeface =
                    ResourcesCompat.getFont(textView.context, R.font.open_sans_semibold)
            }
            else -> {

            }
        }
    }

    @BindingAdapter("travelSafetyClick")
    @JvmStatic
    fun onTravelSafetyClick(constraintLayout: ConstraintLayout, safetyUrl: String?) {
        // The open-web-view event is posted each time this binding runs. No listener is set on the
        // layout here.
        EventBus.getDefault()
            .post(safetyUrl?.let { SharedEvents.OpenWebView(safetyUrl) })
    }

    @BindingAdapter("badgeCount")
    @JvmStatic
    fun setBadgeCount(textView: Jet2TextView, badgeCount: String) {
        // The "+" is removed before parsing, so "9+" shows as "9+", while "0" and empty text hide
        // the badge. Anything else that is not digits makes toInt throw.
        if (badgeCount.isNotEmpty() && badgeCount.replace("+", "").toInt() > 0) {
            textView.visibility = View.VISIBLE
            textView.text = badgeCount
        } else {
            textView.visibility = View.GONE
        }
    }


}
