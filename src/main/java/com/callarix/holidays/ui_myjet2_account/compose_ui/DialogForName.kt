/*
 * Shows a modal dialog for editing a person's title, first name and last name, and hands all
 * drawing to DialogContent. Field values, error texts, loader and button flags are held here in
 * remembered state and passed down as plain values. The starting values come from the loaded
 * personal details. A coroutine started once collects the view model's name updates. A failure
 * sets a top-level error and fires analytics; any other emission closes the dialog through
 * updateIsShowNameDialog(false).
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.window.Dialog

import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsResponse
import com.callarix.block_common_models.personal_details.NameSection
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.listener.KeyboardVisibilityObserver
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

import unnamed.AnalyticsTracker

@Composable
fun DialogForName(
    updateIsShowNameDialog: (Boolean) -> Unit,
    personalDetailsViewModel: PersonalDetailsViewModel,
    personalDetailsData: MyJet2PersonalDetailsResponse?,
    nameSectionData: NameSection?,
    analyticsData: PersonalDetailsAnalyticsData?,
    handleNameAnalyticsClick: (personalDetailsAnalyticsData: PersonalDetailsAnalyticsData) -> Unit,
    handleBottomSheetAnalytics: (personalDetailsAnalyticsData: PersonalDetailsAnalyticsData) -> Unit,
    handleBasicFieldClickEvent: (personalDetailsAnalyticsData: PersonalDetailsAnalyticsData) -> Unit,
) {
    val context = LocalContext.current
    val haptic = LocalHapticFeedback.current
    val focusManager = LocalFocusManager.current
    // Two requesters go to DialogContent; unlike the state below they are not remembered, so each
    // recomposition builds new ones.
    val focusRequesters = List(2) { FocusRequester() }
    var inputDialogShowing by remember { mutableStateOf(false) }
    var screenHeight by remember { mutableIntStateOf(0) }
    // The listener writes keyboard visibility and height into remembered state, so each keyboard
    // change recomposes this function.
    KeyboardVisibilityObserver(keyboardVisibilityListener = { isVisible, keyboardHeight ->
        inputDialogShowing = isVisible
        screenHeight = keyboardHeight
    })

    // Title options are read from the string array resource on every composition.
    val titleList = stringArrayResource(id = R.array.fnf_title_list).toList()
    // Seeded once from titleId and null when there are no details; later changes to
    // personalDetailsData do not reset it because remember has no key.
    var titleValue by remember {
        mutableStateOf(
            personalDetailsData?.run {
                titleId
            }
        )
    }
    // Falls back to an empty string so the field always has a non-null value when details are
    // missing or forename is null.
    var firstName by remember {
        mutableStateOf(
            personalDetailsData?.run {
                forename
            } ?: ""
        )
    }
    var lastName by remember {
        mutableStateOf(
            personalDetailsData?.run {
                surname
            } ?: ""
        )
    }
    // Both flags start false and are only read here, then passed to DialogContent.
    var buttonEnabled by remember {
        mutableStateOf(false)
    }
    var isEdited by remember {
        mutableStateOf(false)
    }
    // Null means no error text for that field.
    var firstNameErrorMessage by remember {
        mutableStateOf<String?>(null)
    }
    var lastNameErrorMessage by remember {
        mutableStateOf<String?>(null)
    }
    var showLoader by remember {
        mutableStateOf(false)
    }
    var mainTitleErrorMessage by remember {
        mutableStateOf<String?>(null)
    }
    // Failed updates show the error message and report it; anything else closes the dialog.
    LaunchedEffect(Unit) {
        // Keyed on Unit, the collection starts once and keeps running for as long as the dialog
        // stays composed.
        personalDetailsViewModel.nameUpdates.collect {
            // A null emission falls to the else branch, so it also closes the dialog.
            if (it != null && !it.isSuccess) {
                mainTitleErrorMessage = it.messageText
                showLoader = true
                analyticsData?.fieldImpression = true
                // Error text is normalised for analytics; for example "Invalid Name" becomes
                // "invalid_name".
                analyticsData?.errorText = mainTitleErrorMessage?.lowercase()?.replace(" ", "_")
                analyticsData?.basicFieldTitle = "alert_message"
                analyticsData?.let { analytics ->
                    AnalyticsTracker.trackModal(
                        nameSectionData?.nameHeading?.lowercase()?.replace(" ", "_"),
                        "_modal",
                        analytics
                    )
                }
                analyticsData?.let { analytics -> handleBasicFieldClickEvent(analytics) }
            } else {
                showLoader = false
                updateIsShowNameDialog(false)
            }
        }
    }
    // The dismiss callback does nothing, so a back press or an outside tap leaves the dialog open.
    Dialog(onDismissRequest = {}) {
        DialogContent(
            nameSectionData = nameSectionData,
            updateIsShowNameDialog = updateIsShowNameDialog,
            handleBottomSheetAnalytics = handleBottomSheetAnalytics,
            analyticsData = analyticsData,
            showLoader = showLoader,
            mainTitleErrorMessage = mainTitleErrorMessage,
            titleValue = titleValue,
            titleList = titleList,
            handleBasicFieldClickEvent = handleBasicFieldClickEvent,
            focusRequesters = focusRequesters,
            firstNameErrorMessage = firstNameErrorMessage,
            lastNameErrorMessage = lastNameErrorMessage,
            firstName = firstName,
            buttonEnabled = buttonEnabled,
            context = context,
            personalDetailsViewModel = personalDetailsViewModel,
            lastName = lastName,
            isEdited = isEdited,
            focusManager = focusManager,
            haptic = haptic,
            handleNameAnalyticsClick = handleNameAnalyticsClick
        )
    }
}
