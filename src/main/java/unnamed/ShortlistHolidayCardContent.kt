/*
 * Composable content for one carousel item: a full-width clickable row that holds a fixed-size
 * rounded card. When the item is flagged to show the shortlist loader, the card is empty and
 * clicks go to a shortlist loader action. Otherwise, including when item is null, the card shows
 * the holiday card content and clicks go to the holiday card action. Both click handlers are
 * remembered with adapter, item and position as keys, so a new handler is built only when one of
 * those changes.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.single_app.CarouselContentItem
import com.callarix.block_common_utils.Utils
import com.callarix.ui_homescreen.databinding.CarouselContentItemLayoutBinding
import com.callarix.ui_homescreen.ui.adapter.CarouselContentAdapter

class ShortlistHolidayCardContent(
    private val position: Int,
    private val item: CarouselContentItem?,
    private val binding: CarouselContentItemLayoutBinding,
    private val adapter: CarouselContentAdapter,
) {
    @Composable
    operator fun invoke() {
        // The context comes from the view binding's root and is used only to ask whether the
        // device is a tablet when sizing the card.
        val context = binding.root.context

        when {
            // A null item does not equal true, so it falls through to the else branch.
            item?.isShowShortlistLoader == true -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            onClick = remember(adapter, item, position) {
                                ShortlistLoaderClickAction(adapter, position, item)
                            }
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Card(
                        shape = RoundedCornerShape(8.dp),
                        modifier = Modifier
                            .width(271.dp)
                            .height(if (Utils.isTablet(context)) 272.dp else 262.dp),
                        elevation = 0.dp,
                    ) {
                        // The empty Box leaves the card blank while the loader flag is set.
                        Box { }
                    }
                }
            }
            else -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            onClick = remember(adapter, item, position) {
                                HolidayCardClickAction(adapter, position, item)
                            }
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Card(
                        shape = RoundedCornerShape(8.dp),
                        modifier = Modifier
                            .width(271.dp)
                            .height(if (Utils.isTablet(context)) 272.dp else 262.dp),
                        elevation = 0.dp,
                    ) {
                        // A new content object is built and invoked on every recomposition of this
                        // branch.
                        HolidayCardContentLambda(position, item, binding, adapter)()
                    }
                }
            }
        }
    }
}
