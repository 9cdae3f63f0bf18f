/*
 * Renders the security details page as one composable that shows exactly one of three bodies under
 * a shared top bar: a loading spinner, an error empty state, or content rows for email, password
 * and account deletion. The caller owns every MutableState passed in. showLoading and
 * showErrorState pick the body, and each of the three impression flags lets its body log one
 * analytics impression before the composable clears it. Row actions are built with remember and
 * handed to Jet2ButtonLink. Width and padding depend on whether the fragment reports a tablet and
 * on the current orientation.
 */
package unnamed

import android.content.res.Configuration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callarix.block_common_utils.ResourceUtils
import com.callarix.custom_elements.components.buttonlink.ButtonLinkState
import com.callarix.custom_elements.components.buttonlink.ButtonLinkType
import com.callarix.custom_elements.components.buttonlink.Jet2ButtonLink
import com.callarix.custom_elements.components.divider.Jet2Divider
import com.callarix.custom_elements.components.emptyState.Jet2EmptyState
import com.callarix.custom_elements.components.loader.Jet2CircularProgressIndicator
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.localTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.compose_ui.BottomSheetTopBar
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2SecurityFragment
import kotlinx.coroutines.CoroutineScope

/**
 * scrollState is passed in rather than created here, so the scroll position belongs to the caller.
 * A null emailId is shown as empty text. coroutineScope, bottomSheetState and isDeleteSheetOpen
 * are used only by the delete row's action.
 */
