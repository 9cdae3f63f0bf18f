/*
 * Provides a button's row content as one text from the leave_cta_text string resource. The text
 * uses a fixed blue color, 14sp size, weight 500, 0.1sp letter spacing and 20sp line height.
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

class LeaveChatButtonContent {

    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = stringResource(R.string.leave_cta_text),
            color = blueBase,
            fontSize = 14.sp,
            fontWeight = FontWeight(500),
            letterSpacing = 0.1.sp,
            lineHeight = 20.sp,
        )
    }
}
