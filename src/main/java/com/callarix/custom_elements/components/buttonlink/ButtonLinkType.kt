/*
 * Describes the three button link variants (primary, secondary and critical) by shape, label font
 * and a string resource naming the variant. The shape getter is composable because it reads
 * LocalShapes.current. In the shown code all three variants return the same shape and font, and
 * only typeContent differs.
 */
package com.callarix.custom_elements.components.buttonlink

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composable
import com.callarix.custom_elements.R
import com.callarix.custom_elements.foundation.LocalShapes

sealed class ButtonLinkType {

    data object ButtonLinkPrimary : ButtonLinkType() {
        override val buttonBorderRadius: CornerBasedShape
            @Composable get() = LocalShapes.current.normal
        override val buttonLabelStyle: Int get() = R.font.open_sans_semibold
        override val typeContent: Int get() = R.string.button_primary
    }

    data object ButtonLinkSecondary : ButtonLinkType() {
        override val buttonBorderRadius: CornerBasedShape
            @Composable get() = LocalShapes.current.normal
        override val buttonLabelStyle: Int get() = R.font.open_sans_semibold
        override val typeContent: Int get() = R.string.button_secondary
    }

    data object ButtonLinkCritical : ButtonLinkType() {
        override val buttonBorderRadius: CornerBasedShape
            @Composable get() = LocalShapes.current.normal
        override val buttonLabelStyle: Int get() = R.font.open_sans_semibold
        override val typeContent: Int get() = R.string.button_critical
    }

    @get:Composable
    abstract val buttonBorderRadius: CornerBasedShape

    /**
     * Holds an R.font resource id, not a TextStyle.
     */
    abstract val buttonLabelStyle: Int

    /**
     * An R.string resource id that names the variant.
     */
    abstract val typeContent: Int
}
