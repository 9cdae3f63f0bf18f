package com.callarix.ui_smart_search.ui.fragment

import com.callarix.block_common_models.ISPFilterData
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Written from its caller (the filter sheet's content): the effect that restores the saved filter
 * selections for a loaded filter response, through the sheet's syncFilterSelections.
 */
fun FilterSyncCoroutine(
    response: List<ISPFilterData>?,
    fragment: ISPFilterBottomSheetFragment,
    ispFilterList: Ref.ObjectRef<List<ISPFilterData>?>,
): suspend CoroutineScope.() -> Unit = {
    fragment.syncFilterSelections(response, fragment)
}
