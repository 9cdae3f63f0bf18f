package com.callarix.ui_smart_search.ui.compose

import android.annotation.SuppressLint

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.callarix.ui_smart_search.model.DepartureData
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.util.ComposeUtils

/**
 * A full-screen UI for choosing departure locations.
 * This component uses a `Scaffold` structure where the list fills the available space
 * between the top and bottom bars. It displays a list with checkboxes
 * for selecting items.
 *
 * @param singleToSingle Selects the list mode; when set, the holiday type used is 1.
 * @param isLoading Whether the loading indicator is shown.
 * @param departureItems The list of available departure options.
 * @param checkedAirportCodes A set of lower-case codes for the currently selected airports, used to initialize checkbox states.
 * @param onClose Callback invoked when the back/close icon is pressed.
 * @param onFindNearestClick Callback invoked when the find-nearest-airport action is used.
 * @param onDone Callback invoked when the selection is confirmed.
 * @param onCheckedChange Callback invoked when an item's checkbox changes.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun DepartureSelectorUI(
    singleToSingle: Boolean,
    isLoading: Boolean,
    departureItems: List<DepartureData>,
    checkedAirportCodes: Set<String>?,
    onClose: () -> Unit,
    onFindNearestClick: () -> Unit,
    onDone: () -> Unit,
    onCheckedChange: (DepartureData, Boolean) -> Unit
) {
    // Single-to-single mode always uses holiday type 1. Otherwise the type is read from
    // SearchDataManager on each recomposition, and the bottom bar and row callbacks both use that
    // value.
    val holidayType = if (singleToSingle) 1 else SearchDataManager.currentHolidayType

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars),
        topBar = {
            SearchHeader(
                useUkHoliday = singleToSingle,
                onClose = onClose
            )
        },
        bottomBar = {
            SearchFooter(
                useUkHoliday = singleToSingle,
                onDone = onDone
            )
        },
        content = { innerPadding ->
            LazyColumn(modifier = Modifier.padding(innerPadding)) {
                // The find-nearest header is always the first item, so it still shows when
                // departureItems is empty.
                item {
                    FindNearestRow(onClick = onFindNearestClick)
                }
                if (singleToSingle) {
                    // Keying on onCheckedChange and data rebuilds the wrapper only when either
                    // changes. A null checkedAirportCodes leaves every row unchecked, and codes
                    // are matched in lower case, so "ABC" matches a stored "abc".
                    items(departureItems) { data ->
                        DepartureRow(
                            useUkHoliday = singleToSingle,
                            data = data,
                            isSelected = checkedAirportCodes?.contains(data.airportCode.lowercase()) == true,
                            onCheckedChange = remember(onCheckedChange, data) {
                                { checked: Boolean -> onCheckedChange(data, checked) }
                            }
                        )
                    }
                } else {
                    // The callback is also keyed on holidayType because the lambda reads it.
                    // Without that key, a changed holiday type would keep an old lambda holding
                    // the stale value.
                    items(departureItems) { data ->
                        DepartureRow(
                            useUkHoliday = singleToSingle,
                            data = data,
                            isSelected = checkedAirportCodes?.contains(data.airportCode.lowercase()) == true,
                            onCheckedChange = remember(holidayType, onCheckedChange, data) {
                                { value: Boolean ->
                                    if (holidayType == 2) {
                                        if (value) {
                                            onCheckedChange(data, true)
                                        } else {
                                            onCheckedChange(data, false)
                                        }
                                    } else {
                                        onCheckedChange(data, value)
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }
    )
    // The indicator is emitted after the Scaffold rather than inside it, and it is shown whenever
    // isLoading is true, in either list mode.
    ComposeUtils.Jet2PulseIndicator(
        busy = isLoading
    )
}
