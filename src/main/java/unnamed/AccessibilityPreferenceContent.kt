/*
 * Renders an accessibility preferences screen as a class whose `invoke` is a composable, with the
 * inputs and shared state holders passed in through the constructor. `showWarning` chooses the
 * layout. When it is false, the screen shows a profile-completion alert and a button. When it is
 * true, the screen shows an HTML warning with links, then an assisted-travel row whose link reads
 * add or edit depending on `assistedTravelDate`. The `showDialog` and `assistedTravelDate` holders
 * are handed to the click handler and to the dialog content, so code outside this class can change
 * what is drawn. The dialog is drawn under either layout whenever `showDialog` holds true.
 */
package unnamed

import android.text.style.URLSpan
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.core.text.HtmlCompat
import com.callarix.block_common_models.accessibility_preference.AccessibilityPreferenceDataModel
import com.callarix.block_common_utils.DateUtils
import com.callarix.custom_elements.components.alert.AlertType
import com.callarix.custom_elements.components.alert.Jet2Alert
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.buttonlink.ButtonLinkState
import com.callarix.custom_elements.components.buttonlink.ButtonLinkType
import com.callarix.custom_elements.components.buttonlink.Jet2ButtonLink
import com.callarix.custom_elements.components.divider.Jet2Divider
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.components.text.toAnnotatedString
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.compose_ui.getMainPagePadding
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Reading `showWarning.value`, `assistedTravelDate.value` and `showDialog.value` inside `invoke`
 * makes Compose recompose this content whenever any of those holders changes.
 */
