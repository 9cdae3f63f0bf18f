/*
 * Uses the same date row layout and attribute set as the date view, but it leaves the icon visible
 * and adds a setter for the title. Construction reads the XML attributes once, with fixed
 * fallbacks, and recycles them. After that, callers change the title or description text and
 * toggle the enabled state, which also dims or restores the three children.
 */
package com.callarix.ui_flight_smart_search.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.callarix.ui_flight_smart_search.R
import com.callarix.ui_flight_smart_search.databinding.FlightDateSearchViewBinding

open class FlightSmartSearchReturnView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Assigned first in init, before any public method can use it.
     */
    lateinit var binding: FlightDateSearchViewBinding

    init {
        binding = FlightDateSearchViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        // With null attrs, the title, description and icon keep their values from the layout file.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                R.styleable.SearchDateCustomView, 0, 0
            )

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

            // The fallback drawable is used when the date_icon attribute is absent, and the
            // context theme resolves its theme references.
            val icon = resources.getDrawable(
                typedArray.getResourceId(R.styleable.SearchDateCustomView_date_icon, R.drawable.boarding_pass_icon),
                context.theme
            )

            binding.searchTextTitle.text = title
            binding.searchTextDesc.text = desc
            binding.searchIcon.setImageDrawable(icon)
            binding.llMain.setOnClickListener {

            }

            // This must come after the last read from typedArray.
            typedArray.recycle()

        }


    }

    fun setDescription(desc: String) {
        binding.searchTextDesc.text = desc
    }

    fun getDescription(): String {
        return binding.searchTextDesc.text.toString()
    }

    /**
     * Passing true disables the container and its three children and sets the children's alpha to
     * 0.5. Passing false re-enables them and resets alpha to 1.
     */
    fun disableSmartSearchView(isDisable: Boolean) {
        binding.llMain.isEnabled = !isDisable
        binding.searchTextTitle.isEnabled = !isDisable
        binding.searchTextDesc.isEnabled = !isDisable
        binding.searchIcon.isEnabled = !isDisable

        when (isDisable) {
            true -> {
                binding.searchTextTitle.alpha = 0.5f
                binding.searchTextDesc.alpha = 0.5f
                binding.searchIcon.alpha = 0.5f
            }
            else -> {
                binding.searchTextTitle.alpha = 1f
                binding.searchTextDesc.alpha = 1f
                binding.searchIcon.alpha = 1f
            }
        }
    }

    /**
     * Replaces whatever title was set from XML or by a previous call.
     */
    fun setTitle(title: String){
        binding.searchTextTitle.text = title
    }
}
