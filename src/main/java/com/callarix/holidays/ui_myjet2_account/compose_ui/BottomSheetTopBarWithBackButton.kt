/*
 * Draws a fixed-height bottom-sheet header: a flat top app bar with a back arrow on the left, a
 * close cross on the right, and a thin divider along its bottom edge. The back arrow reports
 * analytics, then signals back through isBackPressed(true). The close cross reports analytics and
 * passes the current isVisible to onCloseClick. It then, in the supplied scope, hides the sheet
 * via the view model, resets two add-number flags and flips the sheet state.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

import com.callarix.block_common_utils.ComposeDimen
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.compose_utils.setAddAnotherNumber
import com.callarix.holidays.ui_myjet2_account.compose_utils.setCancelAddAnotherNumber
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * state, scope and model default to null. With no scope, the close coroutine never runs, so the
 * flags stay set and the sheet is not toggled.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetTopBarWithBackButton(
    title: String,
    color: Color,
    state: ModalBottomSheetState? = null,
    scope: CoroutineScope? = null,
    isVisible: Boolean,
    onCloseClick:(Boolean)->Unit,
    isBackPressed:(Boolean)->Unit,
    model: PersonalDetailsViewModel? = null,
    modalName: String,
    handleBottomSheetAnalytics: (data: PersonalDetailsAnalyticsData?) -> Unit,
    handleBottomSheetBackAnalytics: (data: PersonalDetailsAnalyticsData?) -> Unit,
    data: PersonalDetailsAnalyticsData?
){
    // TopStart places the bar at the top of the box, while the divider is aligned on its own.
    Box(modifier = Modifier
        .height(ComposeDimen.dp_56)
        .fillMaxWidth(),
        contentAlignment = Alignment.TopStart){
        TopAppBar(title = { Text(text = title, color = color) },
            navigationIcon = {
                IconButton(onClick = {
                    handleBottomSheetBackAnalytics(data)
                    isBackPressed(true)
                }) {
                    // modalName is the content description for both icons.
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = modalName)
                }
            },
            actions = {
                IconButton(onClick = {
                    handleBottomSheetAnalytics(data)
                    onCloseClick(isVisible)
                    // Clear the add-number flags, then toggle the sheet
                    scope?.launch {
                        model?.hideSheet()
                        setCancelAddAnotherNumber(false)
                        setAddAnotherNumber(false)
                        if (state != null) {
                            // A visible sheet is hidden and a hidden one is shown. Both calls
                            // suspend, which is why they sit inside launch.
                            if (state.isVisible) state.hide() else state.show()
                        }
                    }
                }) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = modalName)
                }
            },
            backgroundColor = colorResource(id = R.color.white),
            elevation = ComposeDimen.dp_0
        )
        // BottomCenter alignment overlays the divider on the bar's lower edge inside the same box,
        // rather than adding height below it.
        Divider(modifier = Modifier.align(Alignment.BottomCenter),
            color = colorResource(id = com.callarix.block_widget.R.color.app_bar_border), thickness = ComposeDimen.dp_1)
    }

}
