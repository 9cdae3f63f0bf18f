/*
 * Renders one cell of a lazy row of trade offers: the offer card at index p2 and, after every cell
 * but the last, a 16 dp gap.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.callarix.block_common_models.InAppOffersList
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.holidays.ui.compose.OfferCardUI

// The trade list's counterpart of OffersHorizontalItem (written from OffersRowBuilder's call).
class TradeOfferItemContent(
  val offers: InAppOffersList,
  val enabled: Boolean?,
  val onOfferClick: (String, String, String) -> Unit,
) {
  @Composable
  operator fun invoke(p1: LazyItemScope, p2: Int) {
    val it = offers.tradeList
    if (it != null) {
      // Only whether enabled is null matters, because the card always gets false. A null enabled
      // draws no card but still adds the gap.
      if (enabled != null) {
        OfferCardUI(it[p2], false, onOfferClick, p2)
      }
      // With three offers, indices 0 and 1 get a gap and index 2 does not.
      if (p2 < it.lastIndex) {
        Spacer(Modifier.width(ComposeDimen.dp_16))
      }
    }
  }
}
