/*
 * Builds the checklist screens' top bars, and each one renders through GenericTopAppBar with a
 * title, a back callback and an actions slot. Because GenericTopAppBar registers the back callback
 * with a BackHandler, the same callback serves both the navigation icon and the system back press.
 * Each actions slot comes from a factory call whose returned composable lambda is invoked at once
 * inside the slot.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import unnamed.ChecklistTopBarAction
import unnamed.ChecklistTopBarContent
import unnamed.GenericTopBarTitleLambda
import unnamed.GenericTopAppBarContent
import unnamed.NavigationIconContent
import unnamed.customerTypeTagAction

@Composable
fun ChecklistTasksTopBar(
    appBarTitleText: String,
    appBarBackClick: () -> Unit,
    showTitle: Boolean,
    actionCTAText: String,
    state: String,
    actionCTAClick: (String) -> Unit,
    sendImpressionEvent: () -> Unit,
    sendClickAnalyticsEvent: (String, String, String, String, String) -> Unit
) {
    // The analytics callbacks are not invoked here; they are handed to the actions content
    // together with the CTA text and state.
    GenericTopAppBar(
        titleText = appBarTitleText,
        onBackClick = appBarBackClick,
        actions = {
            ChecklistTopBarContent(
                showTitle,
                actionCTAText,
                state,
                actionCTAClick,
                sendClickAnalyticsEvent,
                sendImpressionEvent
            )()
        }
    )
}

@Composable
fun HolidayChecklistTopBar(
    appBarTitleText: String,
    appBarBackClick: () -> Unit,
    showTitle: Boolean,
    actionCTAText: String,
    actionCTAClick: (String) -> Unit,
    onBackPressed: () -> Unit,
    isComplete: Boolean
) {
    // Back handling is wrapped in customerTypeTagAction with onBackPressed, appBarBackClick and
    // isComplete, so both the icon tap and the system back press go through it rather than calling
    // appBarBackClick directly.
    GenericTopAppBar(
        titleText = appBarTitleText,
        onBackClick = {
            customerTypeTagAction(
                onBackPressed,
                appBarBackClick,
                isComplete
            )
        },
        actions = {
            ChecklistTopBarAction(
                actionCTAText,
                showTitle,
                { it?.let(actionCTAClick) }
            )()
        }
    )
}

@Composable
fun EditChecklistTaskTopBar(
    appBarTitleText: String,
    appBarBackClick: () -> Unit,
    showTitle: Boolean,
    actionCTAText: String,
    actionCTAClick: (String) -> Unit
) {
    // The action lambda receives a nullable String, and it?.let drops a null value, so
    // actionCTAClick only ever gets non-null text.
    GenericTopAppBar(
        titleText = appBarTitleText,
        onBackClick = appBarBackClick,
        actions = {
            ChecklistTopBarAction(
                actionCTAText,
                showTitle,
                { it?.let(actionCTAClick) }
            )()
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GenericTopAppBar(
    titleText: String,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    actions: @Composable () -> Unit
) {
    // While this composable is in composition, the system back press is intercepted and sent to
    // the same onBackClick as the navigation icon.
    BackHandler {
        onBackClick()
    }
    // Window insets are zeroed, so the bar adds no status bar padding of its own. Its height is
    // fixed at 55dp with a 3dp shadow, and the colors are set to a white container with a black
    // title.
    TopAppBar(
        title = {
            GenericTopBarTitleLambda(
                titleText
            )()
        },
        modifier = Modifier.Companion
            .fillMaxWidth()
            .height(55.dp)
            .shadow(3.dp),
        navigationIcon = {
            NavigationIconContent(
                modifier,
                onBackClick
            )
        },
        actions = {
            GenericTopAppBarContent(
                actions
            )
        },
        windowInsets = WindowInsets(0, 0, 0, 0),
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.White,
            titleContentColor = Color.Black
        )
    )
}
