/*
 * Builds the click action that opens the date-of-birth editor. It dismisses the current UI, then
 * raises the dialog flag on tablets or asks the view model for the DOB bottom sheet otherwise. It
 * then fills and forwards the analytics label and redirect, and navigates using the page name.
 */
package unnamed

import androidx.compose.runtime.MutableState

import com.callarix.block_common_utils.ResourceUtils
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.BottomSheetType
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

import java.util.Locale

/**
 * Returns a lambda, and nothing runs until the caller invokes it. Names are lowercased with
 * Locale.ROOT and spaces become underscores. For example, pageName "My Account" gives screen
 * my_account and model my_account_modal. A null analyticsData skips only the analytics step, not
 * navigation.
 */
fun PersonalDetailsSheetAction(
    onDismiss: () -> Unit,
    tabletDialogState: MutableState<Boolean>,
    personalDetailsViewModel: PersonalDetailsViewModel,
    analyticsData: PersonalDetailsAnalyticsData?,
    screenName: String,
    pageName: String,
    onAnalyticsUpdate: (PersonalDetailsAnalyticsData) -> Unit,
    onNavigate: (String, String) -> Unit
): () -> Unit = {
    onDismiss()
    // Tablets show a dialog instead of the bottom sheet.
    if (ResourceUtils.isTablet) {
        tabletDialogState.value = true
    } else {
        personalDetailsViewModel.showSheet(BottomSheetType.DOB_BOTTOM_SHEET)
    }
    analyticsData?.label = "${screenName.lowercase(Locale.ROOT).replace(" ", "_")}_edit"
    analyticsData?.pageRedirect =
        "${pageName.lowercase(Locale.ROOT).replace(" ", "_")}_modal"

    analyticsData?.let { onAnalyticsUpdate(it) }

    val screen = pageName.lowercase(Locale.ROOT).replace(" ", "_")
    val model = "${pageName.lowercase(Locale.ROOT).replace(" ", "_")}_modal"

    onNavigate(screen, model)
}
