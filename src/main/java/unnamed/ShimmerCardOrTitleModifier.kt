/*
 * Provides skeleton-loading pieces for a search screen: a shimmer placeholder for cards, and a
 * title modifier sized for tablet or phone. The case property is not read in this code.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource

import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.Utils
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.ui.compose.ShimmerEffect

class ShimmerCardOrTitleModifier(val case: Int) {
    //  Card Anim
    @Composable
    fun cardContent(columnScope: ColumnScope) {
        // The shimmer fills all the space its parent gives it and takes its colour from the
        // shimmer card colour resource.
        ShimmerEffect(
            modifier = Modifier.fillMaxSize(), color = colorResource(id = R.color.shimmer_card_color)
        )
    }

    @Composable
    fun Modifier.titleModifier(): Modifier {
        // The tablet check reads LocalContext, which is why this must run during composition. The
        // result starts from a fresh Modifier, so modifiers already on the receiver are not
        // carried into it.
        return if (Utils.isTablet(LocalContext.current)) {
            // On tablets the title is fixed at 520 dp wide, with 4 dp above and 18 dp below; on
            // phones it has no width limit and 12 dp below.
            Modifier
                .width(ComposeDimen.dp_520)
                .padding(top = ComposeDimen.dp_4, bottom = ComposeDimen.dp_18)
        } else {
            Modifier.padding(
                top = ComposeDimen.dp_4,
                bottom = ComposeDimen.dp_12,
            )
        }
    }
}
