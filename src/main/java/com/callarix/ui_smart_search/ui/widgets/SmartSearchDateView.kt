/*
 * A clickable panel with a title, description and icon taken from SearchDateCustomView attributes
 * when inflated from XML. Setting description rewrites the text and picks the accessibility
 * reading from the text and the current enabled state. Clicks on the main layout go to a listener
 * object built with this view.
 */
package com.callarix.ui_smart_search.ui.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.callarix.block_common_utils.DateUtils
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.databinding.DateSearchViewBinding
import unnamed.DateViewClickListener

open class SmartSearchDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Has no backing field: it reads and writes tvSearchDesc, so it reflects any text set through
     * the binding.
     */
    var description: String
        get() =
            binding.tvSearchDesc.text.toString()
        set(description) {
            binding.tvSearchDesc.text = description
            // A placeholder starting with "Choose" on a disabled view hides the title from
            // accessibility and announces a disabled message instead. isEnabled is read only here,
            // so toggling enabled later changes nothing until description is set again.
            if (description.startsWith("Choose") && !isEnabled) {
                binding.tvSearchTitle.importantForAccessibility =
                    IMPORTANT_FOR_ACCESSIBILITY_NO
                binding.tvSearchDesc.contentDescription =
                    binding.root.context.getString(R.string.leaving_panel_disabled_accessibility)


            } else if (!description.startsWith("Choose")) {

                // Accessibility Content
                val contentDesc: String?
                contentDesc = DateUtils.formatDate(description)

                // A chosen date is announced as the result of DateUtils.formatDate rather than the
                // raw text, and the title is announced too.
                binding.tvSearchTitle.importantForAccessibility =
                    IMPORTANT_FOR_ACCESSIBILITY_YES
                binding.tvSearchDesc.contentDescription = contentDesc
            } else {
                binding.tvSearchTitle.importantForAccessibility =
                    IMPORTANT_FOR_ACCESSIBILITY_YES
                binding.tvSearchDesc.contentDescription = description
            }
        }
    private val binding: DateSearchViewBinding = DateSearchViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        // With no attributes, as from the one-argument constructor, no text, icon or click
        // listener is set.
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(
                attrs, R.styleable.SearchDateCustomView
                , 0, 0
            )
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
            // ivsearch is nullable in the binding, so a layout variant without it just skips the
            // icon.
            binding.ivsearch?.setImageDrawable(drawable)
            binding.llMain.setOnClickListener(DateViewClickListener(this))
            attributes.recycle()

        }
    }
}
