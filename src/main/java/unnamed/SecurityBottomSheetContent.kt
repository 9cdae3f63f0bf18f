/*
 * Composes the delete-account chooser inside a modal bottom sheet, and only while isSheetVisible
 * is true. The first composition after shouldTrackImpression is set logs an impression and clears
 * the flag. Tablets get SecurityPageSheetContent inside a Dialog. Phones get a top bar, a body
 * with the description, optional error alert and option list, and a footer with the confirm
 * button. The same isSheetVisible, optionState and showError MutableStates go to the close
 * handler, the list builder and the click action, so those pieces work on the state this
 * composable reads.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.callarix.block_common_utils.ResourceUtils
import com.callarix.custom_elements.components.alert.AlertType
import com.callarix.custom_elements.components.alert.Jet2Alert
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.compose_ui.BottomSheetTopBar
import com.callarix.holidays.ui_myjet2_account.compose_utils.getAnalyticString
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2SecurityFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Holds the sheet's shared MutableStates and collaborators and is invoked as a composable; it owns
 * none of them.
 */
class SecurityBottomSheetContent(
    val isSheetVisible: MutableState<Boolean>,
    val shouldTrackImpression: MutableState<Boolean>,
    val fragment: MyJet2SecurityFragment,
    val hapticFeedback: HapticFeedback,
    val coroutineScope: CoroutineScope,
    val sheetState: ModalBottomSheetState,
    val optionState: MutableState<Int?>,
    val showError: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Returning before anything else means a hidden sheet neither logs an impression nor
        // composes any UI.
        if (!isSheetVisible.value) return
        if (shouldTrackImpression.value) {
            // An empty stored referrer falls back to "security": with no pref saved the event
            // carries "security", and with "profile" saved it carries "profile".
            val value = SharedPrefUtils.getPref("security_page_ref", "")
            // The flag is cleared before logging, so the recomposition that this write schedules
            // skips the branch and the impression is sent once per flag set.
            shouldTrackImpression.value = false
            fragment.firebaseAnalyticsHelper.nativeMyJet2SecurityEvent(
                "Impression",
                "delete_account",
                "delete_account_modal",
                if (value == "") "security" else value,
                "null",
            )
        }
        // The tablet branch replaces the whole sheet layout below.
        if (fragment.isTablet()) {
            // On tablets the chooser is a dialog; its dismiss request does nothing, so it closes
            // through its own close and delete actions.
            Dialog(onDismissRequest = {}) {
                // A new SecurityPageSheetContent is built and invoked at once on every
                // recomposition of the dialog content.
                SecurityPageSheetContent(
                    sheetState,
                    isSheetVisible,
                    optionState,
                    showError,
                    hapticFeedback,
                    fragment,
                    coroutineScope,
                )()
            }
            // Without this return the phone layout would also compose after the dialog.
            return
        }
        // Outer column filling most of the sheet height
        Column(Modifier.fillMaxHeight(0.98f), Arrangement.Top, Alignment.Start) {
            // The same title string is passed twice to BottomSheetTopBar.
            val title = stringResource(R.string.delete_account_modal_title)
            // The top-bar close action is rebuilt only when hapticFeedback, coroutineScope,
            // sheetState or fragment changes to a different instance.
            BottomSheetTopBar(
                title,
                ResourceUtils.pixelToSp(16.0f),
                remember(hapticFeedback, coroutineScope, sheetState, fragment) {
                    // The remember keys leave out the three MutableStates, so the handler keeps
                    // the instances it was first given.
                    ModalSecurityCloseHandler(
                        sheetState, isSheetVisible, optionState, showError, hapticFeedback, fragment, coroutineScope
                    )
                },
                title,
                {},
                null,
            )
            // Body column: description, optional error alert and the option list. weight(1f)
            // gives the body only the height left after the top bar and footer are measured.
            Column(
                Modifier.fillMaxHeight(0.98f).padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp).weight(1.0f),
                Arrangement.Top,
                Alignment.Start
            ) {
                // The typography token's size, weight, font and line height are overridden here to
                // 14sp semibold with a 20sp line height.
                Jet2Text(
                    text = stringResource(R.string.delete_account_modal_desc),
                    style = LocalTypography.current.title5.copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_semibold)),
                        textAlign = TextAlign.Start,
                        lineHeight = 20.sp,
                    ),
                    color = ColorTokens.slateDark,
                )
                // The alert and its analytics effect exist only while showError is true; setting
                // it false removes both from composition.
                if (showError.value) {
                    // Both strings are read here so that they can feed the merged accessibility
                    // text and the effect key.
                    val errorTitle = stringResource(R.string.delete_account_error_title)
                    val errorDescription = stringResource(R.string.delete_account_error_description)
                    // clearAndSetSemantics drops the children's semantics, so the alert is
                    // announced once as the title and description joined by a space.
                    Column(
                        Modifier.clearAndSetSemantics { contentDescription = "$errorTitle $errorDescription" },
                        Arrangement.Top,
                        Alignment.Start
                    ) {
                        // The spacer sits inside the alert column, so the extra 16dp gap appears
                        // only when the alert shows.
                        Spacer(Modifier.height(16.dp))
                        Jet2Alert(errorTitle, errorDescription, alertType = AlertType.CriticalAlert)
                    }
                    // This event is sent from an effect, once each time the error alert enters
                    // composition while showError is true.
                    LaunchedEffect(errorTitle) {
                        // The event name comes from getAnalyticString on the localized title plus
                        // "_alert", so it follows the current string resource.
                        fragment.firebaseAnalyticsHelper.nativeMyJet2SecurityEvent(
                            "Impression",
                            errorTitle.getAnalyticString() + "_alert",
                            "delete_account_modal",
                            "security",
                            "null",
                        )
                    }
                }
                Spacer(Modifier.height(16.dp))
                // A detached fragment has a null context, which yields empty arrays and hides the
                // list. The arrays are read again on each recomposition of this column.
                val options = fragment.context?.resources?.getStringArray(R.array.delete_account_options)
                    ?: emptyArray<String>()
                val subtexts = fragment.context?.resources?.getStringArray(R.array.delete_account_options_subtext)
                    ?: emptyArray<String>()
                // With no options the LazyColumn is skipped and the body ends after the spacer.
                if (options.isNotEmpty()) {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        content = remember(options, subtexts, hapticFeedback, fragment) {
                            // Array keys are compared by identity, so a freshly obtained array
                            // counts as a changed key and rebuilds the list content.
                            SecurityLazyListBuilder(options, subtexts, optionState, hapticFeedback, fragment, showError)
                        }
                    )
                }
            }
            // Footer column holding the confirm button
            Column(Modifier.wrapContentHeight().padding(16.dp), Arrangement.Top, Alignment.Start) {
                // The confirm label reuses the modal title resource rather than a separate string.
                val label = stringResource(R.string.delete_account_modal_title)
                // A mutable holder seeded with "delete_account_modal" lets the click action read
                // or replace the value. A new holder is created at every recomposition.
                val ref = Ref.ObjectRef<String?>().apply { element = "delete_account_modal" }
                Jet2Button(
                    label,
                    DeleteAccountClickAction(hapticFeedback, fragment, optionState, ref, showError, label),
                    ButtonType.Primary,
                    hasTrailingIcon = false,
                    hasLeadingIcon = false,
                    iconOnly = false,
                    leadingIcon = null,
                    trailingIcon = null,
                    buttonState = ButtonState.None,
                    fullWidth = false,
                    contentDescription = null,
                )
            }
        }
    }
}
