/*
 * Renders a single in-progress label as the content of a lazy grid item, in dark slate text taken
 * from a string resource. The label holds no state, so every call shows the same resource text;
 * invoke only forwards the grid item scope, composer and flags to the stored lambda.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import kotlin.jvm.functions.Function3

class InProgressLabel :
    Function3<LazyGridItemScope, Composer, Int, Unit> {
    private val content: @Composable LazyGridItemScope.() -> Unit = {
        Jet2Text(
            text = stringResource(id = com.callarix.ui_homescreen.R.string.in_progress),
            style = LocalTypography.current.title3.copy(
                fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular)),
                fontWeight = FontWeight.SemiBold
            ),
            color = ColorTokens.slateDark,
        )
    }

    // A compiled composable lambda takes the composer and change flags as extra arguments.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: LazyGridItemScope,
        p2: Composer,
        p3: Int
    ) {
        (content as Function3<LazyGridItemScope, Composer, Int, Unit>).invoke(p1, p2, p3)
    }
}
