/*
 * Booked-state card tile that inflates its layout into itself and takes its first icon and label
 * from XML. Setters then change the icon from a drawable, a pressed/default resource pair or a
 * URL, and also the label, pressed-state styling and a boarding-pass badge. Every icon setter
 * writes the image view's background, except the URL path, which sets its image.
 */
package com.callarix.ui_homescreen.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.callarix.block_common_utils.loadImageCustomUrl
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.BookedTileLayoutBinding

class HomePageBookedStateTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated into this view and declared before init, so the bound views exist when init reads
     * attributes into them.
     */
    private val tileBinding =
        BookedTileLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.HomePageBookedStateTile,
            com.google.android.material.R.attr.materialCardViewStyle,
            androidx.cardview.R.style.CardView
        )
        // A missing icon yields 0, which clears the background; missing text yields null and
        // leaves the label empty.
        val icon = typedArray.getResourceId(R.styleable.HomePageBookedStateTile_card_icon, 0)
        val text = typedArray.getString(R.styleable.HomePageBookedStateTile_card_text)
        typedArray.recycle()
        tileBinding.tvTileName.text = text
        tileBinding.ivTileIcon.setBackgroundResource(icon)
    }

    fun setCardIcon(cardIconDrawable: Drawable) {
        tileBinding.ivTileIcon.background = cardIconDrawable
    }

    fun setCardIconURL(context: Context?, url: String, placeholderDrawable: Int) {
        // With a context, Glide loads the URL with disk and memory caching off, so each call
        // fetches again and shows the placeholder meanwhile. With a null context, only the
        // placeholder resource is set as the image.
        context?.let {
            Glide.with(it).loadImageCustomUrl(url, context)
                .placeholder(placeholderDrawable)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(tileBinding.ivTileIcon)
        } ?: tileBinding.ivTileIcon.setImageResource(placeholderDrawable)
    }

    fun setCardText(cardText: String) {
        tileBinding.tvTileName.text = cardText
    }

    fun setImageSelectors(selectedTileIcon: Int, defaultTileIcon: Int) {
        // Builds a background that swaps icons while the view is pressed.
        val imageStateSelector = StateListDrawable()
        imageStateSelector.addState(
            intArrayOf(android.R.attr.state_pressed),
            ContextCompat.getDrawable(context, selectedTileIcon)
        )
        // An empty state set matches every state, and StateListDrawable uses the first match, so
        // this default entry must come after the pressed one.
        imageStateSelector.addState(
            intArrayOf(),
            ContextCompat.getDrawable(context, defaultTileIcon)
        )
        tileBinding.ivTileIcon.background = imageStateSelector
    }

    @SuppressLint("ResourceAsColor")
    fun setTextSelector(selectedTextColor: Int) {
        // The pressed entry and the default entry both map to white, so the label stays white in
        // either state.
        val selectedTileState = arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf()
        )
        val textSelector = intArrayOf(
            ContextCompat.getColor(context, android.R.color.white),
            ContextCompat.getColor(context, android.R.color.white)
        )
        val tvTileColorSelectorList = ColorStateList(
            selectedTileState,
            textSelector
        )
        tileBinding.tvTileName.setTextColor(tvTileColorSelectorList)
        // The argument is a colour resource id resolved through ContextCompat, and it sets the
        // card background.
        tileBinding.cvHomepageTile.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                selectedTextColor
            )
        )
    }

    fun setBoardingPassCount(boardingPassCount: String?) {
        // Null or empty hides the badge; any other string is shown as is, with no cap.
        if (boardingPassCount.isNullOrEmpty()) {
            tileBinding.tvBoardingPassCount.visibility = GONE
        } else {
            tileBinding.tvBoardingPassCount.visibility = VISIBLE
            tileBinding.tvBoardingPassCount.text = boardingPassCount
        }
    }

    /**
     * Zero hides the badge and counts above 8 show "8+": 12 becomes "8+", 3 shows "3", and
     * negative values show as written.
     */
    fun setBoardingPassCount(boardingPassCount: Int) {
        if (boardingPassCount == 0) {
            tileBinding.tvBoardingPassCount.visibility = GONE
        } else {
            tileBinding.tvBoardingPassCount.visibility = VISIBLE
            if (boardingPassCount > 8) {
                tileBinding.tvBoardingPassCount.text = "8+"
            } else {
                tileBinding.tvBoardingPassCount.text = "$boardingPassCount"
            }
        }
    }
}
