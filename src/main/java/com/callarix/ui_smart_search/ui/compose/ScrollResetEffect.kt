/*
 * When the reset flag becomes true, returns the pager to the first page, reapplies the model's
 * filter data, and then clears the model's reset flag so that a later reset can fire again.
 */
package com.callarix.ui_smart_search.ui.compose

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel

@Composable
fun ScrollResetEffect(
    shouldReset: Boolean,
    pagerState: PagerState,
    model: InspirationalSearchViewModel
) {
    LaunchedEffect(shouldReset) {
        if (shouldReset) {
            pagerState.scrollToPage(0)
            model.setFilterData()
            model.getShouldResetVerticalViewPager().value = false
        }
    }
}
