/*
 * Acts as one of three lambdas chosen by kind. Kind 0 returns the given selectable id when the
 * selection registrar holds a selection for it. Kind 1 closes the edit-checklist dialog and
 * renames a checklist. Any other kind is the composable body that gathers a smart-search
 * fragment's view-model flows, remembered effects and method callbacks and hands them all to
 * SmartSearchUI. That body keeps a fixed order of remembered slots: each rememberedValue call
 * pairs with the slot at the same position, so adding, removing or reordering one shifts every
 * later slot.
 */
package unnamed

import android.webkit.WebView
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.foundation.text.selection.hasSelection
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.callarix.block_common_models.BrandVoucherData
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.compose_screen.SmartSearchUI
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragmentV1
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the captured target, whose type depends on kind, and the kind that picks the branch in
 * invoke. Any kind other than 0 and 1 takes the composable branch, so target must then be a
 * SmartSearchFragmentV1, or the cast throws ClassCastException.
 */
class SearchScreenLambda(
    val target: Any?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Kind 0 ignores p1. In the other kinds p1 is the checklist id or the composer, and p2 is the
     * selectable id, the new name or the changed flags.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // hasSelection decides the result. For id 7 with a selection, the call returns 7.
                // Without one, takeIf yields null, so the whole expression is null.
                return (target as SelectionRegistrar).hasSelection(p2 as Long).takeIf { it }
                    ?.let {
                        p2
                    }
            }

            1 -> {
                val fragment = target as InteractiveChecklistFragment
                val checklistId = p1 as String
                val checklistName = p2 as String
                // The edit dialog is hidden before the rename request is made, whatever the
                // rename's outcome. A missing current booking sends an empty booking reference,
                // and the result goes to a ChecklistNameUpdateCallback built around this fragment.
                fragment.viewModel.setShowEditChecklistDialog(false)
                fragment.viewModel.updateChecklistName(
                    checklistId, checklistName,
                    fragment.currentBooking?.bookingReference
                        ?: "",
                    ChecklistNameUpdateCallback(fragment)
                )
                return Unit
            }

            else -> {
                // In the composable branch, p1 is the composer and p2 the changed bit flags. Their
                // low two bits and force bit decide skipping below.
                val f = target as SmartSearchFragmentV1
                val composer = p1 as Composer
                val changed = p2 as Int
                // Skips recomposition when the inputs are unchanged
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            717181375,
                            changed,
                            -1,
                            "com.callarix.ui_smart_search.ui.fragment.SmartSearchFragmentV1.onCreateView.<anonymous>.<anonymous> (SmartSearchFragmentV1.kt:289)"
                        )
                    }
                    val windowClass = calculateWindowSizeClass(f.requireActivity(), composer, 0)
                    // The size class is recalculated from the host activity on each run.
                    // isTabletAdapter is true for Medium or Expanded widths, so a Compact width
                    // gives false.
                    val isTabletAdapter =
                        windowClass.widthSizeClass == WindowWidthSizeClass.Medium || windowClass.widthSizeClass == WindowWidthSizeClass.Expanded
                    // Each collectAsState call subscribes to its flow. Reading .value here makes
                    // this body run again whenever that flow emits a new value.
                    val progressLoader = f.smartSearchViewModel.busyDialogStateFlow.collectAsState(
                        null,
                        composer,
                        0,
                        1
                    ).value
                    val smartSearchKSPConfig = f.smartSearchViewModel.kspData.collectAsState(
                        null,
                        composer,
                        0,
                        1
                    ).value
                    val recentViewStateList = f.smartSearchViewModel.searchFieldStateFlow.collectAsState(
                        null,
                        composer,
                        0,
                        1
                    ).value
                    val recentViewErrorStateList = f.smartSearchViewModel.searchFieldErrorStateFlow.collectAsState(
                        null,
                        composer,
                        0,
                        1
                    ).value
                    val recentSearchMaxLimit = f.smartSearchViewModel.getRecentSearchCount().collectAsState(
                        null,
                        composer,
                        0,
                        1
                    ).value
                    // The recent search limit arrives as a string and is parsed into the
                    // fragment's recentSearchCount, so "5" becomes 5. A null value leaves the
                    // count unchanged, and a non-numeric string makes parseInt throw
                    // NumberFormatException.
                    recentSearchMaxLimit?.let { f.recentSearchCount = Integer.parseInt(it) }
                    // The busy dialog flag is true when paxModal or crossSellPopUp is true on the
                    // fragment. It is pushed to the view model on every run of this body and is
                    // also passed to SmartSearchUI.
                    val showBusyDialog = f.paxModal || f.crossSellPopUp
                    f.smartSearchViewModel.setBusyDialog(showBusyDialog)
                    val recentSearchData = f.recentSearchViewModel.recentSearchDataFlow.collectAsState(
                        null,
                        composer,
                        0,
                        1
                    ).value
                    // observeAsState reads the LiveData the same way collectAsState reads flows,
                    // so a new delete value also reruns this body.
                    val deleteFlightDataFromDb = f.recentSearchViewModel
                        .deleteRecentSearchLiveData.observeAsState(composer, 0)
                        .value
                    // The non-short-circuit or runs both changedInstance calls on every pass,
                    // which keeps the composer's stored slots aligned. The effect lambda is
                    // rebuilt when the data or the fragment instance differs, or when no value is
                    // stored yet.
                    val recentSearchEffectChanged =
                        composer.changedInstance(recentSearchData) or composer.changedInstance(f)
                    var recentSearchEffect = composer.rememberedValue()
                    if (recentSearchEffectChanged || recentSearchEffect == Composer.Empty) {
                        recentSearchEffect = SmartSearchFragmentV1.RecentSearchUpdateLambda(recentSearchData, f, null)
                        composer.updateRememberedValue(recentSearchEffect)
                    }
                    // LaunchedEffect keyed on recentSearchData cancels its running coroutine and
                    // launches the passed lambda again whenever that key changes, for example when
                    // the flow emits a different value. An equal value keeps the current
                    // coroutine.
                    LaunchedEffect(
                        recentSearchData,
                        recentSearchEffect as suspend CoroutineScope.() -> Unit,
                        composer,
                        0
                    )
                    // Deletion follows the same pattern. Its lambda is rebuilt when
                    // deleteFlightDataFromDb or the fragment instance changes, and the effect
                    // restarts only when deleteFlightDataFromDb changes.
                    val deleteEffectChanged =
                        composer.changedInstance(deleteFlightDataFromDb) or composer.changedInstance(f)
                    var deleteEffect = composer.rememberedValue()
                    if (deleteEffectChanged || deleteEffect == Composer.Empty) {
                        deleteEffect = SmartSearchFragmentV1.DeleteSearchDataLambda(deleteFlightDataFromDb, f, null)
                        composer.updateRememberedValue(deleteEffect)
                    }
                    LaunchedEffect(
                        deleteFlightDataFromDb,
                        deleteEffect as suspend CoroutineScope.() -> Unit,
                        composer,
                        0
                    )
                    // The recent view list is fetched directly from the view model rather than
                    // collected. shimmerEffectController holds this list, while
                    // recentSearchDataController below holds the enableShimmerView value.
                    val shimmerEffectController: ArrayList<SearchData> = f.recentSearchViewModel.getRecentViewList()
                    val recentSearchDataController = f.recentSearchViewModel.enableShimmerView.collectAsState(
                        null,
                        composer,
                        0,
                        1
                    ).value
                    val showShimmerUIController = f.smartSearchViewModel.shimmerStateFlow.collectAsState(
                        null,
                        composer,
                        0,
                        1
                    ).value
                    val ajoVoucherList = f.smartSearchViewModel.ajoVoucherData.collectAsState(
                        null,
                        composer,
                        0,
                        1
                    ).value
                    val ajoVoucherListController = f.smartSearchViewModel.ajoVoucherErrorStatus.collectAsState(
                        null,
                        composer,
                        0,
                        1
                    ).value
                    // The holiday type is read from the shared SearchDataManager on each run
                    // instead of being collected as state.
                    val holidayType = SearchDataManager.currentHolidayType
                    // Comparing with true turns a null or false progressLoader into false, so the
                    // UI always gets a plain Boolean.
                    val showProgressLoader = progressLoader == true
                    // Each method reference below is remembered per fragment instance. It is
                    // rebuilt only when changedInstance reports a different fragment or the slot
                    // is still empty, so SmartSearchUI receives the same callback objects across
                    // recompositions. The first constructor argument matches the arity of the
                    // function type the reference is cast to: 1 for each Function1, 4 for
                    // Function4, and 7 and 8 for the two Firebase event senders.
                    val searchItemClickChanged = composer.changedInstance(f)
                    var searchItemClickRef = composer.rememberedValue()
                    if (searchItemClickChanged || searchItemClickRef == Composer.Empty) {
                        searchItemClickRef = SmartSearchFragmentV1.SearchItemClickReference(
                            1,
                            f,
                            SmartSearchFragmentV1::class.java,
                            "onSearchItemClick",
                            "onSearchItemClick(Ljava/lang/String;)V",
                            0
                        )
                        composer.updateRememberedValue(searchItemClickRef)
                    }
                    val onSearchItemClick = searchItemClickRef as Function1<String, Unit>
                    val kspScrollChanged = composer.changedInstance(f)
                    var kspScrollRef = composer.rememberedValue()
                    if (kspScrollChanged || kspScrollRef == Composer.Empty) {
                        kspScrollRef = SmartSearchFragmentV1.KspScrollReference(
                            1,
                            f,
                            SmartSearchFragmentV1::class.java,
                            "onKSPScrollEvent",
                            "onKSPScrollEvent(Ljava/lang/String;)V",
                            0
                        )
                        composer.updateRememberedValue(kspScrollRef)
                    }
                    val onKSPScrollEvent = kspScrollRef as Function1<String, Unit>
                    val recentSearchItemClickChanged = composer.changedInstance(f)
                    var recentSearchItemClickRef = composer.rememberedValue()
                    if (recentSearchItemClickChanged || recentSearchItemClickRef == Composer.Empty) {
                        recentSearchItemClickRef = SmartSearchFragmentV1.RecentSearchItemClickReference(
                            4,
                            f,
                            SmartSearchFragmentV1::class.java,
                            "onRecentSearchItemClick",
                            "onRecentSearchItemClick(Ljava/lang/String;Lcom/callarix/ui_smart_search/model/SearchData;Lcom/callarix/block_flight_search_provider/models/SearchData;Ljava/lang/String;)V",
                            0
                        )
                        composer.updateRememberedValue(recentSearchItemClickRef)
                    }
                    val onRecentSearchItemClick =
                        recentSearchItemClickRef as Function4<String, SearchData?, com.callarix.ui_smart_search.model.SearchData?, String?, Unit>
                    val brandSelectChanged = composer.changedInstance(f)
                    var brandSelectRef = composer.rememberedValue()
                    if (brandSelectChanged || brandSelectRef == Composer.Empty) {
                        brandSelectRef = SmartSearchFragmentV1.BrandSelectReference(
                            1,
                            f,
                            SmartSearchFragmentV1::class.java,
                            "onBrandSelect",
                            "onBrandSelect(Ljava/lang/String;)V",
                            0
                        )
                        composer.updateRememberedValue(brandSelectRef)
                    }
                    val onBrandSelect = brandSelectRef as Function1<String, Unit>
                    // A null shimmer state counts as false, like the progress loader above.
                    val showShimmer = showShimmerUIController == true
                    val villasWebViewChanged = composer.changedInstance(f)
                    var villasWebViewRef = composer.rememberedValue()
                    if (villasWebViewChanged || villasWebViewRef == Composer.Empty) {
                        villasWebViewRef = SmartSearchFragmentV1.VillasWebViewReference(
                            1,
                            f,
                            SmartSearchFragmentV1::class.java,
                            "getVillasWebViewInstance",
                            "getVillasWebViewInstance(Landroid/webkit/WebView;)V",
                            0
                        )
                        composer.updateRememberedValue(villasWebViewRef)
                    }
                    val getVillasWebViewInstance = villasWebViewRef as Function1<WebView?, Unit>
                    val subtitleClickChanged = composer.changedInstance(f)
                    var subtitleClickRef = composer.rememberedValue()
                    if (subtitleClickChanged || subtitleClickRef == Composer.Empty) {
                        subtitleClickRef = SmartSearchFragmentV1.SubtitleClickReference(
                            1,
                            f,
                            SmartSearchFragmentV1::class.java,
                            "handleSubtitleClickEvent",
                            "handleSubtitleClickEvent(Lcom/callarix/block_common_models/BrandVoucherData;)V",
                            0
                        )
                        composer.updateRememberedValue(subtitleClickRef)
                    }
                    val handleSubtitleClickEvent = subtitleClickRef as Function1<BrandVoucherData?, Unit>
                    val searchClickEventChanged = composer.changedInstance(f)
                    var searchClickEventRef = composer.rememberedValue()
                    if (searchClickEventChanged || searchClickEventRef == Composer.Empty) {
                        searchClickEventRef = SmartSearchFragmentV1.SearchClickEventReference(
                            7,
                            f,
                            SmartSearchFragmentV1::class.java,
                            "sendSearchFirebaseClickEvent",
                            "sendSearchFirebaseClickEvent(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V",
                            0
                        )
                        composer.updateRememberedValue(searchClickEventRef)
                    }
                    val sendSearchFirebaseClickEvent =
                        searchClickEventRef as Function7<String, String, String, String, String, String, String, Unit>
                    val promoErrorEventChanged = composer.changedInstance(f)
                    var promoErrorEventRef = composer.rememberedValue()
                    if (promoErrorEventChanged || promoErrorEventRef == Composer.Empty) {
                        promoErrorEventRef = SmartSearchFragmentV1.PromoErrorEventReference(
                            8,
                            f,
                            SmartSearchFragmentV1::class.java,
                            "sendSearchFirebasePromoErrorEvent",
                            "sendSearchFirebasePromoErrorEvent(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V",
                            0
                        )
                        composer.updateRememberedValue(promoErrorEventRef)
                    }
                    val sendSearchFirebasePromoEvent =
                        promoErrorEventRef as Function8<String, String, String, String, String, String, String, String, Unit>
                    // SmartSearchUI receives every collected value and callback in one call.
                    // recentSearchDataController must be non-null here or the !! throws
                    // NullPointerException, while the other nullable states are passed on as they
                    // are.
                    SmartSearchUI(
                        holidayType,
                        isTabletAdapter,
                        showProgressLoader,
                        recentViewStateList,
                        recentViewErrorStateList,
                        onSearchItemClick,
                        onKSPScrollEvent,
                        smartSearchKSPConfig,
                        showBusyDialog,
                        onRecentSearchItemClick,
                        shimmerEffectController,
                        recentSearchDataController!!,
                        null,
                        false,
                        onBrandSelect,
                        showShimmer,
                        getVillasWebViewInstance,
                        ajoVoucherList,
                        ajoVoucherListController,
                        handleSubtitleClickEvent,
                        sendSearchFirebaseClickEvent,
                        sendSearchFirebasePromoEvent,
                        composer,
                        0,
                        0,
                        0,
                        12288
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipping, the composer keeps this group's previous output, and none of
                    // the state reads, effects or callbacks above run.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
