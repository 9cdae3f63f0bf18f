/*
 * Draws the offer card at index p2 in a horizontal lazy row, with a spacer after every card except
 * the last.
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

class OffersHorizontalItem(
  val offers: InAppOffersList,
  val enabled: Boolean?,
  val onOfferClick: (String, String, String) -> Unit,
) {
  @Composable
  operator fun invoke(p1: LazyItemScope, p2: Int) {
    val it = offers.directList
    if (it != null) {
      // The card is drawn whenever enabled is non-null, whatever its value, and its second
      // argument is always false.
      if (enabled != null) {
        OfferCardUI(it[p2], false, onOfferClick, p2)
      }
      // E.g. with 3 offers, spacers follow indices 0 and 1 but not 2.
      if (p2 < it.lastIndex) {
        Spacer(Modifier.width(ComposeDimen.dp_16))
      }
    }
  }
}
