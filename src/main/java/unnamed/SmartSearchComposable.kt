/*
 * Composes the smart search screen for a flight search fragment. It reads the fragment's view
 * model flows as Compose state, starts three keyed side effects and passes the values and fragment
 * callbacks to SmartSearchUI. Each callback and effect block is cached by hand in the composer
 * with rememberedValue and updateRememberedValue, and is rebuilt only on first composition or when
 * its inputs change. The fragment is also written to during composition: searchCount and
 * hasRecentSearchConfig are set from collected flows, and hasRecentSearchConfig is read back later
 * to decide whether recent searches show.
 */
package unnamed

import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import com.callarix.block_flight_search_provider.models.SearchData
import com.callarix.ui_flight_smart_search.ui.fragment.FlightSmartSearchFragmentV1
import com.callarix.ui_smart_search.ui.compose_screen.SmartSearchUI
import kotlinx.coroutines.CoroutineScope

class SmartSearchComposable(
    private val fragment: FlightSmartSearchFragmentV1
) {
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    @Composable
    operator fun invoke() {
        // rememberedValue slots are positional, so every cached block below must run in the same
        // order on every composition.
        val composer = currentComposer

        val windowSize = calculateWindowSizeClass(fragment.requireActivity())
        // Medium or Expanded width gives two panes; Compact width gives a single pane.
        val displayOnTwoPanes = windowSize.widthSizeClass == WindowWidthSizeClass.Medium ||
            windowSize.widthSizeClass == WindowWidthSizeClass.Expanded

        val isBusy = fragment.viewModel.getBusyDialogStateFlow().collectAsState().value
        val kspData = fragment.viewModel.getKspData().collectAsState().value
        val searchData = fragment.viewModel.getSearchFieldStateFlow().collectAsState().value
        val errorState = fragment.viewModel.getSearchFieldErrorStateFlow().collectAsState().value
        // This is assigned during composition, so the fragment field follows the latest collected
        // count on each recomposition.
        fragment.searchCount = fragment.viewModel.getRecentSearchCount().collectAsState().value
        val enableShimmer = fragment.viewModel.getEnableShimmerView().collectAsState().value
        val recentSearchData = fragment.viewModel.getRecentSearchDataFlow().collectAsState().value
        val isRecentSearchDeleted = fragment.viewModel.isRecentSearchDeleted().collectAsState().value
        // This list is read directly, not collected, so a change shows only when something else
        // recomposes. A null list becomes a new empty list each time, and the keyed blocks below
        // treat that as a changed instance.
        val searchList = fragment.viewModel.getRecentViewList() ?: arrayListOf()

        val hasPromoData = fragment.viewModel.isPromoDataAvailable().collectAsState().value
        fragment.hasRecentSearchConfig = hasPromoData

        var promoImpressionLambda = composer.rememberedValue()
        // The non-short-circuit or makes every changed check run and record its input on each
        // composition. Empty marks a slot that has never been filled.
        if (composer.changedInstance(fragment) or composer.changedInstance(searchList) || promoImpressionLambda == Composer.Companion.Empty) {
            promoImpressionLambda = FlightSmartSearchFragmentV1.ImpressionEventCoroutine(fragment, searchList, null)
            composer.updateRememberedValue(promoImpressionLambda)
        }
        // The effect restarts only when hasPromoData changes; a lambda rebuilt for a new search
        // list takes effect only on such a restart.
        LaunchedEffect(hasPromoData, promoImpressionLambda as suspend CoroutineScope.() -> Unit)

        var deleteListLambda = composer.rememberedValue()
        if (composer.changedInstance(recentSearchData) or composer.changedInstance(fragment) || deleteListLambda == Composer.Companion.Empty) {
            deleteListLambda = FlightSmartSearchFragmentV1.RecentSearchDeleteCoroutine(recentSearchData, fragment, null)
            composer.updateRememberedValue(deleteListLambda)
        }
        // Keyed on recentSearchData, so each new recent-search value restarts the delete block.
        LaunchedEffect(recentSearchData, deleteListLambda as suspend CoroutineScope.() -> Unit)

        var searchPanelLambda = composer.rememberedValue()
        // changed compares isRecentSearchDeleted by value; changedInstance compares the other
        // inputs by identity.
        if (composer.changed(isRecentSearchDeleted) or composer.changedInstance(searchList) or composer.changedInstance(fragment) || searchPanelLambda == Composer.Companion.Empty) {
            searchPanelLambda = FlightSmartSearchFragmentV1.SearchPanelUpdateCoroutine(isRecentSearchDeleted, searchList, fragment, null)
            composer.updateRememberedValue(searchPanelLambda)
        }
        LaunchedEffect(isRecentSearchDeleted, searchPanelLambda as suspend CoroutineScope.() -> Unit)

        val isShimmerLoading = fragment.viewModel.getShimmerStateFlow().collectAsState().value
        val voucherData = fragment.viewModel.getAjoVoucherData().collectAsState().value
        val voucherError = fragment.viewModel.getAjoVoucherErrorStatus().collectAsState().value

        var searchClick = composer.rememberedValue()
        // Each handler is a bound method reference on the fragment, cached so that SmartSearchUI
        // gets the same instance until the fragment changes.
        if (composer.changedInstance(fragment) || searchClick == Composer.Companion.Empty) {
            searchClick = fragment::onSearchItemClick
            composer.updateRememberedValue(searchClick)
        }

        var kspClick = composer.rememberedValue()
        if (composer.changedInstance(fragment) || kspClick == Composer.Companion.Empty) {
            kspClick = fragment::onKSPScrollEvent
            composer.updateRememberedValue(kspClick)
        }

        var recentClick = composer.rememberedValue()
        if (composer.changedInstance(fragment) || recentClick == Composer.Companion.Empty) {
            recentClick = fragment::onRecentSearchItemClick
            composer.updateRememberedValue(recentClick)
        }

        // This was set above from hasPromoData, so recent searches show only when that flow's
        // value is true; null or false hides them.
        val showRecentSearches = fragment.hasRecentSearchConfig == true

        var brandSelect = composer.rememberedValue()
        if (composer.changedInstance(fragment) || brandSelect == Composer.Companion.Empty) {
            brandSelect = fragment::onBrandSelect
            composer.updateRememberedValue(brandSelect)
        }

        // Only a true shimmer state turns vouchers on; null counts as false.
        val showVouchers = isShimmerLoading == true

        var brandVoucherClick = composer.rememberedValue()
        if (composer.changedInstance(fragment) || brandVoucherClick == Composer.Companion.Empty) {
            brandVoucherClick = fragment::handleSubtitleClickEvent
            composer.updateRememberedValue(brandVoucherClick)
        }

        var searchAnalytics = composer.rememberedValue()
        if (composer.changedInstance(fragment) || searchAnalytics == Composer.Companion.Empty) {
            searchAnalytics = fragment::sendSearchFirebaseClickEvent
            composer.updateRememberedValue(searchAnalytics)
        }

        var promoErrorLambda = composer.rememberedValue()
        if (composer.changedInstance(fragment) || promoErrorLambda == Composer.Companion.Empty) {
            promoErrorLambda = fragment::sendSearchFirebasePromoErrorEvent
            composer.updateRememberedValue(promoErrorLambda)
        }

        // The unchecked casts restore the function types of the cached references, which
        // rememberedValue returns as Any?.
        SmartSearchUI(
            0,
            displayOnTwoPanes,
            isBusy == true,
            searchData,
            errorState,
            searchClick as Function1<String, Unit>,
            kspClick as Function1<String, Unit>,
            kspData,
            false,
            recentClick as Function4<String, com.callarix.block_flight_search_provider.models.SearchData, SearchData, String, Unit>,
            null,
            enableShimmer,
            searchList,
            showRecentSearches,
            brandSelect as Function1<String, Unit>,
            showVouchers,
            null,
            voucherData,
            voucherError,
            brandVoucherClick as Function1<Any?, Unit>,
            searchAnalytics as Function7<String, String, String, String, String, String, String, Unit>,
            promoErrorLambda as Function8<String, String, String, String, String, String, String, String, Unit>
        )
    }
}
