/*
 * Data-binding adapters that style views from a nullable HolidayType, each reading one resource id
 * from it (brand color, backgrounds, logo, progress style, badge or button colors) and applying it
 * to the bound view. Flight, Global and CityBreak get fixed resources in several adapters in place
 * of the HolidayType value. Most adapters do nothing on a null HolidayType, so the view keeps
 * whatever it had. The toolbar, header-line and two text-color adapters instead fall back to a
 * default on null. The adapters share no state, but several of them replace the whole view
 * background, so two of them bound to one view overwrite each other.
 */
package com.callarix.theme

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout

import kotlin.jvm.JvmStatic

object ThemeBinding {

    @JvmStatic
    @BindingAdapter(value = ["themeTintColor"])
    fun setThemeTintColor(view: View, holidayType: HolidayType?) {
        holidayType?.let { theme ->
            val themeTintColor = theme.brandColor
            // Views that are not an image, button or rating bar are left untouched.
            when (view) {
                is ImageView -> {
                    // Images get a fixed multiply color filter whatever the HolidayType, so only
                    // the null check depends on the theme.
                    view.setColorFilter(ContextCompat.getColor(view.context, R.color.single_app), PorterDuff.Mode.MULTIPLY)
                }
                is MaterialButton, is AppCompatButton -> {
                    (view as AppCompatButton).backgroundTintList = ContextCompat.getColorStateList(view.context, themeTintColor)
                }
                is AppCompatRatingBar -> {
                    (view).progressTintList = ContextCompat.getColorStateList(view.context, themeTintColor)
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["themeButtonSolidBackground"])
    fun setThemeButtonSolidBackground(view: View, holidayType: HolidayType?) {
        holidayType?.let { theme ->
            val themebuttonSolid = theme.borderButtonBackground
            view.setBackgroundResource(themebuttonSolid)
        }
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["themeBackgroundColor"])
    @SuppressLint("UseCompatLoadingForColorStateLists")
    fun setThemeBackgroundColor(view: View, holidayType: HolidayType?) {
        holidayType?.let { theme ->
            val themeTintColor = theme.brandColor
            when (view) {
                is MaterialCardView -> {
                    // Flight cards use a dedicated card color, and every other type uses its brand
                    // color.
                    if (holidayType == HolidayType.Flight) {
                        view.setCardBackgroundColor(ContextCompat.getColorStateList(view.context, R.color.flight_booking_card_color))
                    } else {
                        view.setCardBackgroundColor(ContextCompat.getColorStateList(view.context, themeTintColor))
                    }
                }
                else -> {
                    if (holidayType == HolidayType.CityBreak) {
                        // The view must have a resource id, because getResourceEntryName throws
                        // for an id it cannot resolve.
                        val name = view.resources.getResourceEntryName(view.id).toString()
                        // Under CityBreak, only the view whose id entry is clHeader gets the brand
                        // color, and every other view gets the side-menu color.
                        if("clHeader" == name){
                            view.setBackgroundResource(themeTintColor)
                        }else{
                            view.setBackgroundResource(R.color.app_bar_city_break_side_menu)
                        }
                    }else if(holidayType == HolidayType.Flight || holidayType == HolidayType.Global ){
                        view.setBackgroundResource(R.color.flight)
                    }else{
                        view.setBackgroundResource(themeTintColor)
                    }
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["themeGradientBackground"])
    fun setThemeGradientBackground(view: View, holidayType: HolidayType?) {
        holidayType?.let { theme ->
            val themeGradientBackground = theme.gradientBackground
            view.setBackgroundResource(themeGradientBackground)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["themeCircularProgressBarStyle"])
    fun setThemeCircularProgressBarStyle(view: ProgressBar, holidayType: HolidayType?) {
        holidayType?.let { theme ->
            val themeCircularProgressBar = theme.circularProgressStyle
            view.progressDrawable = ContextCompat.getDrawable(view.context, themeCircularProgressBar)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["themeBottomViewBackgroundColor"])
    @SuppressLint("UseCompatLoadingForDrawables")
    fun setThemeBottomViewBackgroundColor(view: View, holidayType: HolidayType?) {
        holidayType?.let { theme ->
            val themeBottomViewBackgroundColor = theme.brandColor
            // Flight gets a shadow drawable in place of a plain color, and every other type gets
            // its brand color.
            if (holidayType == HolidayType.Flight){
                view.background = view.context.getDrawable(R.drawable.view_background_shadow)
            }else {
                view.setBackgroundResource(themeBottomViewBackgroundColor)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("toolBarColor")
    fun setToolbarColor(view: View, holidayType: HolidayType?) {

        // Only Flight colors the toolbar with its brand color, and null or any other type gives
        // white.
        if (holidayType != null && holidayType == HolidayType.Flight) {
            view.setBackgroundResource(holidayType.brandColor)
        } else {
            view.setBackgroundResource(R.color.white)
        }
    }
    @JvmStatic
    @BindingAdapter("HeaderHorizontalLine")
    fun setHeaderHorizontalLine(view: View, holidayType: HolidayType?) {

        // Null shows the line too, because only Flight hides it.
        if (holidayType != null && holidayType == HolidayType.Flight) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["themeTextColor"])
    fun setThemeTextColor(view: TextView, holidayType: HolidayType?) {
        // Null falls into the else branch and gets the single_app color.
        if(holidayType == HolidayType.Flight){
            view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
        }else {

            view.setTextColor(ContextCompat.getColor(view.context, R.color.single_app))
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["themeAppLogo"])
    fun setThemeAppLogo(view: ImageView, holidayType: HolidayType?) {
        holidayType?.let { theme ->
            val themeAppLogo = theme.brandLogo
            view.setImageResource(themeAppLogo)
            // The accessibility label changes along with the logo, so screen readers name the
            // brand that is shown.
            view.contentDescription = holidayType.brandNameForAccessibilty
        }
    }
    @JvmStatic
    @BindingAdapter("badgeColor")
    fun setBadgeColor(view: View, holidayType: HolidayType?) {
        holidayType?.let {
            // This resource id is used only for buttons, and images get fixed colors instead.
            val colorResourceId = it.badgeColor
            when (view) {
                is ImageView -> {
                    // Flight images are multiplied by white, leaving the drawable's own colors,
                    // while other types use the beach badge color.
                    if(holidayType == HolidayType.Flight){
                        val color = ContextCompat.getColor(view.context, R.color.white)
                        view.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
                    }else{
                        val color = ContextCompat.getColor(view.context, R.color.beach_badge_color)
                        view.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
                    }
                }

                is MaterialButton, is AppCompatButton -> {
                    val color =
                        ContextCompat.getColorStateList(view.context, colorResourceId)
                    view.backgroundTintList = color
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["themeButtonBackground"])
    fun setThemeButtonBackground(view: Button, holidayType: HolidayType?) {
        holidayType?.let { theme ->
            val themebuttonBackground = theme.buttonBackground
            view.setBackgroundResource(themebuttonBackground)
        }
    }
    @JvmStatic
    @BindingAdapter(value = ["themeButtonBorderBackground"])
    fun setThemeButtonBorderBackground(view: View, holidayType: HolidayType?) {
        holidayType?.let { theme ->
            val themeButtonborderBackground = theme.borderButtonBackground
            view.setBackgroundResource(themeButtonborderBackground)
        }
    }
    /**
     * This tints the existing background, whereas themeButtonBackground replaces the background
     * resource.
     */
    @JvmStatic
    @BindingAdapter(value = ["themeButtonTintColor"])
    fun setThemeButtonTintColor(view: Button, holidayType: HolidayType?) {
        holidayType?.let { theme ->
            view.backgroundTintList = ContextCompat.getColorStateList(view.context, theme.buttonBackgroundColor)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["themeButtonTextColor"])
    fun setThemeButtonTextColor(view: TextView, holidayType: HolidayType?) {
        if (holidayType == HolidayType.Flight) {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
        } else {
            // Both Flight and null end up white, because the elvis fallback is also white.
            view.setTextColor(ContextCompat.getColor(view.context, holidayType?.buttonTextColor ?: R.color.white))
        }
    }
    @JvmStatic
    @BindingAdapter(value = ["themeTabSelectedTextColor"])
    fun setThemeTabSelectedTextColor(view: TabLayout, holidayType: HolidayType?) {
        holidayType?.let { theme ->
            val themeTabBackgroundColor = theme.brandColor
            // The color is resolved once so the tab indicator and the selected text share it.
            val resolvedColor = ContextCompat.getColor(view.context, themeTabBackgroundColor)
            view.setSelectedTabIndicatorColor(resolvedColor)
            // Unselected tabs are black and the selected tab takes the brand color.
            view.setTabTextColors(ContextCompat.getColor(view.context, R.color.black), resolvedColor)
        }
    }
}
