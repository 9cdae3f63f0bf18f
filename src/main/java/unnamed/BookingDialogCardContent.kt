/*
 * Draws a fixed 650 by 600 dp card, bordered at 1 dp in stoneBase, and fills it with the
 * add-booking dialog content. Every constructor value is passed through to that content unchanged.
 * The states, focus requester and callbacks are only handed on, and this class reads none of them.
 * The fragment is read here only for its first-load flag, which chooses the vertical padding.
 */
package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp

import com.callarix.block_common_models.bookings.Item
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment

class BookingDialogCardContent(
	private val firstState: MutableState<*>,
	private val secondState: MutableState<*>,
	private val thirdState: MutableState<*>,
	private val focusRequester: FocusRequester,
	private val item: Item,
	private val fragment: MyJet2BookingsFragment,
	private val tabName: String,
	private val reference: String,
	private val onCancel: Function1<*, *>,
	private val onSave: Function1<*, *>,
	private val onAddPassenger: Function1<*, *>,
	private val onClose: Function1<*, *>,
	private val isEditMode: Boolean,
	private val isReadOnly: Boolean,
) {

	@Composable
	operator fun invoke() {
		// Only the vertical padding differs between the two layouts
		val modifier = if (fragment.isFirstLoad) {
			// First load gives 32 dp top and bottom, and later loads give 12 dp.
			ComposeUtils2.roundedBorder(12f, Modifier
					.width(650.dp)
					.height(600.dp)
					.padding(top = 32.dp, bottom = 32.dp), 1.dp, ColorTokens.stoneBase
			)
		} else {
			ComposeUtils2.roundedBorder(12f, Modifier
					.width(650.dp)
					.height(600.dp)
					.padding(top = 12.dp, bottom = 12.dp), 1.dp, ColorTokens.stoneBase
			)
		}
		// Zero elevation means the card draws no shadow around the bordered modifier.
		Card(
				modifier = modifier,
				shape = RoundedCornerShape(12.dp),
				elevation = 0.dp
		) {
			// The content object is built and invoked immediately, so it is recreated each time
			// the card body recomposes.
			AddBookingDialogContent(firstState, secondState, thirdState,
					focusRequester,
					item,
					fragment,
					tabName,
					reference,
					onCancel,
					onSave,
					onAddPassenger, onClose, isEditMode, isReadOnly)()
		}
	}
}