@Composable
fun SecurityPageContent(
    onNavigateBack: (Boolean) -> Unit,
    myJet2SecurityFragment: MyJet2SecurityFragment,
    showLoading: MutableState<Boolean>,
    showErrorState: MutableState<Boolean>,
    pageImpressionRequested: MutableState<Boolean>,
    scrollState: ScrollState,
    loadingImpressionRequested: MutableState<Boolean>,
    errorImpressionRequested: MutableState<Boolean>,
    emailId: String?,
    hapticFeedback: HapticFeedback,
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    isDeleteSheetOpen: MutableState<Boolean>
) {
    // Stacks the top bar above whichever body the state flags select, with both aligned to the top
    // start.
    Column(
        Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Arguments are positional: the title string, a size from ResourceUtils.pixelToSp(16f),
        // the remembered close handler, a text tag, an empty lambda, null, and the back-arrow
        // painter.
        BottomSheetTopBar(
            stringResource(R.string.security_details),
            ResourceUtils.pixelToSp(16f),
            remember(onNavigateBack, myJet2SecurityFragment) {
                // The close action is remembered against onNavigateBack and the fragment, so the
                // top bar receives the same instance until one of those changes. It closes any
                // toast and goes back (the fragment's back callback navigates up).
                { _: Boolean ->
                    onNavigateBack(true)
                    // onNavigateBack(true) runs before the dispatcher call, so the caller is told
                    // before navigation starts. requireActivity throws IllegalStateException if
                    // the fragment is not attached to an activity when this runs.
                    myJet2SecurityFragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            },
            "security_details",
            {},
            null,
            painterResource(id = R.drawable.my_jet2_back_arrow)
        )

        // Loading is checked first, so if showLoading and showErrorState are both true only the
        // spinner is shown.
        if (showLoading.value) {
            // fillMaxSize with centered arrangement and alignment places the spinner in the middle
            // of the height left below the top bar.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Jet2CircularProgressIndicator(stringResource(R.string.my_jet2_loading_spinner_text))

                // The flag is read during composition. Clearing it before the event is sent means
                // later recompositions during the same loading phase skip the event, which fires
                // again only after something sets the flag back to true.
                if (loadingImpressionRequested.value) {
                    // getPref is given an empty default and orEmpty turns a null result into an
                    // empty string. If the stored value is empty, ifEmpty below falls back to the
                    // fragment's pageReferral.
                    val currentPageReferrer = SharedPrefUtils.getPref("security_page_ref", "").orEmpty()
                    loadingImpressionRequested.value = false
                    // Sends the event type, the state name "loading_state", the section
                    // "security", the chosen referrer, and the literal text "null", which is a
                    // string and not a Kotlin null.
                    myJet2SecurityFragment.firebaseAnalyticsHelper
                        .nativeMyJet2SecurityEvent(
                            "Impression",
                            "loading_state",
                            "security",
                            currentPageReferrer.ifEmpty { myJet2SecurityFragment.pageReferral },
                            "null"
                        )
                }
            }
        } else if (showErrorState.value) {
            // The box centers its child inside 32dp side and bottom padding and a 40dp top gap.
            Box(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 32.dp, top = 40.dp, end = 32.dp, bottom = 32.dp),
                contentAlignment = Alignment.Center
            ) {
                // On a tablet the error column is fixed at 343dp and centered by the box. On a
                // phone it fills the padded box.
                Column(
                    if (myJet2SecurityFragment.isTablet()) Modifier.width(343.dp) else Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Jet2EmptyState(
                        title = stringResource(R.string.my_jet2_page_error_title),
                        subtitle = stringResource(R.string.my_jet2_page_error_desc),
                        verticalArrangement = Arrangement.Top
                    )

                    // This lookup runs on every composition of the error body, but its value is
                    // used only when the flag is set.
                    val currentPageReferrer = SharedPrefUtils.getPref("security_page_ref", "").orEmpty()
                    if (errorImpressionRequested.value) {
                        // Uses the same one-shot pattern as the loading body, under the state name
                        // "something_went_wrong".
                        errorImpressionRequested.value = false
                        myJet2SecurityFragment.firebaseAnalyticsHelper
                            .nativeMyJet2SecurityEvent(
                                "Impression",
                                "something_went_wrong",
                                "security",
                                currentPageReferrer.ifEmpty { myJet2SecurityFragment.pageReferral },
                                "null"
                            )
                    }
                }
            }
        } else {
            // The content body logs its "security_details" impression once per flag raise, using
            // the same referrer fallback as the other two bodies.
            if (pageImpressionRequested.value) {
                val currentPageReferrer = SharedPrefUtils.getPref("security_page_ref", "").orEmpty()
                pageImpressionRequested.value = false
                myJet2SecurityFragment.firebaseAnalyticsHelper
                    .nativeMyJet2SecurityEvent(
                        "Impression",
                        "security_details",
                        "security",
                        currentPageReferrer.ifEmpty { myJet2SecurityFragment.pageReferral },
                        "null"
                    )
            }

            // Three layouts. A tablet in portrait fills the width with 32dp side padding. A tablet
            // in any other case gets a fixed 780dp width. A phone fills the width with 16dp side
            // padding. verticalScroll comes first in each chain, so the padding sits inside the
            // scroll container and scrolls with the content.
            var columnModifier = if (myJet2SecurityFragment.isTablet()) {
                // Every step is a safe call. If the provider returns null, the comparison is false
                // and the tablet falls into the 780dp branch, the same as in landscape.
                val tempContext = com.callarix.block_context_provider.ContextProvider.provideContext()
                if (tempContext?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    Modifier
                        .verticalScroll(scrollState)
                        .fillMaxHeight()
                        .padding(start = 32.dp, top = 24.dp, end = 32.dp)
                } else {
                    Modifier
                        .verticalScroll(scrollState)
                        .width(780.dp)
                        .fillMaxHeight()
                        .padding(start = 32.dp, top = 24.dp, end = 32.dp)
                }
            } else {
                Modifier
                    .verticalScroll(scrollState)
                    .fillMaxHeight()
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp)
            }

            Column(
                columnModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Introductory description in the regular body style and the slateBase color.
                Jet2Text(
                    text = stringResource(R.string.security_details_page_desc_text),
                    style = localTypography.current.bodyNormal.copy(
                        fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular)),
                        fontWeight = FontWeight(400),
                        textAlign = TextAlign.Start
                    ),
                    color = ColorTokens.slateBase
                )
                Spacer(Modifier.height(16.dp))

                // Holds the three action rows, each followed by a spacer and divider pair.
                Column(
                    Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(Modifier.height(8.dp))
                    val emailTitle = stringResource(R.string.email_address_section_title)
                    // The text column takes weight(1f), so all width the action link does not need
                    // goes to the title and email. The link column wraps its own size at the end
                    // of the row.
                    Row(Modifier.wrapContentHeight(), Arrangement.Start, Alignment.Top) {
                        Column(
                            Modifier
                                .fillMaxWidth()
                                .weight(1f)
                                .clearAndSetSemantics {
                                    contentDescription = "$emailTitle ${emailId ?: ""}"
                                },
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Jet2Text(
                                text = emailTitle,
                                style = localTypography.current.title5.copy(
                                    fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_semibold)),
                                    fontWeight = FontWeight(600),
                                    fontSize = 14.sp,
                                    lineHeight = 20.sp,
                                    textAlign = TextAlign.Start
                                ),
                                color = ColorTokens.slateDark
                            )
                            Spacer(Modifier.height(12.dp))
                            // A null email renders as empty text while the title above still
                            // shows.
                            Jet2Text(
                                text = emailId ?: "",
                                style = localTypography.current.bodyNormal.copy(
                                    fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular)),
                                    fontWeight = FontWeight(400),
                                    fontSize = 14.sp,
                                    lineHeight = 20.sp,
                                    textAlign = TextAlign.Start
                                ),
                                color = ColorTokens.slateBase
                            )
                        }

                        Column(Modifier.wrapContentSize(), Arrangement.Top, Alignment.Start) {
                            val editAction = stringResource(com.callarix.holidays.ui_myjet2_account.R.string.edit)
                            // The action object is remembered against these four keys, so
                            // Jet2ButtonLink receives the same onClick instance across
                            // recompositions until a key changes. The label is a key as well, so a
                            // change in the resolved string builds a new action.
                            val resetAction = remember(onNavigateBack, hapticFeedback, myJet2SecurityFragment, editAction) {
                                ChangeEmailInitiatedAction(onNavigateBack, hapticFeedback, myJet2SecurityFragment, editAction)
                            }

                            // All three links use the secondary link type with
                            // ButtonLinkState.None, so only the label and the action differ
                            // between rows.
                            Jet2ButtonLink(
                                label = editAction,
                                onClick = resetAction,
                                buttonLinkType = ButtonLinkType.ButtonLinkSecondary,
                                buttonLinkState = ButtonLinkState.None
                            )
                        }
                    }

                    Spacer(Modifier.height(16.dp))
                    Jet2Divider()
                    Spacer(Modifier.height(12.dp))

                    // The password row shows only a title and a link, with no current value beside
                    // it.
                    Row(Modifier.wrapContentHeight(), Arrangement.Start, Alignment.Top) {
                        val passwordTitle = stringResource(R.string.password_section_title)
                        Column(
                            Modifier.fillMaxWidth().weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Jet2Text(
                                text = passwordTitle,
                                style = localTypography.current.title5.copy(
                                    fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_semibold)),
                                    fontWeight = FontWeight(600),
                                    fontSize = 14.sp,
                                    lineHeight = 20.sp,
                                    textAlign = TextAlign.Start
                                ),
                                color = ColorTokens.slateDark
                            )
                        }

                        Column(Modifier.wrapContentSize(), Arrangement.Top, Alignment.Start) {
                            val resetAction = stringResource(com.callarix.holidays.ui_myjet2_account.R.string.reset)
                            // Follows the same remember pattern as the email row, with the reset
                            // label as the fourth key.
                            val analyticsAction = remember(onNavigateBack, hapticFeedback, myJet2SecurityFragment, resetAction) {
                                MyJet2PasswordResetAction(onNavigateBack, hapticFeedback, myJet2SecurityFragment, resetAction)
                            }

                            Jet2ButtonLink(
                                label = resetAction,
                                onClick = analyticsAction,
                                buttonLinkType = ButtonLinkType.ButtonLinkSecondary,
                                buttonLinkState = ButtonLinkState.None
                            )
                        }
                    }

                    // Spacing here is 24dp after the password row, against 16dp after the email
                    // row, before each divider.
                    Spacer(Modifier.height(24.dp))
                    Jet2Divider()
                    Spacer(Modifier.height(12.dp))

                    // The delete row keeps the same title and link layout as the password row.
                    Row(Modifier.wrapContentHeight(), Arrangement.Start, Alignment.Top) {
                        val deleteTitle = stringResource(R.string.delete_account_section_title)
                        Column(
                            Modifier.fillMaxWidth().weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Jet2Text(
                                text = deleteTitle,
                                style = localTypography.current.title5.copy(
                                    fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_semibold)),
                                    fontWeight = FontWeight(600),
                                    fontSize = 14.sp,
                                    lineHeight = 20.sp,
                                    textAlign = TextAlign.Start
                                ),
                                color = ColorTokens.slateDark
                            )
                        }

                        Column(Modifier.wrapContentSize(), Arrangement.Top, Alignment.Start) {
                            val deleteAction = stringResource(com.callarix.holidays.ui_myjet2_account.R.string.delete)
                            // This action is the only one that receives coroutineScope,
                            // bottomSheetState and isDeleteSheetOpen. Its remember keys include
                            // the scope and sheet state, and it is rebuilt when any listed key
                            // changes.
                            val analyticsAction = remember(
                                onNavigateBack,
                                hapticFeedback,
                                coroutineScope,
                                bottomSheetState,
                                myJet2SecurityFragment,
                                deleteAction
                            ) {
                                DeleteAccountClickAction2(
                                    onNavigateBack,
                                    hapticFeedback,
                                    isDeleteSheetOpen,
                                    coroutineScope,
                                    myJet2SecurityFragment,
                                    deleteAction,
                                    bottomSheetState
                                )
                            }

                            Jet2ButtonLink(
                                label = deleteAction,
                                onClick = analyticsAction,
                                buttonLinkType = ButtonLinkType.ButtonLinkSecondary,
                                buttonLinkState = ButtonLinkState.None
                            )
                        }
                    }

                    // A final spacer and divider close the list after the delete row.
                    Spacer(Modifier.height(24.dp))
                    Jet2Divider()
                }
            }
        }
    }
}
