/*
 * Builds the body of the friends and family page scaffold from the composer and change flags it is
 * invoked with. It gives the same MutableState holders, view models, refs and callbacks to both
 * the bottom sheet content and the page body. Because both sides share these holders, a value
 * written from one side is read by the other on its next recomposition. The sheet layout is
 * emitted first and the loader second. The loader's title, visibility and spinner text come from
 * the page item, isLoading and the error page model.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_common_models.myjet2.AccountDetailsCompletionPopup
import com.callarix.block_common_models.myjet2.MyJet2NativeErrorPageModel
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * Scaffold content of the friends and family page: a modal bottom sheet layout
 * followed by the page loader.
 */
@OptIn(ExperimentalMaterialApi::class)
class FriendsFamilyPageLambda(
    val sheetState: ModalBottomSheetState,
    val selectedTabIndex: MutableIntState,
    val sheetTitle: MutableState<*>,
    val sheetSubtitle: MutableState<*>,
    val sheetFirstName: MutableState<*>,
    val sheetSurname: MutableState<*>,
    val isMobile: MutableState<*>,
    val activationToken: MutableState<*>,
    val isPersonalDetailsPage: MutableState<*>,
    val isEmailVerificationPage: MutableState<*>,
    val isPasswordPage: MutableState<*>,
    val shouldRefreshDetails: MutableState<*>,
    val sheetSaveButtonEnabled: MutableState<*>,
    val isErrorBannerVisible: MutableState<*>,
    val sheetEmail: MutableState<*>,
    val passwordField: MutableState<*>,
    val isSaveEnabled: MutableState<*>,
    val editableFirstName: MutableState<*>,
    val editableSurname: MutableState<*>,
    val isSaveButtonInProgress: MutableState<*>,
    val sheetErrorText: MutableState<*>,
    val shouldShowCompletionPopup: MutableState<*>,
    val selectedContact: MutableState<*>,
    val isLoading: MutableState<Boolean>,
    val contactToRemove: MutableState<*>,
    val isAddSheetOpen: MutableState<*>,
    val isRemoveSheetOpen: MutableState<*>,
    val navController: NavController,
    val pageItem: FriendsAndFamilyPageItem?,
    val accountDetails: AccountDetailsCompletionPopup?,
    val errorPageModel: MyJet2NativeErrorPageModel,
    val analyticsHelper: FirebaseAnalyticsHelper,
    val toastHostState: Jet2ToastHostState,
    val accountViewModel: MyJet2AccountViewModel,
    val personalDetailsViewModel: PersonalDetailsViewModel,
    val accountAlertText: String?,
    val defaultSubtitle: String?,
    val onDismiss: Function1<*, *>,
    val onRequestToken: Function2<*, *, *>,
    val onShowContent: Function3<*, *, *, *>,
    val onShowSheet: Function6<*, *, *, *, *, *, *>,
    val sheetOffsetRef: Ref.FloatRef,
    val pendingActionRef: Ref.ObjectRef<*>,
    val coroutineScope: CoroutineScope,
    val showCompletionPopup: Boolean,
) : Function3<PaddingValues, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: PaddingValues, composer: Composer, changed: Int) {
        // The body runs unless the change flags report unchanged inputs and the composer allows
        // skipping. When it does not run, skipToGroupEnd in the else branch keeps the previous
        // output.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    736631069,
                    changed,
                    -1,
                    "com.callarix.holidays.ui_myjet2_account.compose_ui.FriendsFamilyPageUI.<anonymous> (FriendsFamilyPageUI.kt:436)",
                )
            }
            // A radius of 12f becomes 12.dp on each rounded corner.
            val cornerRadius = 12f
            // Only the top corners of the sheet are rounded
            val shape = RoundedCornerShape(topStart = cornerRadius.dp, topEnd = cornerRadius.dp)
            // Wrapping the sheet content in rememberComposableLambda lets the composer keep one
            // lambda instance across recompositions and update what it captures. Without this, the
            // sheet would get a new function object on each pass.
            val sheetContent = rememberComposableLambda(
                1423400111,
                true,
                FriendsFamilyBottomSheetContent(
                    sheetState,
                    accountViewModel,
                    pendingActionRef,
                    pageItem,
                    sheetOffsetRef,
                    coroutineScope,
                    sheetTitle,
                    sheetSubtitle,
                    sheetFirstName,
                    sheetSurname,
                    isMobile,
                    activationToken,
                    isPersonalDetailsPage,
                    isEmailVerificationPage,
                    isPasswordPage,
                    shouldRefreshDetails,
                    sheetSaveButtonEnabled,
                    isErrorBannerVisible,
                    sheetEmail,
                    accountAlertText,
                    analyticsHelper,
                    passwordField,
                    isSaveEnabled,
                    editableFirstName,
                    onShowSheet,
                    editableSurname,
                    isSaveButtonInProgress,
                    toastHostState,
                    personalDetailsViewModel,
                    errorPageModel,
                    defaultSubtitle,
                    sheetErrorText,
                    shouldShowCompletionPopup,
                    selectedContact,
                    selectedTabIndex,
                    isLoading,
                    contactToRemove,
                ),
            )
            // The page body receives the same state holders as the sheet, plus the open/close
            // flags for the add and remove sheets. It is only wrapped into a composable lambda
            // where the layout is built.
            val pageBody = FriendsFamilyPageBody(
                sheetState,
                selectedTabIndex,
                isAddSheetOpen,
                contactToRemove,
                sheetTitle,
                sheetSubtitle,
                sheetFirstName,
                sheetSurname,
                isMobile,
                activationToken,
                isPersonalDetailsPage,
                isEmailVerificationPage,
                isPasswordPage,
                shouldRefreshDetails,
                sheetSaveButtonEnabled,
                isErrorBannerVisible,
                sheetEmail,
                passwordField,
                isSaveEnabled,
                editableFirstName,
                editableSurname,
                sheetErrorText,
                shouldShowCompletionPopup,
                selectedContact,
                isLoading,
                isRemoveSheetOpen,
                isSaveButtonInProgress,
                navController,
                pageItem,
                accountDetails,
                errorPageModel,
                analyticsHelper,
                toastHostState,
                accountViewModel,
                personalDetailsViewModel,
                accountAlertText,
                defaultSubtitle,
                onDismiss,
                onRequestToken,
                onShowContent,
                onShowSheet,
                sheetOffsetRef,
                pendingActionRef,
                coroutineScope,
                showCompletionPopup,
            )
            // Gestures are enabled, so the user can drag the sheet. The sheet's visible state
            // therefore comes from sheetState and not only from code that shows or hides it.
            ModalBottomSheetLayout(
                sheetContent = sheetContent as @Composable ColumnScope.() -> Unit,
                sheetState = sheetState,
                sheetGesturesEnabled = true,
                sheetShape = shape,
                content = rememberComposableLambda(1561283926, true, pageBody) as @Composable () -> Unit,
            )
            // The title falls back to a string resource when the page item or its title is null.
            var pageTitle: String? = pageItem?.pageTitle
            if (pageTitle == null) {
                // Each branch opens its own replace group because only the null branch calls the
                // composable stringResource. This keeps the composer's group structure consistent
                // when pageTitle switches between null and non-null.
                composer.startReplaceGroup(-765510789)
                pageTitle = stringResource(R.string.my_jet2_friends_and_family_title)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-765512153)
                composer.endReplaceGroup()
            }
            // Reading isLoading.value here subscribes this scope to the state, so the loader
            // recomposes whenever the flag changes.
            val loading = isLoading.value
            // If any link in this chain is null, the spinner text is the empty string.
            val spinnerText = errorPageModel.myJet2NativeErrorPageData
                ?.myJet2GlobalContentByPath
                ?.myJet2NativeErrorPageItem
                ?.nativeAppLoadingSpinnerText
                ?: ""
            // The non-short-circuit or makes all four changedInstance checks run on every pass.
            // This keeps the number of composer calls the same each time and records every new
            // instance.
            val invalid = composer.changedInstance(navController) or composer.changedInstance(accountViewModel) or
                composer.changedInstance(pageItem) or composer.changedInstance(analyticsHelper)
            var onLoaderBack = composer.rememberedValue()
            // Composer.Empty appears on the first composition, before anything has been
            // remembered. In that case, or when any of the four captured objects changed, a new
            // back action is built and stored.
            if (invalid || onLoaderBack === Composer.Empty) {
                onLoaderBack = FriendsFamilyLoaderBackAction(navController, pageItem, analyticsHelper, accountViewModel)
                composer.updateRememberedValue(onLoaderBack)
            }
            // The loader's back callback calls the remembered action, so it uses the
            // navController, pageItem, analyticsHelper and accountViewModel current at the last
            // rebuild.
            MyJet2ComposeUtils.MyJet2NewLoader(pageTitle, loading, spinnerText) {
                (onLoaderBack as () -> Unit).invoke()
            }
            // This closes the trace event only when tracing is active, pairing with the start call
            // above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
