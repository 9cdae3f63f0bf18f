/*
 * Draws the "resume chat" label as styled text inside a row, such as a button's content.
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

class ResumeChatButtonLambda {
    @Composable
    fun RowScope.Invoke() {
        // The text comes from a string resource, so it follows the device locale.
        // `FontWeight(500)` sits between normal (400) and bold (700).
        Text(
            text = stringResource(id = R.string.resume_chat),
            color = blueBase,
            fontSize = 14.sp,
            fontWeight = FontWeight(500),
            letterSpacing = 0.1.sp,
            lineHeight = 20.sp
        )
    }
}
