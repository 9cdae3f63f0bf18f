/*
 * Passes the model's profile-completion subtext, the view model, the page referral and the state's
 * current Boolean to sendAnalytics.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.State
import com.callarix.block_common_models.accessibility_preference.AccessibilityPreferenceDataModel
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel

suspend fun sendAnalyticsSuspendLambda(
    model: AccessibilityPreferenceDataModel,
    viewModel: MyJet2AccountViewModel,
    pageReferral: String,
    value: State<Boolean>
) {
    val accessibilityPreferenceDataModel = model
    val myJet2AccountViewModel = viewModel
    // value.value is read once, when this call is made, so later changes to the state do not reach
    // this analytics call.
    sendAnalytics(
        accessibilityPreferenceDataModel.subTextProfileCompletion,
        myJet2AccountViewModel,
        pageReferral,
        value.value
    )
}
