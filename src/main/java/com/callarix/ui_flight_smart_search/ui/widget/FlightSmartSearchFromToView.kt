/*
 * Inflates the from/to search row into this ConstraintLayout and, when XML attributes are present,
 * sets its title, description and icon from them. Each missing attribute falls back to a fixed
 * resource. After construction, callers get or set the description text and toggle the row's
 * enabled state, which also dims or restores the title, description and icon.
 */
package com.callarix.ui_flight_smart_search.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.callarix.ui_flight_smart_search.R
import com.callarix.ui_flight_smart_search.databinding.FlightItemSmartsearchFromtoBinding

open class FlightSmartSearchFromToView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Assigned first in init, so every method below sees an inflated binding.
     */
    lateinit var binding: FlightItemSmartsearchFromtoBinding

    init {
        binding = FlightItemSmartsearchFromtoBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        // When attrs is null, nothing below runs and the layout's own defaults remain.
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.custom_component_attributes_search_panel_from_to, 0, 0)

            val title = resources.getText(
                typedArray.getResourceId(
                    R.styleable.custom_component_attributes_search_panel_from_to_search_panel_from_to_title,
                    R.string.search_panel_from
                )
            )
            // This overload returns the supplied default, here null, when the id has no text, so
            // the description is left empty instead of an exception being thrown.
            val desc = resources.getText(
                typedArray.getResourceId(
                    R.styleable.custom_component_attributes_search_panel_from_to_search_panel_from_to_description,
                    R.string.choose_departure_airport
                ), null
            )
            // Passing context.theme lets theme attributes referenced inside the drawable resolve
            // against this view's theme.
            val icon = resources.getDrawable(
                typedArray.getResourceId(
                    R.styleable.custom_component_attributes_search_panel_from_to_search_panel_from_to_image,
                    R.drawable.boarding_pass_icon
                ), context.theme
            )

            binding.tvTitle.text = title
            binding.tvDescription.text = desc
            binding.ivIcon.setImageDrawable(icon)
            binding.rlMain.setOnClickListener {

            }

            // This must run only after all attribute reads have finished.
            typedArray.recycle()
        }


    }

    fun setDescription(desc: String) {
        binding.tvDescription.text = desc
    }

    fun getDescription(): String {
        return binding.tvDescription.text.toString()
    }

    /**
     * with(binding) lets the block use the views directly. Passing true disables the container and
     * children and sets the children's alpha to 0.5, while false re-enables them and sets alpha
     * back to 1.
     */
    fun disableSmartSearchView(isDisable: Boolean) {
        with(binding){
            rlMain.isEnabled = !isDisable
            tvTitle.isEnabled = !isDisable
            tvDescription.isEnabled = !isDisable
            ivIcon.isEnabled = !isDisable
            when(isDisable){
                true -> {
                    tvTitle.alpha = 0.5f
                    tvDescription.alpha = 0.5f
                    ivIcon.alpha = 0.5f
                }
                else -> {
                    tvTitle.alpha = 1f
                    tvDescription.alpha = 1f
                    ivIcon.alpha = 1f
                }
            }
        }
    }

}
