/*
 * Turns a sheet action key into a background call of FriendsFamilySheetDismissAction. Everything
 * except the key is captured at construction: the sheet and toast state, the view model, the
 * selected item, the analytics helper and the display texts. The key arrives when the callback
 * fires. Each call starts its own coroutine in localScope, so several coroutines can overlap if
 * actions fire quickly. They share the same sheet state and the same sheetVisible flag.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.holidays.ui_myjet2_account.compose_ui.FriendsFamilySheetDismissAction
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches the friends and family sheet action for the selected action key in [localScope].
 */
class FriendsFamilyActionHandler(
    private val localScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val accountViewModel: MyJet2AccountViewModel,
    private val currentItem: FriendsAndFamilyPageItem?,
    private val updateOptionsText: String,
    private val firebaseAnalytics: FirebaseAnalyticsHelper,
    private val toastMessages: Jet2ToastHostState,
    private val screenTitle: String,
    private val sheetVisible: MutableState<Boolean>,
) : (String) -> Unit {

    /**
     * Returns as soon as the coroutine is launched, so callers cannot tell when the sheet action
     * finishes or whether it failed.
     */
    override fun invoke(actionKey: String) {
        localScope.launch {
            // currentItem can be null and is passed on unchanged.
            FriendsFamilySheetDismissAction(
                bottomSheetState = bottomSheetState,
                accountViewModel = accountViewModel,
                actionKey = actionKey,
                currentItem = currentItem,
                updateOptionsText = updateOptionsText,
                firebaseAnalytics = firebaseAnalytics,
                toastMessages = toastMessages,
                screenTitle = screenTitle,
                sheetVisible = sheetVisible,
            )
        }
    }
}
