package com.callarix.holidays.ui_myjet2_account.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.callarix.block_common_models.myjet2.CompletionPopupData
import com.callarix.flow_storage.provider.MyJet2ConfigProvider
import com.callarix.holidays.ui_myjet2_account.compose_ui.CompletionPopUpUI
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel

/**
 * The profile completion popup over the account's web pages, from the configured popup and the
 * account's completion: hidden while the completion is unknown (-1) and once closed. On the
 * personal details page the profile popup, on the friends and family page that popup, counts as
 * dismissed.
 */
@Composable
fun AccountCompletionPopup(
    accountViewModel: MyJet2AccountViewModel,
    isPersonalDetails: Boolean,
    isFriendsAndFamily: Boolean,
    onCompletionChanged: (Int) -> Unit,
    onHyperlinkClick: (CompletionPopupData) -> Unit,
    onClose: () -> Unit
) {
    val completion = accountViewModel.profileCompletion.collectAsState().value
    val passengers = accountViewModel.passengerCount.collectAsState().value
    val closed = remember { mutableStateOf(false) }
    LaunchedEffect(completion) { onCompletionChanged(completion) }
    if (closed.value || completion == -1) return
    CompletionPopUpUI(
        MyJet2ConfigProvider.getAccountDetailsCompletionPopupConfig(), completion,
        { data -> data?.let(onHyperlinkClick) }, { _, _ -> },
        isProfileCompletionDismissed = isPersonalDetails,
        isFriendAndFamilyDismissed = isFriendsAndFamily,
        friendAndFamilyProgress = passengers
    ) {
        closed.value = true
        onClose()
    }
}
