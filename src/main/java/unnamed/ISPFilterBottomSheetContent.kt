/*
 * Composes the filter bottom sheet for the fragment. It collects the view model's filter material
 * data and tracks a loading flag. On Success it syncs the filter list with any saved states,
 * starts a sync effect, and hands the list to the sheet UI. The fragment's callbacks are passed as
 * method references remembered per fragment, so they keep the same identity across recompositions.
 * The pulse indicator is drawn after the sheet and is driven by the loading flag.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.callarix.block_common_models.ISPFilterData
import com.callarix.ui_smart_search.repo.Resource
import com.callarix.ui_smart_search.ui.compose.ISPFilterBottomSheetUI
import com.callarix.ui_smart_search.ui.fragment.FilterSyncCoroutine
import com.callarix.ui_smart_search.ui.fragment.ISPFilterBottomSheetFragment
import com.callarix.ui_smart_search.util.ComposeUtils

import kotlin.jvm.internal.Ref

class ISPFilterBottomSheetContent(private val fragment : ISPFilterBottomSheetFragment)
{
    @Composable
    operator fun invoke()  {


        val viewModel = fragment.inspirationalSearchViewModel


        val ispFilterMaterialList =
            viewModel.getIspFilterMaterialData().collectAsState().value
        // Not remembered: rebuilt on every composition and shared with the sync effect
        val ispFilterList = Ref.ObjectRef<List<ISPFilterData>?>()
        // Remembered, so the flag survives recomposition. It starts true, so the indicator shows
        // until the first Success arrives.
        val isLoading = remember { mutableStateOf(true) }

        // Any other Resource state keeps isLoading at its last value and leaves the list null for
        // this composition.
        when (ispFilterMaterialList) {
            is Resource.Loading -> {
                isLoading.value = true
            }

            is Resource.Success -> {
                isLoading.value = false
                val response = ispFilterMaterialList.response
                // Saved filters take priority over the fresh response. The response itself is
                // synced only when fragment.savedFilterList is null.
                ispFilterList.element =
                    viewModel.syncFilterListWithSavedStates(fragment.savedFilterList ?: response)

                // The effect restarts whenever the response or the saved list changes.
                // FilterSyncCoroutine is the effect block, and it shares this composition's Ref
                // with the UI call below.
                LaunchedEffect(response, fragment.savedFilterList, FilterSyncCoroutine(response, fragment, ispFilterList))
            }

            else -> {}
        }
        ISPFilterBottomSheetUI(
            ispFilterList = ispFilterList.element,
            destList = fragment.destinationList,
            onCloseClick = remember(fragment) { fragment::dismissFromCta },
            getFilterSelectionIcon = remember(fragment) { fragment::getFilterSelectionIcon },
            handleSeeResultsCTA = remember(fragment) { fragment::handleSeeResultsCTA },
            collapseBottomSheet = remember(fragment) { fragment::collapseBottomSheet },
            clearFilterCTA = remember(fragment) { fragment::clearFilterCTA },
            title = fragment.singleResultBottomSheetCtaText,
            ispSearchViewModel = fragment.inspirationalSearchViewModel, subtitle = fragment.multipleResultBottomSheetCtaText
        )
        // Shows while the data is loading and hides once Success sets the flag false.
        ComposeUtils.Jet2PulseIndicator(isLoading.value)
    }

}
