/*
 * Defines a closed set of four alert styles, each a singleton that supplies the message color,
 * background and border colors, corner shape, icon and accessibility text an alert needs. The
 * corner shape is read from the composition-local shape set, so that one getter is composable and
 * can only be read during composition. The other getters are plain and can be read anywhere.
 * Because the class is sealed, a `when` over the variants can cover every case without an `else`
 * branch.
 */
package com.callarix.custom_elements.components.alert

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.callarix.custom_elements.R
import com.callarix.custom_elements.foundation.LocalShapes
import com.callarix.custom_elements.tokens.ColorTokens

sealed class AlertType {

    abstract val alertMessageColor: Color

    /**
     * Holds an Android string resource id from R.string, not the text itself, so callers must
     * resolve it before use.
     */
    abstract val accessibility: Int
    abstract val alertBackgroundColor: Color
    abstract val alertBorderColor: Color
    abstract val alertBorderRadius: CornerBasedShape
        @Composable
        get
    /**
     * Holds a drawable resource id from R.drawable rather than a painter.
     */
    abstract val alertIcon: Int

    /** Alert type for success messages */
    object SuccessAlert : AlertType() {
        /**
         * Each access re-reads the token rather than caching a value.
         */
        override val alertMessageColor: Color
            get() = ColorTokens.slateBase
        override val accessibility: Int
            get() = R.string.alert_success_accessibility
        override val alertBackgroundColor: Color
            get() = ColorTokens.greenLight
        override val alertBorderColor: Color
            get() = ColorTokens.greenBase

        /**
         * Follows whatever shape set is provided above the calling composable.
         */
        override val alertBorderRadius: CornerBasedShape
            @Composable
            get() = LocalShapes.current.normal

        override val alertIcon: Int
            get() = R.drawable.icon_success_alert
    }

    /** Alert type for critical messages */
    object CriticalAlert : AlertType() {
        override val alertMessageColor: Color
            get() = ColorTokens.slateBase
        override val accessibility: Int
            get() = R.string.alert_critical_accessibility
        override val alertBackgroundColor: Color
            get() = ColorTokens.redLight
        override val alertBorderColor: Color
            get() = ColorTokens.redBase

        override val alertBorderRadius: CornerBasedShape
            @Composable
            get() = LocalShapes.current.normal

        override val alertIcon: Int
            get() = R.drawable.icon_critical_alert
    }

    /** Alert type for warning messages */
    object WarningAlert : AlertType() {
        override val alertMessageColor: Color
            get() = ColorTokens.slateBase
        override val accessibility: Int
            get() = R.string.alert_warning_accessibility
        override val alertBackgroundColor: Color
            get() = ColorTokens.orangeLight
        override val alertBorderColor: Color
            get() = ColorTokens.orangeBase

        override val alertBorderRadius: CornerBasedShape
            @Composable
            get() = LocalShapes.current.normal

        override val alertIcon: Int
            get() = R.drawable.icon_warning_alert
    }

    /** Alert type for informational messages */
    object InfoAlert : AlertType() {
        override val alertMessageColor: Color
            get() = ColorTokens.slateBase
        override val accessibility: Int
            get() = R.string.alert_info_accessibility
        override val alertBackgroundColor: Color
            get() = ColorTokens.blueLight
        override val alertBorderColor: Color
            get() = ColorTokens.blueBase

        /**
         * Every variant returns the same normal shape, so changing that shape changes the corners
         * of all alerts together.
         */
        override val alertBorderRadius: CornerBasedShape
            @Composable
            get() = LocalShapes.current.normal

        override val alertIcon: Int
            get() = R.drawable.icon_info_alert
    }
}
