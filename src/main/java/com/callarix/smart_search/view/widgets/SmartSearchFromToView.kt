/*
 * Shows a clickable from/to panel in the smart search screen. It inflates its own layout into
 * itself and fills the title, description and icon from XML attributes. The description setter
 * keeps the text shown and its accessibility text in step.
 */
package com.callarix.smart_search.view.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.databinding.ItemSmartSearchPanelFromToBinding
import unnamed.FromToClickListener

open class SmartSearchFromToView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * RelativeLayout; protected so subclasses can reach them.
     */
    protected val binding = ItemSmartSearchPanelFromToBinding.inflate(LayoutInflater.from(context), this, true)
    val destinationLabel = "destination"

    init {
        // Runs only when the view is inflated from XML: a view built in code with no attributes
        // keeps the layout's own texts and gets no click listener on rlMain.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.custom_component_attributes_search_panel_from_to, 0, 0)
            // getResourceId returns its second argument when the attribute is absent, so each of
            // the three values falls back to a default string or drawable.
            val tvTitle: CharSequence = resources.getText(typedArray.getResourceId(R.styleable.custom_component_attributes_search_panel_from_to_search_panel_from_to_title,R.string.search_panel_from))
            val tvDescription: CharSequence = resources.getText(typedArray.getResourceId(R.styleable.custom_component_attributes_search_panel_from_to_search_panel_from_to_description, R.string.choose_departure_airports))
            val srcIcon: Drawable? = ContextCompat.getDrawable(context, typedArray.getResourceId(R.styleable.custom_component_attributes_search_panel_from_to_search_panel_from_to_image, R.drawable.boarding_pass_icon))

            binding.apply {
                this.tvTitle.text = tvTitle
                this.tvDescription.text = tvDescription
                ivIcon.setImageDrawable(srcIcon)
                rlMain.setOnClickListener(FromToClickListener(this@SmartSearchFromToView))
            }
            // Recycled only after all three reads, since a recycled TypedArray can no longer be
            // read.
            typedArray.recycle()
        }
    }

    var description: String
        get() = binding.tvDescription.text.toString()
        set(value) {
            with(binding) {
                tvDescription.text = value
                // A disabled panel still showing the placeholder gets a dedicated accessibility description
                if (value.contains("Choose $destinationLabel") && !isEnabled) {
                    tvTitle.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
                    tvDescription.contentDescription = root.context.getString(R.string.to_panel_disabled_accessibility)
                } else {
                    tvTitle.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
                    tvDescription.contentDescription = value
                }
            }
        }
}
