/*
 * Renders the bag-weighing screen: a top bar, a three-step progress indicator, a title, then
 * either an overweight panel with a permission launcher or a subtitle, a looping animation and an
 * action button. The content is shown in a column that scrolls. It also emits a busy loader and up
 * to two exit dialogs as siblings of that column. What the screen shows depends on data from the
 * fragment, on static fields of WeightYourBagFragment and DorvotiaActivity, and on MutableState
 * objects the caller owns. Dismissing a dialog writes those states back, and a static success flag
 * is consumed by posting a delayed main-thread task.
 */
package unnamed

import android.os.Handler
import android.os.Looper

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieConstants
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.fragment.OverweightInfoView
import com.callarix.ui_dorvotia.fragment.WeightYourBagFragment
import com.callarix.ui_dorvotia.utils.ComposeFont
import com.callarix.ui_dorvotia.utils.ComposeUtils

/**
 * Holds everything the screen needs and exposes it through invoke, so an instance can be called
 * like a composable lambda with the padding of the surrounding layout. The MutableState fields are
 * shared with the caller rather than copied: writes made here, such as closing a dialog, are seen
 * by whoever created them. Each handler object below is remembered against its inputs, so
 * recomposition reuses it instead of building a new click target.
 */
class WeightYourBagFragmentViewContent(
    private val fragment: WeightYourBagFragment,
    private val showTopBar: Boolean,
    private val showBackButton: Boolean,
    private val title: String,
    private val pendingState: MutableState<Boolean>,
    private val showExitDialog: MutableState<Boolean>,
    val onPermissionResult: () -> Unit,
    private val subtitle: String,
    private val onAddBagClick: () -> Unit,
    private val onRemoveBagClick: () -> Unit,
    private val onSaveClick: () -> Unit,
    private val onContinueClick: () -> Unit,
    private val iconRes: Int,
    private val maxWeight: Float,
    private val allowance: Float,
    private val weightState: MutableState<Boolean>,
    private val animationResult: LottieCompositionResult,
    private val buttonLabel: String,
) {
    /**
     * Reading showExitDialog.value and pendingState.value here subscribes this composition to
     * them, so flipping either state from anywhere recomposes and shows or hides the matching
     * dialog.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Padding is applied before background, so the grey background fills only the area inside
        // the given padding and leaves the margin unpainted.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .background(colorResource(com.callarix.block_widget.R.color.selected_grey_background)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The back handler is rebuilt only when fragment or title changes; it is given the two
            // dialog states so it works on the same objects the dialogs below read.
            ComposeUtils.DorvotiaTopBar(
                showTopBar,
                showBackButton,
                fragment::handleBackNavigation,
                remember(fragment, title) {
                    WeighScreenBackHandler(fragment, title, pendingState, showExitDialog)
                },
                fragment.firebaseAnalyticsHelper,
                "weigh_your_bag",
                fragment.dorvoTiaViewModel
            )
            // Padding comes before verticalScroll, so the 22dp inset stays fixed while only the
            // inner content scrolls.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(ComposeDimen.dp_22)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Merging descendants with a single contentDescription makes screen readers
                // announce the whole indicator as stepIndicatorDescription; each step label clears
                // its own semantics so the numbers are not read a second time.
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .semantics(mergeDescendants = true) {
                            contentDescription = fragment.stepIndicatorDescription
                        },
                    verticalAlignment = Alignment.Top
                ) {
                    Box(
                        modifier = Modifier,
                        contentAlignment = Alignment.TopStart
                    ) {
                        Image(
                            painter = painterResource(iconRes),
                            contentDescription = ""
                        )
                        // The step label is drawn centred over the step icon in white and hidden
                        // from accessibility, because the row description already covers it.
                        Text(
                            text = fragment.firstStepLabel,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .clearAndSetSemantics { },
                            color = Color.White,
                            fontFamily = ComposeFont.openSansFont
                        )
                    }
                    // Connector between steps: it is offset 12dp down from the top of the row and
                    // may shrink or stretch between 5dp and 20dp wide.
                    Divider(
                        modifier = Modifier
                            .padding(
                                start = ComposeDimen.dp_0,
                                top = ComposeDimen.dp_12,
                                end = ComposeDimen.dp_0,
                                bottom = ComposeDimen.dp_0
                            )
                            .widthIn(ComposeDimen.dp_5, ComposeDimen.dp_20),
                        color = colorResource(com.callarix.theme.R.color.flight_gradient_color),
                        thickness = ComposeDimen.dp_1
                    )
                    Box(
                        modifier = Modifier,
                        contentAlignment = Alignment.TopStart
                    ) {
                        Image(
                            painter = painterResource(fragment.secondStepIconRes),
                            contentDescription = ""
                        )
                        // A resource id of 0 is never a valid Android resource, and colorResource
                        // would throw for it, so 0 is treated as having no colour.
                        val color = if (fragment.secondStepColorRes != 0) {
                            colorResource(fragment.secondStepColorRes)
                        } else {
                            null
                        }
                        // When the second step has no colour, its label is left out and only the
                        // icon is drawn.
                        color?.let {
                            Text(
                                text = fragment.secondStepLabel,
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .clearAndSetSemantics { },
                                color = it,
                                fontFamily = ComposeFont.openSansFont
                            )
                        }
                    }
                    Divider(
                        modifier = Modifier
                            .padding(
                                start = ComposeDimen.dp_0,
                                top = ComposeDimen.dp_12,
                                end = ComposeDimen.dp_0,
                                bottom = ComposeDimen.dp_0
                            )
                            .widthIn(ComposeDimen.dp_5, ComposeDimen.dp_20),
                        color = colorResource(com.callarix.theme.R.color.flight_gradient_color),
                        thickness = ComposeDimen.dp_1
                    )
                    Box(
                        modifier = Modifier,
                        contentAlignment = Alignment.TopStart
                    ) {
                        Image(
                            painter = painterResource(fragment.thirdStepIconRes),
                            contentDescription = ""
                        )
                        // Unlike the second step, thirdStepColorRes has no zero check, so it must
                        // always be a real colour resource.
                        Text(
                            text = fragment.thirdStepLabel,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .clearAndSetSemantics { },
                            color = colorResource(fragment.thirdStepColorRes),
                            fontFamily = ComposeFont.openSansFont
                        )
                    }
                }
                // The title is centred, with 24dp above it and 10dp below before the subtitle or
                // overweight panel.
                Text(
                    text = title,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(
                            start = ComposeDimen.dp_0,
                            top = ComposeDimen.dp_24,
                            end = ComposeDimen.dp_0,
                            bottom = ComposeDimen.dp_10
                        ),
                    color = colorResource(com.callarix.theme.R.color.single_app),
                    fontSize = ComposeDimen.sp_24,
                    fontFamily = ComposeFont.openSansFontBold,
                    textAlign = TextAlign.Center
                )
                // Only when the activity's current weigh screen equals 5 is the overweight panel
                // shown in place of the subtitle.
                if (DorvotiaActivity.currentWeighScreen == 5) {
                    // The launcher is registered only while this branch is in composition, and the
                    // handler created below receives it along with weightState.
                    val context = LocalContext.current
                    // The permission result is passed straight to the fragment together with
                    // onPermissionResult, so the fragment decides what happens after a grant or a
                    // refusal.
                    val cameraPermissionLauncher = rememberLauncherForActivityResult(
                        ActivityResultContracts.RequestPermission(),
                        onResult = { isGranted ->
                            fragment.handlePermissionResult(isGranted, onPermissionResult)
                        }
                    )
                    // Whole kilograms over the allowance, never less than 1
                    val overweightAmount =
                        kotlin.math.ceil((maxWeight - allowance).toDouble()).toInt()
                            .coerceAtLeast(1)
                    // Worked examples of the amount: maxWeight 23.4 with allowance 20 gives 3.4,
                    // which rounds up to 4; 19 with 20 gives -1, which is raised to 1; exactly 3.0
                    // stays 3. The value is passed to the panel as a plain string. The handler is
                    // remembered against context, callback, fragment and launcher, but not
                    // weightState.
                    OverweightInfoView(
                        fragment.dorvotiaConfig,
                        remember(context, onPermissionResult, fragment, cameraPermissionLauncher) {
                            WeightYourBagFragmentInfoHandler(
                                context,
                                onPermissionResult,
                                fragment,
                                cameraPermissionLauncher,
                                weightState
                            )
                        },
                        overweightAmount.toString()
                    )
                    // This 24dp spacer matches the subtitle's 24dp bottom padding, so the
                    // animation keeps the same vertical position in both branches.
                    Spacer(
                        Modifier
                            .height(
                                ComposeDimen.dp_24
                            )
                    )
                } else {
                    // The subtitle is shown on every weigh screen except 5, in grey and centred.
                    Text(
                        text = subtitle,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(
                                start = ComposeDimen.dp_0,
                                top = ComposeDimen.dp_0,
                                end = ComposeDimen.dp_0,
                                bottom = ComposeDimen.dp_24
                            ),
                        color = colorResource(com.callarix.dorvotia.R.color.grey),
                        fontSize = ComposeDimen.sp_14,
                        fontFamily = ComposeFont.openSansFont,
                        textAlign = TextAlign.Center
                    )
                }
                // Reading the result's value subscribes to it: it stays null until the composition
                // has loaded, LottieAnimation draws nothing for null, and when loading finishes
                // this reads again and the animation appears.
                val lottieDrawable = animationResult.value
                // Clipping before background gives the white backing the same 16dp rounded
                // corners; FillBounds stretches the animation to the full width and a fixed 284dp
                // height, and it loops forever.
                LottieAnimation(
                    composition = lottieDrawable,
                    modifier = Modifier
                        .clip(RoundedCornerShape(ComposeDimen.dp_16))
                        .fillMaxWidth()
                        .height(
                            ComposeDimen.dp_284
                        )
                        .align(Alignment.CenterHorizontally)
                        .background(
                            color = colorResource(com.callarix.dorvotia.R.color.white),
                            shape = RoundedCornerShape(ComposeDimen.dp_16)
                        ),
                    iterations = LottieConstants.IterateForever,
                    contentScale = ContentScale.FillBounds
                )
                Spacer(
                    Modifier.weight(
                        1f
                    )
                )
                // Once a weigh failure has been shown, the action button is left out altogether,
                // not just disabled.
                if (!fragment.weighFailureShown) {
                    val shape =
                        RoundedCornerShape(ComposeDimen.dp_24)
                    // The border is drawn only after an overweight result has been shown. Its
                    // colour string is trimmed before it is parsed as hex, while the background
                    // string is parsed as given.
                    val border = if (fragment.overWeightShown)
                        BorderStroke(
                            ComposeDimen.dp_1,
                            color =
                            ComposeUtils.hexStringToColor(fragment.continueCtaBorderColor.trim())
                        )
                    else null
                    val colors = ButtonDefaults.buttonColors(
                        backgroundColor = ComposeUtils.hexStringToColor(
                            fragment.continueCtaBackground
                        )
                    )
                    // Zero default elevation makes the button flat, so no shadow is drawn around
                    // the rounded border.
                    val elevation = ButtonDefaults.elevation(
                        defaultElevation = ComposeDimen.dp_0
                    )

                    // The click handler is given all four step callbacks and is rebuilt only when
                    // one of them or the fragment changes. The button has a fixed 236 by 43dp size
                    // and 86dp of space above it. Its content builds a new
                    // WeightYourBagButtonContent on each recomposition and invokes it with the
                    // button's RowScope as receiver.
                    Button(
                        onClick = remember(
                            fragment,
                            onAddBagClick,
                            onRemoveBagClick,
                            onSaveClick,
                            onContinueClick
                        ) {
                            BagCheckinStepHandler(
                                fragment,
                                onAddBagClick,
                                onRemoveBagClick,
                                onSaveClick,
                                onContinueClick
                            )
                        },
                        modifier = Modifier
                            .padding(
                                start = ComposeDimen.dp_0,
                                top = ComposeDimen.dp_86,
                                end = ComposeDimen.dp_0,
                                bottom = ComposeDimen.dp_1
                            )
                            .align(Alignment.CenterHorizontally)
                            .size(
                                ComposeDimen.dp_236,
                                ComposeDimen.dp_43
                            ),
                        elevation = elevation,
                        shape = shape,
                        border = border,
                        colors = colors,
                        content = {
                            WeightYourBagButtonContent(
                                fragment,
                                buttonLabel
                            )(this)
                        }
                    )
                }
            }
        }
        // The loader and dialogs are emitted after the column as its siblings, not its children,
        // so they are outside the scrolled and padded area. Whether the loader is visible follows
        // the static busyDialogLoader.
        ComposeUtils.MyPulseIndicatorWithText(
            WeightYourBagFragment.busyDialogLoader, fragment.loaderText, ""
        )
        // Both exit dialogs use the same title and the same analytics names; this one is shown
        // while showExitDialog is true.
        if (showExitDialog.value) {
            ComposeUtils.dorvotiaAlertDialog(
                stringResource(com.callarix.dorvotia.R.string.exit_bag_drop),
                stringResource(com.callarix.dorvotia.R.string.exit_bag_drop_message),
                stringResource(com.callarix.dorvotia.R.string.dialog_yes),
                stringResource(com.callarix.dorvotia.R.string.dialog_cancel),
                {
                    // Cancelling only closes this dialog; the state is shared, so the caller sees
                    // the change too.
                    showExitDialog.value =
                        false
                },
                remember(fragment) {
                    // The confirm handler is remembered against the fragment alone and receives
                    // showExitDialog, so it can work on the same state that keeps this dialog
                    // open.
                    WeightYourBagFragmentBackHandler(
                        fragment,
                        showExitDialog,
                        1
                    )
                },
                "exit_bag_drop_popup",
                "go_to_bag_drop",
                "bag_checkin",
                fragment.firebaseAnalyticsHelper,
                fragment.dorvoTiaViewModel
            )
        }
        // This event is sent once each time the popup enters composition with pendingState true,
        // not on every recomposition. A missing airport code or booking reference is sent as the
        // text "null".
        if (pendingState.value) {
            LaunchedEffect(Unit) {
                // The weight is sent as the string form of scaleWeightKg followed by "kg", for
                // example 18.5 becomes "18.5kg".
                fragment.firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
                    "Impression",
                    "exit_bag_drop_not_tag_remaining_bags?",
                    "exit_bag_drop_not_tag_remaining_bags?",
                    "NULL",
                    dorvotiaSession =
                    fragment.dorvoTiaViewModel.currentAirportCodeForAnalytics
                        ?: "null",
                    compartment =
                    fragment.dorvoTiaViewModel.currentBookingRefForAnalytics
                        ?: "null",
                    screenName =
                    "weigh_your_bag",
                    bundleWeight =
                    "${fragment.scaleWeightKg}kg"
                )
            }
            // This second dialog is driven by pendingState and has its own message and an OK
            // button in place of yes.
            ComposeUtils.dorvotiaAlertDialog(
                stringResource(com.callarix.dorvotia.R.string.exit_bag_drop),
                stringResource(com.callarix.dorvotia.R.string.exit_bag_drop_msg_atleast_one_passenger_tagged),
                stringResource(com.callarix.dorvotia.R.string.ok_button_text),
                stringResource(com.callarix.dorvotia.R.string.dialog_cancel),
                remember {
                    // The dismiss supplier is remembered with no keys, so it keeps the
                    // pendingState instance it first saw for as long as this dialog stays in
                    // composition.
                    CompositeSupplier(
                        pendingState,
                        3
                    )
                },
                remember(fragment) {
                    // The confirm handler is rebuilt only when the fragment changes and receives
                    // pendingState along with the fragment.
                    CancelDialogConfirmHandler(
                        2,
                        fragment,
                        pendingState
                    )
                },
                "exit_bag_drop_popup",
                "go_to_bag_drop",
                "bag_checkin",
                fragment.firebaseAnalyticsHelper,
                fragment.dorvoTiaViewModel
            )
        }
        // The flag is static and cleared here during composition, so each time it is set one task
        // is posted, however often this content recomposes afterwards.
        if (WeightYourBagFragment.isBagTagAPISuccess) {
            WeightYourBagFragment.isBagTagAPISuccess = false
            // The passenger is read now, so the task uses the value as it was when the task was
            // posted, not as it is 50 ms later.
            val textPassenger =
                fragment.passenger
            // The task runs on the main thread 50 ms later. It is not tied to composition, so it
            // still runs if this content leaves composition before then.
            Handler(Looper.getMainLooper()).postDelayed(
                RunnableTask3(
                    1,
                    fragment,
                    textPassenger
                ), 50L
            )
        }
    }
}
