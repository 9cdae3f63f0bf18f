/*
 * Builds the rounded card modifier for a feedback block. It applies an outer margin on start, top
 * and end, then a border and a white fill that share one rounded shape, then inner padding around
 * the content. The highlighted flag only adds a fixed width between the margin and the border; the
 * two branches are otherwise identical.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_homescreen.R

class FeedbackBorderModifier(private val highlighted: Boolean) {

    /**
     * Must run in composition, because colorResource reads the current resources.
     */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier =
        with(ComposeDimen) {
            // Order matters: padding placed before the border acts as a margin outside the
            // outline, while padding placed after the background insets the content inside it. The
            // width comes after the margin, so it sizes the bordered box and the margins are added
            // on each side.
            if (highlighted) {
                Modifier
                    .padding(
                        start = dp_12,
                        top = dp_12,
                        end = dp_12
                    )
                    .width(dp_351)
                    .border(
                        width = dp_1,
                        color = colorResource(R.color.feedback_border_color),
                        shape = RoundedCornerShape(dp_16)
                    )
                    .background(
                        color = colorResource(R.color.white),
                        shape = RoundedCornerShape(dp_16)
                    )
                    .padding(
                        start = dp_24,
                        top = dp_12,
                        end = dp_24,
                        bottom = dp_24
                    )
            } else {
                // Without a width, the bordered box takes whatever size its content and the
                // parent's constraints give it.
                Modifier
                    .padding(
                        start = dp_12,
                        top = dp_12,
                        end = dp_12
                    )
                    .border(
                        width = dp_1,
                        color = colorResource(R.color.feedback_border_color),
                        shape = RoundedCornerShape(dp_16)
                    )
                    .background(
                        color = colorResource(R.color.white),
                        shape = RoundedCornerShape(dp_16)
                    )
                    .padding(
                        start = dp_24,
                        top = dp_12,
                        end = dp_24,
                        bottom = dp_24
                    )
            }
        }
}
