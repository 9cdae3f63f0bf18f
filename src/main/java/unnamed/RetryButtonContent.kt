/*
 * Draws the localized try-again label in the blue base color at 14sp, weight 500, with 20sp line
 * height. As a RowScope extension, it can only be called inside a row's content, such as a
 * button's.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.callarix.block_sprinklr.R
import com.callarix.block_sprinklr.components.blueBase

@Composable
fun RowScope.RetryButtonContent() {
    val defaultText = stringResource(R.string.try_again)
    Text(
        defaultText,
        color = blueBase,
        fontSize = 14.sp,
        fontWeight = FontWeight(500),
        letterSpacing = 0.1.sp,
        lineHeight = (20.sp),
    )
}
