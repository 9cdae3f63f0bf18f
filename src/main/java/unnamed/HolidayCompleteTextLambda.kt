/*
 * Renders, inside a lazy grid cell, the home screen's complete string as title3 text in semibold
 * Open Sans regular and the slate dark colour.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.ui_homescreen.R as HomescreenR

class HolidayCompleteTextLambda {
    @Composable
    operator fun LazyGridItemScope.invoke() {
        Jet2Text(
            text = stringResource(HomescreenR.string.complete),
            style = LocalTypography.current.title3.copy(
                fontWeight = FontWeight.SemiBold, fontFamily = FontFamily(Font(R.font.open_sans_regular))
            ),
            color = ColorTokens.slateDark
        )
    }
}
