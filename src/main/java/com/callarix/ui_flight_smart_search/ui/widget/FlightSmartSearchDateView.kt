/*
 * Inflates the date row layout into this LinearLayout and, when the view is created from XML
 * attributes, fills its title, description and icon from them. Any attribute that is missing falls
 * back to a fixed string or drawable resource. Callers can then read or replace the description
 * and switch the whole row between an enabled look and a dimmed, disabled one.
 */
package com.callarix.ui_flight_smart_search.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.callarix.ui_flight_smart_search.R
import com.callarix.ui_flight_smart_search.databinding.FlightDateSearchViewBinding

open class FlightSmartSearchDateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Assigned first in init, so it is always initialized before any public method can run.
     */
    lateinit var dateSearchViewBinding: FlightDateSearchViewBinding

    init {
        // Passing true as the last argument attaches the inflated views to this layout as its
        // children.
        dateSearchViewBinding = FlightDateSearchViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        // With null attrs, as when built from code, none of the values below are applied and the
        // row shows whatever the layout file defines.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                R.styleable.SearchDateCustomView, 0, 0
            )

            // getResourceId returns the given fallback id when the XML does not set this
            // attribute.
            val title = resources.getText(
                typedArray.getResourceId(
                    R.styleable.SearchDateCustomView_date_title,
                    R.string.search_panel_from
                )
            )
            val desc = resources.getText(
                typedArray.getResourceId(
                    R.styleable.SearchDateCustomView_date_desc,
                    R.string.choose_departure_airports
                )
            )

            val icon = ContextCompat.getDrawable(
                context,
                typedArray.getResourceId(R.styleable.SearchDateCustomView_date_icon, R.drawable.boarding_pass_icon)
            )

            dateSearchViewBinding.searchTextTitle.text = title
            dateSearchViewBinding.searchTextDesc.text = desc
            dateSearchViewBinding.searchIcon.setImageDrawable(icon)
            // The icon is loaded and set but made INVISIBLE, so it keeps its space in the layout
            // without being drawn.
            dateSearchViewBinding.searchIcon.visibility = View.INVISIBLE

            dateSearchViewBinding.llMain.setOnClickListener {

            }

            // This must follow every read from typedArray, because the array cannot be used after
            // it is recycled.
            typedArray.recycle()

        }


    }

    fun setDescription(desc: String) {
        dateSearchViewBinding.searchTextDesc.text = desc
    }

    /**
     * Returns the text currently shown, including text set by setDescription, converted from
     * CharSequence to String.
     */
    fun getDescription(): String {
        return dateSearchViewBinding.searchTextDesc.text.toString()
    }

    /**
     * Passing true disables the container and its three children and sets each child's alpha to
     * 0.5. Passing false re-enables them and restores alpha to 1.
     */
    fun disableSmartSearchView(isDisable: Boolean) {
        dateSearchViewBinding.llMain.isEnabled = !isDisable
        dateSearchViewBinding.searchTextTitle.isEnabled = !isDisable
        dateSearchViewBinding.searchTextDesc.isEnabled = !isDisable
        dateSearchViewBinding.searchIcon.isEnabled = !isDisable
        if (isDisable){
            dateSearchViewBinding.searchTextTitle.alpha = 0.5f
            dateSearchViewBinding.searchTextDesc.alpha = 0.5f
            dateSearchViewBinding.searchIcon.alpha = 0.5f
        } else{
            dateSearchViewBinding.searchTextTitle.alpha = 1f
            dateSearchViewBinding.searchTextDesc.alpha = 1f
            dateSearchViewBinding.searchIcon.alpha = 1f
        }
    }
}
