/*
 * A panel like SmartSearchDateView, on the same binding and styleable with the same defaults,
 * whose click goes to a listener object built with this view. Setting description rewrites the
 * text and picks the accessibility reading from the text and the enabled state, read at that
 * moment. With no attributes nothing is set and no click listener is attached.
 */
package com.callarix.ui_smart_search.ui.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.databinding.DateSearchViewBinding
import unnamed.NightsViewClickListener

open class SmartSearchNightsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding: DateSearchViewBinding = DateSearchViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * No backing field: the value always lives in tvSearchDesc.
     */
    var description: String
        get() =
            binding.tvSearchDesc.text.toString()
        set(description) {
            binding.tvSearchDesc.text = description
            // Of the four cases, only an enabled placeholder starting with "Choose" lets the title
            // be announced. A disabled placeholder gets the disabled message, and every other case
            // reads the description text as is.
            if (description.startsWith("Choose") && !isEnabled) {
                binding.tvSearchTitle.importantForAccessibility =
                    IMPORTANT_FOR_ACCESSIBILITY_NO
                binding.tvSearchDesc.contentDescription =
                    binding.root.context.getString(R.string.nights_panel_disabled_accessibility)

            } else if (!description.startsWith("Choose") && isEnabled) {

                binding.tvSearchTitle.importantForAccessibility =
                    IMPORTANT_FOR_ACCESSIBILITY_NO
                binding.tvSearchDesc.contentDescription = description
            } else if (description.startsWith("Choose") && isEnabled) {
                binding.tvSearchTitle.importantForAccessibility =
                    IMPORTANT_FOR_ACCESSIBILITY_YES
                binding.tvSearchDesc.contentDescription = description
            } else {
                binding.tvSearchTitle.importantForAccessibility =
                    IMPORTANT_FOR_ACCESSIBILITY_NO
                binding.tvSearchDesc.contentDescription = description
            }
        }


    init {
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(
                attrs, R.styleable.SearchDateCustomView
                , 0, 0
            )
            // Missing attributes fall back to the same title, description and icon resources as
            // the date view.
            val title: CharSequence = resources.getText(
                attributes.getResourceId(
                    R.styleable.SearchDateCustomView_date_title,
                    R.string.search_panel_from
                )
            )
            val desc: CharSequence = resources.getText(
                attributes.getResourceId(
                    R.styleable.SearchDateCustomView_date_desc,
                    R.string.choose_departure_airports
                )
            )
            val drawable: Drawable? = ContextCompat.getDrawable(
                context,
                attributes.getResourceId(
                    R.styleable.SearchDateCustomView_date_icon,
                    R.drawable.boarding_pass_icon
                )
            )

            binding.tvSearchTitle.text = title
            binding.tvSearchDesc.text = desc
            // Skipped when the binding has no ivsearch in this layout variant.
            binding.ivsearch?.setImageDrawable(drawable)
            binding.llMain.setOnClickListener(NightsViewClickListener(this))
            // Recycled last, after every value has been read from the attributes.
            attributes.recycle()
        }
    }
}
