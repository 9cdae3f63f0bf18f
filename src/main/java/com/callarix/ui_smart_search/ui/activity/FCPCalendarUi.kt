/*
 * Observes the view model's schedule StateFlow and hands the loaded schedules, the two callbacks
 * and the current context to the schedule screen.
 */
package com.callarix.ui_smart_search.ui.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import com.callarix.ui_smart_search.model.FCPScheduleModel
import com.callarix.ui_smart_search.repo.Resource
import com.callarix.ui_smart_search.ui.compose_screen.ScheduleMainScreen
import com.callarix.ui_smart_search.viewmodel.FCPScheduleViewModel

/** The FCP calendar screen: the month schedules of [scheduleViewModel] once they have loaded. */
@Composable
fun FCPCalendarUi(
    dateSelectedHandler: (FCPScheduleModel) -> Unit,
    crossClickListener: () -> Unit,
    scheduleViewModel: FCPScheduleViewModel
) {
    // Each new emission recomposes this function with the latest state.
    val schedules by scheduleViewModel.fcpScheduleList.collectAsState()
    // Any state other than Success passes null, for example while loading or after a failure.
    ScheduleMainScreen(
        (schedules as? Resource.Success)?.response,
        dateSelectedHandler,
        crossClickListener,
        LocalContext.current
    )
}
