/*
 * Routes each call by mode to one of three callbacks, casting target and the argument to the types
 * that branch expects. Mode 0 builds and returns a
 * `CoreTextFieldKt$CoreTextField$lambda$33$lambda$32$$inlined$onDispose$1` for a selection
 * manager. Mode 1 handles a checklist item deletion result, and any other mode applies search data
 * to a smart search fragment. If the mode and target don't match, the first cast throws a
 * ClassCastException.
 */
package unnamed

import androidx.compose.foundation.text.`CoreTextFieldKt$CoreTextField$lambda$33$lambda$32$$inlined$onDispose$1`
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.DisposableEffectScope
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragmentV1

class DeferredActionHandler(@JvmField val target: Any?, @JvmField val mode: Int) :
	Function1<Any?, Any> {
	override fun invoke(_argument: Any?): Any =
			when (mode) {
                0 -> {
                    _argument as DisposableEffectScope
                    `CoreTextFieldKt$CoreTextField$lambda$33$lambda$32$$inlined$onDispose$1`(target as TextFieldSelectionManager)
                }
		// On success, a toast is shown and an impression is tracked, both labelled with the item
		// name plus " deleted". Whatever the outcome, the delete popup is then hidden.
		1 ->
			run {
				val result = _argument as Result<Unit>
				if (result.isSuccess) {
					(target as InteractiveChecklistFragment).toastHostState?.showJet2Toast(
						AnalyticsNameBuilder.concat(
							(target as InteractiveChecklistFragment).checklistViewModel.itemName,
							" deleted"
						),
						com.callarix.ui_homescreen.R.drawable.ic_checkbox_selected,
						com.callarix.ui_homescreen.R.drawable.ic_close_modal,
						ColorTokens.greenBase,
						ColorTokens.slateBase
					)
					(target as InteractiveChecklistFragment).trackImpressionEvent(
						AnalyticsNameBuilder.concat(
							(target as InteractiveChecklistFragment).checklistViewModel.itemName,
							" deleted"
						),
						SharedPrefUtils.getPref("current_page_name", "") ?: "",
						(target as InteractiveChecklistFragment).checklistViewModel.itemCount
					)
				}

				result.exceptionOrNull()
				(target as InteractiveChecklistFragment).checklistViewModel.setShowDeleteItemPopup(false)
				Unit
			}

		else -> {
			// When the cross-sell preference is false, the search data is handled first and the
			// cross-sell data is cleaned up. The search panel fields are updated in either case. A
			// null argument makes the !! throw.
			val searchData = _argument as SearchData?
			if (!SharedPrefUtils.getPref("cross_sell_pof_data", false)) {
				(target as SmartSearchFragmentV1).handleSearchData(searchData!!, "null", false)
				(target as SmartSearchFragmentV1).smartSearchViewModel.cleanupCrossSellData()
			}
			(target as SmartSearchFragmentV1).updateSearchPanelFields(searchData!!)
			Unit
		}
		}
}
