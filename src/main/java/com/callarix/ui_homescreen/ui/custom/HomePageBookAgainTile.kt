/*
 * Card tile that inflates its layout into itself and takes its first icon and label from XML
 * attributes. Callers can then replace the icon, the label or the holiday-based card colour. Each
 * setter changes only its own view, so they can run in any order after construction.
 */
package com.callarix.ui_homescreen.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.HomepageBookAgainItemBinding

class HomePageBookAgainTile
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    // Inflated with attachToRoot true and declared before init, so the layout's views are already
    // children of this view when init uses the binding.
    private val tileBinding =
        HomepageBookAgainItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Values come from the XML attributes first, then the theme's materialCardViewStyle, then
        // the CardView style; this reuses the HomePageBookedStateTile styleable.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.HomePageBookedStateTile,
            com.google.android.material.R.attr.materialCardViewStyle,
            androidx.cardview.R.style.CardView
        )
        // A missing icon yields 0, and setBackgroundResource(0) clears the background; missing
        // text yields null, which shows an empty label.
        val icon = typedArray.getResourceId(R.styleable.HomePageBookedStateTile_card_icon, 0)
        val text = typedArray.getString(R.styleable.HomePageBookedStateTile_card_text)
        typedArray.recycle()
        tileBinding.tvTileName.text = text
        tileBinding.ivTileIcon.setBackgroundResource(icon)
    }

    fun setCardBackground(mContext: Context,mHolidayType: HolidayType?) {
        // Maps each holiday subtype to its tile colour, for example Beach to tile_beach; null or
        // any other type leaves the current colour in place.
        when (mHolidayType) {
            is HolidayType.Beach -> tileBinding.cvHomepageTile.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.tile_beach
                )
            )

            is HolidayType.CityBreak -> tileBinding.cvHomepageTile.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.tile_breaks
                )
            )

            is HolidayType.Villas -> tileBinding.cvHomepageTile.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.tile_villas
                )
            )

            is HolidayType.Vibe -> tileBinding.cvHomepageTile.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.tile_vibes
                )
            )

            is HolidayType.IndulgentEscapes -> tileBinding.cvHomepageTile.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.tile_ie
                )
            )

            else -> {}
        }
    }


    // Expects a drawable resource id and replaces the XML icon as the image view's background, not
    // its image source.
    fun setCardIcon(cardIconDrawable: Int) {
        tileBinding.ivTileIcon.setBackgroundResource(cardIconDrawable)
    }

    fun setCardText(cardText: String) {
        tileBinding.tvTileName.text = cardText
    }
}
