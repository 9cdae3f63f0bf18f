/*
 * Returns a copy of the state with every hotel removed whose shortlist id and card id both match.
 * Other fields are kept.
 */
package unnamed

import com.callarix.ui_homescreen.ui.fragment.homev2.ShortlistedHotelsUiState

class ShortlistFilter(
	private val shortlistId: Int,
	private val cardId: Int,
) : (ShortlistedHotelsUiState) -> ShortlistedHotelsUiState {

	override fun invoke(it: ShortlistedHotelsUiState): ShortlistedHotelsUiState {
		return it.copy(shortlistedHotels = it.shortlistedHotels.filterNot { item ->
			item.shortlistId == shortlistId && item.cardId == cardId
		})
	}
}
