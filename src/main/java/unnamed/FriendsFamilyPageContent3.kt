/*
 * Bundles the whole state of a friends-and-family page into one composable lambda that lays the
 * page out inside a Material Scaffold. The caller creates the mutable states, refs, view models
 * and callbacks and passes them in. Invoking the lambda gives a subset of these to the top bar and
 * every captured value to the body lambda, so both read and write the same state objects. The body
 * is wrapped with rememberComposableLambda under a fixed key, which keeps one lambda instance at
 * that call site across recompositions.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.navigation.NavController
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_common_models.myjet2.AccountDetailsCompletionPopup
import com.callarix.block_common_models.myjet2.MyJet2NativeErrorPageModel
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * All fields are vals captured once at construction. The MutableState and Ref fields are shared
 * handles, so a write made through them from the body, a callback or the coroutine scope is seen
 * by every other holder of the same object. scrollOffsetRef and pendingActionRef are plain Kotlin
 * Ref boxes, not snapshot state, so changing them does not by itself trigger recomposition.
 */
class FriendsFamilyPageContent3(
    val bottomSheetState: ModalBottomSheetState,
    val selectedIndexState: MutableIntState,
    val loadingState: MutableState<Boolean?>,
    val selectedTabState: MutableState<FriendsFamilyTab?>,
    val dialogVisibleState: MutableState<Boolean>,
    val addressState: MutableState<String?>,
    val phoneState: MutableState<String?>,
    val emailState: MutableState<String?>,
    val nameState: MutableState<String?>,
    val dobState: MutableState<String?>,
    val genderState: MutableState<String?>,
    val titleState: MutableState<String?>,
    val firstNameState: MutableState<String?>,
    val lastNameState: MutableState<String?>,
    val editingState: MutableState<Boolean>,
    val errorState: MutableState<String?>,
    val savingState: MutableState<Boolean?>,
    val deleteDialogState: MutableState<Boolean?>,
    val confirmState: MutableState<Boolean?>,
    val saveEnabledState: MutableState<Boolean?>,
    val validationState: MutableState<Boolean?>,
    val showPickerState: MutableState<Boolean?>,
    val focusState: MutableState<Boolean?>,
    val keyboardState: MutableState<Boolean>,
    val hintState: MutableState<Boolean?>,
    val messageState: MutableState<String>,
    val retryState: MutableState<Boolean?>,
    val navController: NavController,
    val friendsFamilyPageItem: FriendsAndFamilyPageItem?,
    val completionPopup: AccountDetailsCompletionPopup?,
    val errorPageModel: MyJet2NativeErrorPageModel,
    val analyticsHelper: FirebaseAnalyticsHelper,
    val toastHostState: Jet2ToastHostState,
    val accountViewModel: MyJet2AccountViewModel,
    val personalDetailsViewModel: PersonalDetailsViewModel,
    val selectedFriendId: String?,
    val screenTitle: String?,
    val onNavigateBack: (String?) -> Unit,
    val onSubmit: (FriendDetailsForm?, FriendsFamilyValidationResult?) -> Unit,
    val onItemClick: (String?, String?, String?) -> Unit,
    val onFriendChanged: (
        FriendDetailsForm?,
        FriendDetailsForm,
        String?,
        FriendDetailsOriginalSnapshot,
        String?,
        String?
    ) -> Unit,
    val scrollOffsetRef: Ref.FloatRef,
    val pendingActionRef: Ref.ObjectRef<Action?>,
    val coroutineScope: CoroutineScope,
    val isFirstLoad: Boolean,
) : @Composable () -> Unit {
    // The content lambda is cast to a composable taking PaddingValues because that is the type of
    // Scaffold's content slot. The padding it receives is what Scaffold computes around the top
    // bar. The number passed to rememberComposableLambda acts as its key, and the key must stay
    // the same between recompositions for the remembered instance to be reused.
    @Composable
    override operator fun invoke() {
        // The app bar takes named arguments; the page content, which holds the bottom sheet, the
        // body and the loader, takes the fields in constructor order. Each invoke builds fresh
        // instances from the captured fields.
        Scaffold(
            topBar = FriendsFamilyAppBarContent(
                navController = navController,
                friendsFamilyPageItem = friendsFamilyPageItem,
                analyticsHelper = analyticsHelper,
                accountViewModel = accountViewModel,
            ),
            content = rememberComposableLambda(
                736631069,
                true,
                FriendsFamilyPageLambda(
                    bottomSheetState, selectedIndexState, loadingState, selectedTabState, dialogVisibleState, addressState,
                    phoneState, emailState, nameState, dobState, genderState, titleState, firstNameState, lastNameState,
                    editingState, errorState, savingState, deleteDialogState, confirmState, saveEnabledState,
                    validationState, showPickerState, focusState, keyboardState, hintState, messageState, retryState,
                    navController, friendsFamilyPageItem, completionPopup, errorPageModel, analyticsHelper,
                    toastHostState, accountViewModel, personalDetailsViewModel, selectedFriendId, screenTitle,
                    onNavigateBack, onSubmit, onItemClick, onFriendChanged, scrollOffsetRef, pendingActionRef,
                    coroutineScope, isFirstLoad,
                ),
            ) as @Composable (PaddingValues) -> Unit,
        )
    }
}
