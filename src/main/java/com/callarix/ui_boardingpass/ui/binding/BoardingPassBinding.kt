/*
 * Applies a FlightDataItem's theme resources to an AppCompatButton when a layout sets the
 * boardingPassButtonStyle attribute, so the button's colours, font, label and visibility all
 * follow the item.
 */
package com.callarix.ui_boardingpass.ui.binding

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.model.FlightDataItem

object BoardingPassBinding {

    @BindingAdapter(
        "boardingPassButtonStyle"
    )
    @JvmStatic
    fun setThemeGradientBackground(view: AppCompatButton, data: FlightDataItem?) {
        // A null item leaves the button exactly as it was, and no property is reset.
        data?.let {
            view.apply {
                setTextColor(ContextCompat.getColor(context, data.textColorRes)) //Set text color with themes
                typeface = ResourcesCompat.getFont(context, data.fontRes) //Set font with themes
                background =
                    ContextCompat.getDrawable(context, data.buttonBackRes) //Set button background
                // The plural form is chosen by boardingPassCount, so a count of 1 and a count of 3
                // can give different labels.
                text =
                    context.resources.getQuantityString(data.buttonTextRes, data.boardingPassCount) //Set button text
                visibility = if (data.isButtonVisible) View.VISIBLE else View.GONE //Set visibility
                // Any holiday type other than Flight takes the Beach brand colour.
                val buttonTint =
                    if (data.holidayType is HolidayType.Flight) HolidayType.Flight.brandColor else HolidayType.Beach.brandColor
                if (!data.isBPExpire) {
                    this.backgroundTintList = //Set tint with themes
                        ContextCompat.getColorStateList(
                            context,
                            buttonTint
                        )
                } else {
                    // An expired pass clears the tint so the background drawable shows its own
                    // colours.
                    this.backgroundTintList = null
                }
            }
        }
    }
}
