/*
 * Builds a request-access screen as a Scaffold with RequestAccessContent as its top bar and
 * RequestAccessBody as its content, plus a bottom call-to-action button for the tablet layout.
 * RequestAccessUI owns the screen's remembered UI state and passes the MutableState holders
 * themselves down, so RequestAccessBody can read and change them while the values survive
 * recomposition. Requests, response-code handling and back navigation come in as callbacks from
 * the caller. TabletBottomCTA draws one primary button that shows a loading state while a request
 * is running.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import android.annotation.SuppressLint
import android.content.res.Configuration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity

import com.callarix.block_common_models.bookings.BookingsRequestAccessModel
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button

import unnamed.RequestAccessBody
import unnamed.RequestAccessContent

/**
 * The Scaffold content lambda ignores its padding argument, so the lint warning about that unused
 * parameter is suppressed.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun RequestAccessUI(
    model: BookingsRequestAccessModel?,
    responseCode: Int,
    backClick: (Boolean) -> Unit,
    callBookingAccessReq: () -> Unit,
    setResponseCode: () -> Unit,
    activity: FragmentActivity
) {
    val focusRequester = remember {
        FocusRequester()
    }
    // fillInGaps starts true, while showAlertPopUp and isApiSuccess start false. Because they are
    // remembered, their values persist across recompositions but are lost when this composable
    // leaves the composition.
    val fillInGaps = remember {
        mutableStateOf(true)
    }
    val showAlertPopUp = remember {
        mutableStateOf(false)
    }
    val configuration = LocalConfiguration.current

    // The tablet layout depends only on orientation, so a phone in landscape gets it and a tablet
    // in portrait does not.
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    val isApiSuccess = remember {
        mutableStateOf(false)
    }

    Scaffold(
        topBar = {
            RequestAccessContent(model, backClick)
        }
    ) {
        // Every argument after tabletView is positional, so their order must match
        // RequestAccessBody's parameter list exactly.
        RequestAccessBody(
            tabletView = isLandscape,
            model,
            isApiSuccess,
            responseCode,
            backClick,
            callBookingAccessReq,
            setResponseCode,
            activity,
            focusRequester,
            fillInGaps,
            showAlertPopUp
        )
    }
}

/**
 * Lays out a start-aligned row with 32dp side padding and 24dp top padding holding one primary
 * button.
 */
@Composable
fun TabletBottomCTA(text: String, isLoading: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = 32.dp,
                top = 24.dp,
                end = 32.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The two branches differ only in buttonState, which is Loading when isLoading is true and
        // None otherwise. Both branches pass the same positional false arguments and the same
        // click handler.
        if (isLoading){
            Jet2Button(
                label = text,
                onClick = { onClick() },
                buttonType = ButtonType.Primary,
                false,
                false,
                false,
                buttonState = ButtonState.Loading
            )
        }
        else{
            Jet2Button(
                label = text,
                onClick = { onClick() },
                buttonType = ButtonType.Primary,
                false,
                false,
                false,
                buttonState = ButtonState.None
            )
        }
    }

}