class AccessibilityPreferenceContent(
    val viewModel: MyJet2AccountViewModel,
    val dataModel: AccessibilityPreferenceDataModel,
    val onCompleteDetailsClick: (String) -> Unit,
    val onWarningLinkClick: (String, String) -> Unit,
    val showDialog: MutableState<Boolean>,
    val showWarning: State<Boolean>,
    val assistedTravelDate: MutableState<String?>,
    val toastHostState: Jet2ToastHostState,
    val coroutineScope: CoroutineScope,
    val bottomSheetState: ModalBottomSheetState,
    val screenName: String,
    val offsetRef: Ref.FloatRef
) {
    @Composable
    operator fun invoke(values: PaddingValues) {
        Column(
            modifier = Modifier.fillMaxSize().then(getMainPagePadding(viewModel)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The warning string is resolved once before the branch because both layouts use it as
            // the spoken prefix of their alert's accessibility description.
            val content = stringResource(R.string.accessibility_preference_warning)
            if (!showWarning.value) {
                Jet2Text(text = dataModel.subText, style = LocalTypography.current.bodyNormal.copy(fontWeight = FontWeight.Normal, fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular)), textAlign = TextAlign.Start), color = ColorTokens.slateBase)
                Spacer(modifier = Modifier.height(height = Jet2Spacing.LARGE.value))
                // `clearAndSetSemantics` drops the alert's own semantics, so a screen reader
                // announces one node: the warning resource text followed by the completion
                // message.
                Box(modifier = Modifier.clearAndSetSemantics { contentDescription = "$content ${dataModel.subTextProfileCompletion}" }) {
                    Jet2Alert(title = null, text = dataModel.subTextProfileCompletion, alertType = AlertType.WarningAlert, showIcon = true, contentColor = ColorTokens.slateBase)
                }
                Spacer(modifier = Modifier.height(height = Jet2Spacing.LARGE.value))
                val completePersonalDetailsButtonText = dataModel.completePersonalDetailsButtonText
                // Keyed on the callback and the label, so the same click lambda survives
                // recomposition until either of them changes.
                Jet2Button(text = completePersonalDetailsButtonText, onClick = remember(key1 = onCompleteDetailsClick, key2 = completePersonalDetailsButtonText) {
                    {
                        onCompleteDetailsClick(completePersonalDetailsButtonText)
                    }
                }, ButtonType.Secondary, false, false, false, buttonState = ButtonState.None, isExpandedTextButton = viewModel.isTablet().not())
            } else {
                Jet2Text(text = dataModel.subText, style = LocalTypography.current.bodyNormal.copy(fontWeight = FontWeight.Normal, fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular)), textAlign = TextAlign.Start), color = ColorTokens.slateBase)
                Spacer(modifier = Modifier.height(height = Jet2Spacing.LARGE.value))
                val warningText = dataModel.warningText
                // The raw warning is decoded first, and `HtmlCompat` then parses it in legacy mode
                // into a `Spanned` that keeps its links as `URLSpan`s. The annotated string built
                // from it supplies only the plain text for the spoken description.
                val decodedText = MyJet2Utils.decodeHtml(warningText)
                val spanned = HtmlCompat.fromHtml(decodedText, HtmlCompat.FROM_HTML_MODE_LEGACY)
                val annotatedString = spanned.toAnnotatedString()
                // The extracted link text comes from the raw `warningText`, not the decoded one,
                // and is passed as the second argument to `onWarningLinkClick` on both the
                // accessibility path and the tap path.
                val mailToString = MyJet2Utils.extractLinkText(dataModel.warningText)
                Box(modifier = Modifier.clearAndSetSemantics {
                    contentDescription = "$content ${annotatedString.text}"
                    // Lets accessibility services open the first link of the warning
                    onClick {
                        // Takes the first `URLSpan` across the whole `Spanned`. If the warning has
                        // no link, `link` becomes an empty string and `onWarningLinkClick` is
                        // still called with it. Returning `true` reports the action as handled.
                        val link = spanned.getSpans(0, spanned.length, URLSpan::class.java).firstOrNull()?.url.orEmpty()
                        onWarningLinkClick(link, mailToString)
                        true
                    }
                }) {
                    // The alert gets the decoded HTML text, not the annotated string, and each
                    // tapped hyperlink passes its own target to `onWarningLinkClick`.
                    Jet2Alert(title = null, text = decodedText, alertType = AlertType.WarningAlert, showIcon = true, contentColor = ColorTokens.slateBase, onHyperLinkClick = { link -> onWarningLinkClick(link, mailToString) })
                }
                Spacer(modifier = Modifier.height(height = Jet2Spacing.REGULAR.value))
                Row(modifier = Modifier.fillMaxWidth().padding(top = Jet2Spacing.LARGE.value, bottom = Jet2Spacing.REGULAR.value), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                    // `resolvedDate` falls back to an empty string when no date is set. In that
                    // case `dateText` is built but never shown, because the date line is drawn
                    // only for a non-null date.
                    val resolvedDate = if (assistedTravelDate.value != null) DateUtils.convertToDDMMYYYY(assistedTravelDate.value.orEmpty()) else ""
                    val dateText = dataModel.assistedTravelEditSubText + " " + resolvedDate
                    val assistedTravelText = dataModel.assistedTravelText
                    // Merging descendants lets a screen reader read the assisted-travel title and
                    // its date as one item.
                    Column(modifier = Modifier.semantics(mergeDescendants = true) { }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        Jet2Text(text = assistedTravelText, style = LocalTypography.current.bodyNormalBold.copy(fontWeight = FontWeight.SemiBold, fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular)), textAlign = TextAlign.Start), color = ColorTokens.slateDark)
                        Spacer(modifier = Modifier.height(height = Jet2Spacing.REGULAR.value))
                        // The spacing below the title differs by case: `SMALL` after a date line,
                        // `MEDIUM` when there is none.
                        if (assistedTravelDate.value != null) {
                            Jet2Text(text = dateText, style = LocalTypography.current.bodyNormal.copy(fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular)), textAlign = TextAlign.Start), color = ColorTokens.slateBase)
                            Spacer(modifier = Modifier.height(height = Jet2Spacing.SMALL.value))
                        } else {
                            Spacer(modifier = Modifier.height(height = Jet2Spacing.MEDIUM.value))
                        }
                    }
                    // The link reads as the add label while no date is stored and as the edit
                    // label once one is.
                    val text = if (assistedTravelDate.value == null) {
                        dataModel.addButtonText
                    } else {
                        dataModel.editButtonLabel
                    }
                    // The label and page title are joined with no separator. For example, "Add"
                    // and "Assistance" give the event name "AddAssistance".
                    val ga4Event = text + dataModel.pageTitle
                    // `text` is a key, so switching between the add and edit labels rebuilds the
                    // handler. `assistedTravelDate` and `showDialog` are not keys; the handler
                    // receives the holder objects themselves and can reach their current values
                    // when clicked.
                    Jet2ButtonLink(text = text, onClick = remember(toastHostState, viewModel, coroutineScope, bottomSheetState, screenName, dataModel, text) {
                        Jet2ClickLambda(toastHostState, viewModel, assistedTravelDate, showDialog, coroutineScope, screenName, dataModel, text, bottomSheetState)
                    }, ga4EventType = ga4Event, buttonLinkType = ButtonLinkType.ButtonLinkSecondary, buttonLinkState = ButtonLinkState.None, showIcon = false)
                }
                // The divider closes only the warning layout; the profile-completion layout has
                // none.
                Jet2Divider()
            }
            // The dialog sits outside the `showWarning` branch, so it can appear over either
            // layout.
            if (showDialog.value) {
                // The remembered empty lambda makes dismiss requests, such as back presses or taps
                // outside, do nothing here. Closing is left to the dialog content, which receives
                // the `showDialog` holder.
                val remember = remember {
                    {}
                }
                Dialog(onDismissRequest = remember) {
                    AccessibilityPreferenceDialogContent(viewModel, screenName, bottomSheetState, coroutineScope, offsetRef, showDialog)
                }
            }
        }
    }
}
