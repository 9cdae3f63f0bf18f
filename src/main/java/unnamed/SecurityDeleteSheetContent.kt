/*
 * Composes the delete-account bottom sheet as a column: a top bar, a weighted scrolling body and a
 * fixed bottom row holding the delete button. The caller's mutable states are the shared state.
 * showErrorState switches an error alert and its analytics impression on or off. The close
 * handler, the option list builder and the delete click action each receive showErrorState, and
 * selectedOptionState also goes to all three. Option labels and subtexts come from string arrays
 * read through the fragment's context, while the coroutine scope, sheet state and
 * confirmationState go only to the close handler.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import com.callarix.block_common_utils.ResourceUtils
import com.callarix.custom_elements.components.alert.AlertType
import com.callarix.custom_elements.components.alert.Jet2Alert
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.divider.Jet2Divider
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.compose_ui.BottomSheetTopBar
import com.callarix.holidays.ui_myjet2_account.compose_utils.getAnalyticString
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2SecurityFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Delete-account bottom sheet: top bar, description, optional error alert,
 * list of deletion options and the delete button.
 */
@Composable
fun SecurityDeleteSheetContent(
    sheetState: ModalBottomSheetState,
    confirmationState: MutableState<Boolean>,
    selectedOptionState: MutableState<Int?>,
    showErrorState: MutableState<Boolean>,
    hapticFeedback: HapticFeedback,
    fragment: MyJet2SecurityFragment,
    coroutineScope: CoroutineScope
) {
    Column(
        modifier = Modifier.wrapContentHeight()
    ) {
        BottomSheetTopBar(
            stringResource(R.string.delete_account_modal_title),
            ResourceUtils.pixelToSp(16f),
            remember(hapticFeedback, coroutineScope, sheetState, fragment) {
                // The close handler is remembered and rebuilt only when the haptics, scope, sheet
                // state or fragment change; the three MutableState holders are passed as holders
                // rather than values, so they are not keys.
                ModalSecurityCloseHandler(
                    sheetState,
                    confirmationState,
                    selectedOptionState,
                    showErrorState,
                    hapticFeedback,
                    fragment,
                    coroutineScope
                )
            },
            stringResource(R.string.delete_account_modal_title),
            {},
            null
        )
        // In a Column, weighted children are measured after unweighted ones, so this body takes
        // whatever height is left once the top bar, divider and button row are placed, and the
        // options list scrolls inside it.
        Column(
            modifier = Modifier
                .fillMaxHeight(0.98f)
                .padding(all = 24.dp)
                .weight(1f)
        ) {
            Jet2Text(
                text = stringResource(R.string.delete_account_modal_desc),
                style = LocalTypography.current.title5.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(
                        Font(com.callarix.custom_elements.R.font.open_sans_semibold)
                    ),
                    textAlign = TextAlign.Start,
                    lineHeight = 20.sp
                ),
                color = ColorTokens.slateDark
            )
            // The alert appears only while showErrorState is true, so whatever sets that flag also
            // controls the impression below.
            if (showErrorState.value) {
                val errorTitle = stringResource(R.string.delete_account_error_title)
                val errorDescription = stringResource(R.string.delete_account_error_description)
                // clearAndSetSemantics drops the spacer's and alert's own semantics and gives the
                // group one description, the title and the description joined by a space, so
                // accessibility services read it as a single item.
                Column(
                    modifier = Modifier.clearAndSetSemantics(
                        remember(errorTitle, errorDescription) {
                            { contentDescription = "$errorTitle $errorDescription" }
                        }
                    )
                ) {
                    Spacer(
                        modifier = Modifier.height(
                            24.dp
                        )
                    )
                    Jet2Alert(
                        errorTitle,
                        errorDescription,
                        alertType = AlertType.CriticalAlert
                    )
                }
                // The impression is sent once each time this branch enters composition with the
                // error shown.
                LaunchedEffect(errorTitle) {
                    // Reports the impression with the converted error title plus an _alert suffix
                    // as its label, the modal and section names, and the literal text null, not a
                    // null value, as the last argument.
                    fragment.firebaseAnalyticsHelper.nativeMyJet2SecurityEvent(
                        "Impression",
                        errorTitle.getAnalyticString() + "_alert",
                        "delete_account_modal",
                        "security",
                        "null"
                    )
                }
            }
            Spacer(
                modifier = Modifier.height(
                    24.dp
                )
            )
            // If the fragment has no context, both arrays fall back to empty, and an empty options
            // array leaves out the list, so the body then holds only the description and any
            // alert.
            val deleteOptions = fragment.context?.resources?.getStringArray(R.array.delete_account_options) ?: emptyArray()
            val deleteOptionSubtexts = fragment.context?.resources?.getStringArray(R.array.delete_account_options_subtext) ?: emptyArray()
            if (deleteOptions.isNotEmpty()) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    content = remember(deleteOptions, deleteOptionSubtexts, hapticFeedback, fragment) {
                        // The list content is remembered on the arrays, haptics and fragment; the
                        // selection and error states go in as holders rather than keys.
                        SecurityListBuilder(
                            deleteOptions,
                            deleteOptionSubtexts,
                            selectedOptionState,
                            hapticFeedback,
                            fragment,
                            showErrorState
                        )
                    }
                )
            }
        }
        // The divider and the row below sit outside the weighted body, so the delete button stays
        // in view however long the list is.
        Jet2Divider()
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .padding(all = 16.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            val deleteTitle = stringResource(R.string.delete_account_modal_title)
            // The screen name is kept in a Ref.ObjectRef box and set before the click action is
            // built, so the action receives the box already holding delete_account_modal.
            val analyticsScreenRef = Ref.ObjectRef<String?>()
            analyticsScreenRef.element = "delete_account_modal"
            // The weighted spacer takes all free width, pushing the button to the row's end.
            Spacer(
                modifier = Modifier.weight(
                    weight =
                        1f
                )
            )
            // The click action is created anew whenever this row recomposes, not remembered, and
            // receives the selection and error holders along with the haptics, fragment, screen
            // box and the modal title reused as the label.
            Jet2Button(
                deleteTitle,
                DeleteAccountClickAction(
                    hapticFeedback,
                    fragment,
                    selectedOptionState,
                    analyticsScreenRef,
                    showErrorState,
                    deleteTitle
                ),
                ButtonType.Primary,
                false,
                false,
                false,
                buttonState = ButtonState.None
            )
        }
    }
}
