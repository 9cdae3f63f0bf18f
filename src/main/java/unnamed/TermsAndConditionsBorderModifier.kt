package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.callarix.block_common_utils.ComposeDimen

/** The feedback page's terms box (written from its one call, beside FeedbackBorderModifier): on a tablet as wide as the cards. */
class TermsAndConditionsBorderModifier(private val isTablet: Boolean) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier = with(ComposeDimen) {
        if (isTablet) modifier.padding(top = dp_24, bottom = dp_24).width(dp_351) else modifier.padding(top = dp_24, bottom = dp_24)
    }
}
