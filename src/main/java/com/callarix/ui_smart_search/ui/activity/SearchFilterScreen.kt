package com.callarix.ui_smart_search.ui.activity

import android.content.res.Configuration
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.WindowInfo
import com.callarix.theme.HolidayType
import com.callarix.ui_smart_search.provider.SearchDataManager

// Written from SearchFilterActivity's calls: the keys of its result, the locals and theme its compose view is set in,
// and the category its analytics events carry.
object FavouriteConstants {
    const val SEARCH_FILTER_MODEL = "search_filter_data"
    const val SIMILAR_OPTIONS_DATA = "similar_options_data"
    const val SEARCH_TRACKING_VALUES = "search_tracking_values"
}

val LocalOrientation = compositionLocalOf<State<Int>> { mutableStateOf(Configuration.ORIENTATION_PORTRAIT) }

val LocalComposeWindowLayoutInfo = compositionLocalOf<WindowInfo?> { null }

@Composable
fun rememberWindowInfo(): WindowInfo = LocalWindowInfo.current

@Composable
fun Home6ETheme(beachType: HolidayType, content: @Composable () -> Unit) = MaterialTheme(content = content)

// The category the search panel gives its "more search options" event
suspend fun loadMoreSearchOptionsLabel(): String =
    if (SearchDataManager.refreshAndGetSearchDataHistory().isEmpty()) "more_search_without_recent_search"
    else "more_search_with_recent_search"
