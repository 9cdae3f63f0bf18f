/*
 * Draws the welcome screen body in Jetpack Compose. It shows a top bar, a scrolling panel with
 * text from the config, a looping Lottie animation, two ticked bullet lines and a Continue button,
 * plus an exit dialog and a loading overlay. All inputs come in through the constructor, and
 * nothing is stored between compositions apart from the scroll state. Two MutableStates tie the
 * parts together. The top bar's close button sets showExitDialog, the dialog clears it, and
 * isLoading goes to the Continue action and is read by the loader. A null config, or one with no
 * welcomeDorvotia, leaves every text and image URL as an empty string.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieConstants
import com.callarix.dorvotia.R
import com.callarix.block_common_models.DorvotiaConfig
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_dorvotia.fragment.DorvotiaWelcomeFragment
import com.callarix.ui_dorvotia.utils.ComposeUtils

/**
 * Scaffold content of the Dorvotia welcome screen.
 */
class DorvotiaWelcomeContent(
    val fragment: DorvotiaWelcomeFragment,
    val showExitDialog: MutableState<Boolean>,
    val config: DorvotiaConfig?,
    val buttonColor: Color,
    val lottieComposition: LottieCompositionResult,
    val isLoading: MutableState<Boolean>,
    val contentColor: Color
) {
    /**
     * Being an operator, an instance is called like a function with the padding its scaffold
     * supplies. Reading showExitDialog.value and isLoading.value inside makes Compose recompose
     * this body whenever either state changes, so the dialog and loader follow those flags without
     * any further wiring.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The scaffold padding is applied only to this outer Column, so the top bar, the scroll
        // panel and the dialog all sit inside the scaffold's insets.
        Column(
            modifier = Modifier
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the close button is shown; onBackClick is a no-op. Closing does not leave the
            // screen directly. It only sets showExitDialog, and the confirmation flow below
            // decides what happens next.
            ComposeUtils.DorvotiaTopBar(
                showCloseButton = true,
                showBackButton = false,
                onBackClick = {},
                onCloseClick = {
                    showExitDialog.value = true
                },
                mFirebaseAnalyticsHelper = fragment.firebaseAnalyticsHelper,
                screenName = "dorvotiaWelcomeFragment",
                dorvotiaViewModel = fragment.viewModel,
            )
            // Modifier order matters here. The background comes before the padding, so the grey
            // fills the 12dp margin too. The padding comes before verticalScroll, so that margin
            // stays fixed while the content scrolls inside it.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(
                        color = colorResource(
                            id = com.callarix.block_widget.R.color.selected_grey_background
                        )
                    )
                    .padding(ComposeDimen.dp_12)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The color is passed by position as the third argument of Text. The null-safe
                // chain turns a missing config, welcomeDorvotia or title into an empty string, so
                // the Text still lays out with its 24dp bottom padding.
                Text(
                    text = config?.welcomeDorvotia?.title ?: "",
                    Modifier
                        .padding(
                            start = ComposeDimen.dp_12,
                            top = ComposeDimen.dp_0,
                            end = ComposeDimen.dp_12,
                            bottom = ComposeDimen.dp_24
                        )
                        .align(Alignment.CenterHorizontally),
                    colorResource(R.color.grey),
                    fontSize = ComposeDimen.sp_24,
                    fontFamily = FontFamily(Font(R.font.opensans_font_family)),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
                // LottieCompositionResult.value stays null until the composition loads, and until
                // then LottieAnimation draws nothing inside its 200dp box. Clip and background use
                // the same 16dp rounded shape, so the white backing and the cropped animation
                // share the same corners.
                LottieAnimation(
                    composition = lottieComposition.value,
                    modifier = Modifier
                        .clip(RoundedCornerShape(ComposeDimen.dp_16))
                        .fillMaxWidth()
                        .height(ComposeDimen.dp_200)
                        .align(Alignment.CenterHorizontally)
                        .background(
                            colorResource(id = R.color.white),
                            RoundedCornerShape(ComposeDimen.dp_16)
                        ),
                    iterations = LottieConstants.IterateForever,
                    contentScale = ContentScale.Crop
                )
                // Same styling as the title but 15sp and not bold, with a 12dp top gap below the
                // animation.
                Text(
                    text = config?.welcomeDorvotia?.copy ?: "",
                    Modifier
                        .padding(
                            start = ComposeDimen.dp_12,
                            top = ComposeDimen.dp_12,
                            end = ComposeDimen.dp_12,
                            bottom = ComposeDimen.dp_24
                        )
                        .align(Alignment.CenterHorizontally),
                    colorResource(R.color.grey),
                    fontSize = ComposeDimen.sp_15,
                    fontFamily = FontFamily(Font(R.font.opensans_font_family)),
                    textAlign = TextAlign.Center,
                )
                // Wrapping both width and height keeps the row only as large as its icon and text,
                // and the parent Column's Start alignment places it at the left edge.
                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .wrapContentWidth()
                ) {
                    // Both bullet rows load the same greenTickCheckBox URL, which falls back to an
                    // empty string when the config has none.
                    ComposeUtils.SetGlideImage(
                        config?.welcomeDorvotia?.greenTickCheckBox ?: "",
                    )
                    // This label has no vertical alignment of its own, so it sits at the row's top
                    // and is pushed down only by its 10dp top padding.
                    Text(
                        text = config?.welcomeDorvotia?.subCopy1 ?: "",
                        Modifier
                            .padding(
                                start = ComposeDimen.dp_8,
                                top = ComposeDimen.dp_10,
                                end = ComposeDimen.dp_10,
                                bottom = ComposeDimen.dp_0
                            ),
                        colorResource(R.color.grey),
                        fontSize = ComposeDimen.sp_14,
                        fontFamily = FontFamily(Font(R.font.opensans_font_family)),
                    )
                }
                // Same layout as the first bullet row, differing only in the text field and how
                // the label is aligned.
                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .wrapContentWidth()
                ) {
                    // Same tick image as the row above.
                    ComposeUtils.SetGlideImage(
                        config?.welcomeDorvotia?.greenTickCheckBox ?: "",
                    )
                    // Unlike the first label, this one is centered vertically against the icon and
                    // padded 5dp above and below.
                    Text(
                        text = config?.welcomeDorvotia?.subCopy2 ?: "",
                        Modifier
                            .padding(
                                start = ComposeDimen.dp_8,
                                top = ComposeDimen.dp_5,
                                end = ComposeDimen.dp_10,
                                bottom = ComposeDimen.dp_5
                            )
                            .align(Alignment.CenterVertically),
                        colorResource(R.color.grey),
                        fontSize = ComposeDimen.sp_14,
                        fontFamily = FontFamily(Font(R.font.opensans_font_family)),
                    )
                }
                // Placed between the last bullet row and the Continue button inside the scrolling
                // Column.
                Spacer(
                    Modifier.weight(1f)
                )
                // Each click builds a new DorvotiaWelcomeAction with 0, the fragment and the
                // shared isLoading state, then invokes it at once; no action instance is kept
                // between clicks.
                Button(
                    onClick = { unnamed.DorvotiaWelcomeAction(0, fragment, isLoading)() },
                    modifier = Modifier
                        .padding(
                            horizontal = ComposeDimen.dp_24,
                            vertical = ComposeDimen.dp_12
                        )
                        .align(Alignment.CenterHorizontally)
                        .width(ComposeDimen.dp_236),
                    shape = RoundedCornerShape(ComposeDimen.dp_20),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = buttonColor
                    ),
                    contentPadding = PaddingValues(
                        vertical = 12.dp
                    ),
                ) {
                    // The label lambda is rebuilt on every recomposition of the button and called
                    // with the button's RowScope as its receiver. It gets config and contentColor,
                    // so both its text and its color come from the constructor.
                    ContinueCtaTextLambda(config, contentColor)(this)
                }
            }

            // The dialog exists only while the flag is true. Both callbacks set it back to false,
            // which drops the dialog and this whole block from the next composition.
            if (showExitDialog.value) {
                // The strings are resolved here in composition because stringResource can only be
                // called from a composable, not from inside the dialog's callbacks.
                val title = stringResource(R.string.exit_bag_drop)
                val body = stringResource(R.string.exit_bag_drop_message)
                val positiveText = stringResource(R.string.dialog_yes)
                val negativeText = stringResource(R.string.dialog_cancel)

                // onSuccess clears the flag before calling AirwayExitPopupYesAction, so the dialog
                // is already marked as closed whatever that call does next. The screen, event and
                // analytics arguments only label tracking; they do not change the dialog's
                // behavior.
                ComposeUtils.dorvotiaAlertDialog(
                    title = title,
                    message = body,
                    positiveText = positiveText,
                    negativeText = negativeText,
                    onDismiss = { showExitDialog.value = false },
                    onSuccess = {
                        showExitDialog.value = false
                        fragment.AirwayExitPopupYesAction()
                    },
                    screenName = "exit_bag_drop_popup",
                    positiveEvent = "homepage",
                    negativeEvent = "self_serve_bag_drop",
                    mFirebaseAnalyticsHelper = fragment.firebaseAnalyticsHelper,
                    dorvotiaViewModel = fragment.viewModel
                )
                // This runs in a LaunchedEffect, so it is sent once each time this block enters
                // composition with showExitDialog set. A missing airport code or
                // booking reference is sent as the text "null".
                LaunchedEffect(Unit) {
                    // Apart from the two lookups, every argument is a fixed literal; pageRedirect
                    // is always the text "null", not a missing value.
                    fragment.firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
                        action = "Impression",
                        label = "exit_bag_drop_popup",
                        page = "exit_bag_drop_popup",
                        pageRedirect = "null",
                        airportCode = fragment.viewModel.getCurrentAirportCodeForAnalytics()
                            ?: "null",
                        bookingReference = fragment.viewModel.getCurrentBookingRefForAnalytics()
                            ?: "null",
                        pageReferral = "self_serve_bag_drop"
                    )
                }
            }
        }
        // This is emitted after the outer Column rather than inside it. It reads the same
        // isLoading state that the Continue button hands to DorvotiaWelcomeAction.
        ComposeUtils.MyPulseIndicatorWithText(
            isBusy = isLoading.value,
            title = fragment.getString(R.string.connecting_loader_text),
            subtitle = fragment.getString(R.string.please_wait_loader_text),
        )
    }
}
