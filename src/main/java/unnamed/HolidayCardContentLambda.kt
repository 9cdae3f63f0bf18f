/*
 * Draws a shortlisted holiday card's content from its item, binding, adapter and position inside a
 * full-size ConstraintLayout.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.callarix.block_common_models.single_app.CarouselContentItem
import com.callarix.ui_homescreen.databinding.CarouselContentItemLayoutBinding
import com.callarix.ui_homescreen.ui.adapter.CarouselContentAdapter
import com.callarix.ui_homescreen.ui.adapter.ShortlistHolidayConstraintLayout

/** The shortlisted holiday card's content: the tree's constraint content in a full-size ConstraintLayout. */
class HolidayCardContentLambda(
    private val position: Int,
    private val item: CarouselContentItem?,
    private val binding: CarouselContentItemLayoutBinding,
    private val adapter: CarouselContentAdapter
) {
    @Composable
    operator fun invoke() {
        ConstraintLayout(Modifier.fillMaxSize()) {
            // Passes the ConstraintLayout scope as this and an empty lambda, then invokes the
            // built object at once so it draws within that scope.
            ShortlistHolidayConstraintLayout(this, {}, item, binding, adapter, position)()
        }
    }
}
