/*
 * Supplies a fixed row body for an OK button: the localized ok string in blueBase, styled as
 * bodyNormal but using bodyNormalMedium's font family.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.ui_homescreen.R

/**
 * Because this is a top-level value, every use shares one lambda, and typography is read from
 * LocalTypography on each composition.
 */
internal val OkButtonContent: @Composable RowScope.() -> Unit = {
    Jet2Text(
        stringResource(R.string.ok),
        style = LocalTypography.current.bodyNormal.copy(
            fontFamily = LocalTypography.current.bodyNormalMedium.fontFamily
        ),
        color = ColorTokens.blueBase
    )
}
