/*
 * Builds a Compose screen that shows dangerous goods rules from an optional config and asks the
 * user to confirm them or to leave. The class holds the fragment, config, layout flag and padding
 * sizes, and its invoke function draws the whole screen each time it is composed. Navigation,
 * analytics and view model calls all go through the fragment, so no state is kept here. The only
 * shared state is showExitDialog: the cancel button sets it, which makes the same invoke call also
 * draw an exit dialog and log an impression, and both dialog actions clear it again.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callarix.dorvotia.R
import com.callarix.block_common_models.DorvotiaConfig
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_dorvotia.fragment.DangerousGoodsFragment
import com.callarix.ui_dorvotia.utils.ComposeUtils

/**
 * Draws the dangerous goods confirmation screen for the given fragment. showExitDialog is owned by
 * the caller; this class only sets it to true from the cancel button and back to false from the
 * dialog. Any missing config text is displayed as empty text.
 */
class ConfirmGoodsContent(
    private val fragment: DangerousGoodsFragment,
    private val dorvotiaConfig: DorvotiaConfig?,
    private val isWideLayout: Boolean,
    private val wideTopPadding: Dp,
    private val narrowTopPadding: Dp,
    private val wideItemPadding: Dp,
    private val narrowItemPadding: Dp,
    private val showExitDialog: MutableState<Boolean>,
) {
    /**
     * Composable entry point, called like a function with the insets from the enclosing scaffold.
     * The main column and the exit dialog are emitted as siblings, so the dialog appears over the
     * screen rather than replacing it.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Outer column applies the caller's padding once, so the top bar and the scrolling body
        // below it both stay clear of the scaffold's bars.
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment= Alignment.Start
        ) {

            // The top bar sits outside the scrolling column, so it stays fixed while the body
            // scrolls. Back goes straight to fragment.navigateBack without the exit dialog that
            // the cancel button shows. The close callback is an empty lambda here.
            ComposeUtils.DorvotiaTopBar(false, true, onBackClick = {
                fragment.navigateBack()
            }, onCloseClick = {}, fragment.firebaseAnalyticsHelper, "dangerous_goodsFragment", fragment.viewModel)

            // Scrollable body holding every rule text, pictogram and button. Scrolling is needed
            // because the fixed 328 by 48 buttons and four images can be taller than the screen.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxSize()
                    .background(colorResource(id = com.callarix.block_widget.R.color.selected_grey_background)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Screen title from the config; with a null config or null dangerousGoods it
                // renders an empty string but still takes its 24 dp top padding.
                Text(
                    text =dorvotiaConfig?.dangerousGoods?.title ?: "",
                    color = colorResource(R.color.grey),
                    fontSize = ComposeDimen.sp_24,
                    modifier = Modifier
                        .padding(
                            start = ComposeDimen.dp_0,
                            top = ComposeDimen.dp_24,
                            end = ComposeDimen.dp_0,
                            bottom = ComposeDimen.dp_0
                        )
                        .align(alignment = Alignment.CenterHorizontally),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.opensans_font_family))
                )
                // Each pictogram Row clears its semantics, so screen readers skip the images
                // entirely; this matches the empty contentDescription and means the meaning must
                // come from the surrounding texts.
                Row(
                    modifier = Modifier
                        .clearAndSetSemantics { }
                        .fillMaxWidth()
                        .padding(top = ComposeDimen.dp_24)
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // Horizontal padding follows isWideLayout, choosing wideItemPadding or
                    // narrowItemPadding; all four images and both buttons use this same pair.
                    Image(
                        painter = painterResource(id = R.drawable.carried_in_cabin_baggage_only),
                        contentDescription = "",
                        modifier = Modifier.padding(horizontal = if(isWideLayout) wideItemPadding else narrowItemPadding)
                    )
                }
                // Subtitle for the cabin baggage rules. Body texts use the TopPadding pair
                // horizontally instead of the ItemPadding pair, so text and images can be inset
                // differently.
                Text(
                    text = dorvotiaConfig?.dangerousGoods?.cabinBaggageSubtitle ?: "",
                    color = colorResource(R.color.grey),
                    fontSize = ComposeDimen.sp_14,
                    modifier = Modifier.padding(
                        horizontal = if (isWideLayout) wideTopPadding else narrowTopPadding,
                        vertical = ComposeDimen.dp_16
                    ),
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center,
                    fontFamily = FontFamily(Font(R.font.opensans_font_family))
                )
                // Second pictogram row; its bottom padding and the next row's lack of padding keep
                // the middle two images closer together than the first and last.
                Row(
                    modifier = Modifier
                        .clearAndSetSemantics { }
                        .fillMaxWidth()
                        .padding(bottom = ComposeDimen.dp_16)
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.carried_on_your_person_only),
                        contentDescription = "",
                        modifier = Modifier.padding(horizontal = if(isWideLayout) wideItemPadding else narrowItemPadding)
                    )
                }
                Row(
                    modifier = Modifier
                        .clearAndSetSemantics { }
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.carried_in_hold_bagagge_only),
                        contentDescription = "",
                        modifier = Modifier.padding(horizontal = if(isWideLayout) wideItemPadding else narrowItemPadding)
                    )
                }
                // Fourth pictogram row, separated from the third by a 16 dp top padding.
                Row(
                    modifier = Modifier
                        .clearAndSetSemantics { }
                        .fillMaxWidth()
                        .padding(top = ComposeDimen.dp_16)
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.forbidden_for_carriage),
                        contentDescription = "",
                        modifier = Modifier.padding(horizontal = if(isWideLayout) wideItemPadding else narrowItemPadding)
                    )
                }
                // General subtitle after the pictograms, styled like the cabin baggage subtitle
                // above it.
                Text(
                    text = dorvotiaConfig?.dangerousGoods?.subtitle ?: "",
                    color = colorResource(R.color.grey),
                    fontSize = ComposeDimen.sp_14,
                    modifier = Modifier.padding(
                        horizontal = if (isWideLayout) wideTopPadding else narrowTopPadding,
                        vertical = ComposeDimen.dp_16
                    ),
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center,
                    fontFamily = FontFamily(Font(R.font.opensans_font_family))
                )
                // White section holding the call to action; its background sets it apart from the
                // grey body above.
                Column(
                    modifier = Modifier
                        .background(Color.White)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Semi-bold prompt above the two buttons, empty when the config lacks
                    // ctaSubtitle.
                    Text(
                        text = dorvotiaConfig?.dangerousGoods?.ctaSubtitle  ?: "",
                        color = colorResource(R.color.grey),
                        fontSize = ComposeDimen.sp_16,
                        modifier = Modifier.padding(
                            horizontal = if (isWideLayout) wideTopPadding else narrowTopPadding,
                            vertical = ComposeDimen.dp_10
                        ),
                        fontWeight = FontWeight(600),
                        textAlign = TextAlign.Center,
                        fontFamily = FontFamily(Font(R.font.opensans_font_family))
                    )
                    // Confirm button. The tap goes to fragment.navigateToSelectGoods with no
                    // dialog. Padding comes before size, so the padding is added outside the fixed
                    // 328 by 48 dp button.
                    Button(
                        onClick = {
                            fragment.navigateToSelectGoods()
                        },
                        modifier = Modifier
                            .padding(horizontal = if(isWideLayout) wideItemPadding else narrowItemPadding)
                            .size(ComposeDimen.dp_328, ComposeDimen.dp_48)
                            .align(Alignment.CenterHorizontally),
                        shape = RoundedCornerShape(20.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(id = R.color.button_color)
                        )
                    ){
                        // Despite its name, this holds the full confirm label, and the code below
                        // bolds the part before the first full stop.
                        val boldAfterFullStop = dorvotiaConfig?.dangerousGoods?.confirmCtaText ?: ""
                        // Regex to match up until the full stop '.' (not inclusive)
                        val regex = Regex("^(.*?)\\.")
                        val textBeforeFullStop = regex.find(boldAfterFullStop)?.groups?.get(1)?.value
                        // Both branches append the same full text; the only difference is whether
                        // a bold span is added.
                        val annotatedString = buildAnnotatedString {
                            if (textBeforeFullStop != null) {
                                // Because the pattern is anchored at the start, the prefix is
                                // found at index 0. Example: "Confirm." gives startIndex 0 and
                                // endIndex 7, covering "Confirm" but not the dot.
                                val startIndex = boldAfterFullStop.indexOf(textBeforeFullStop)
                                val endIndex = startIndex + textBeforeFullStop.length
                                append(boldAfterFullStop)
                                // Bold span at 17 sp over the prefix; the rest of the label keeps
                                // the 14 sp, weight 400 style from the Text below. If the label
                                // starts with '.', the prefix is empty and the span covers
                                // nothing.
                                addStyle(
                                    style = SpanStyle(fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.opensans_font_family)), fontSize = 17.sp),
                                    start = startIndex,
                                    end = endIndex,
                                )
                            }else{
                                // With no full stop, or an empty label from a missing config, the
                                // text is shown plain.
                                append(boldAfterFullStop)
                            }
                        }
                        // Text on the confirm button; its white colour contrasts with the
                        // button_color background.
                        Text(
                            text = annotatedString,
                            fontWeight = FontWeight(400),
                            fontSize = ComposeDimen.sp_14,
                            color = colorResource(R.color.white),
                            textAlign = TextAlign.Center,
                            fontFamily = FontFamily(Font(R.font.opensans_font_family))
                        )
                    }

                    // Cancel button. It does not navigate. It only raises showExitDialog, and the
                    // next recomposition then draws the exit dialog below and logs its impression.
                    Button(
                        onClick = {
                            showExitDialog.value = true
                        },
                        modifier = Modifier
                            .padding(horizontal = if(isWideLayout) wideItemPadding else narrowItemPadding,  vertical = ComposeDimen.dp_12)
                            .size(ComposeDimen.dp_328, ComposeDimen.dp_48)
                            .align(Alignment.CenterHorizontally),
                        shape = RoundedCornerShape(ComposeDimen.dp_20),
                        border = BorderStroke(ComposeDimen.dp_1, colorResource(id = R.color.button_color)),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color.White
                        )
                    ){
                        // Outlined style: button_color is used for both the text and the 1 dp
                        // border, on a white background.
                        Text(
                            text = dorvotiaConfig?.dangerousGoods?.cancelCtaText ?: "",
                            fontWeight = FontWeight(400),
                            fontSize = ComposeDimen.sp_14,
                            color = colorResource(R.color.button_color),
                            textAlign = TextAlign.Center,
                            fontFamily = FontFamily(Font(R.font.opensans_font_family))
                        )
                    }
                }

            }
        }

        // Check if the exit dialog is triggered
        if (showExitDialog.value) {
            // This runs once each time the dialog enters composition, not on every
            // recomposition while showExitDialog stays true.
            LaunchedEffect(Unit) {
                // Impression event for the exit popup. When the view model returns null for the
                // airport code or the booking reference, the literal string "null" is sent in its
                // place.
                fragment.firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
                    "Impression",
                    "exit_dangerous_goods",
                    "exit_dangerous_goods",
                    "NULL",
                    airportCode = fragment.viewModel.getCurrentAirportCodeForAnalytics() ?: "null",
                    bookingReference = fragment.viewModel.getCurrentBookingRefForAnalytics() ?: "null",
                    pageReferral = "dangerous_goods",
                )
            }

            // The dialog texts come from string resources, not from the config, so they stay
            // filled even when dorvotiaConfig is null.
            val exitTitle = stringResource(R.string.exit_dangerous_goods)
            val exitMessage = stringResource(R.string.exit_dangerous_goods_message)
            val yesText = stringResource(R.string.dialog_yes)
            val cancelText = stringResource(R.string.dialog_cancel)


            // Both callbacks clear showExitDialog, which removes this dialog on the next
            // recomposition. If dorvotiaNavigation is null, the positive action only closes the
            // dialog.
            ComposeUtils.dorvotiaAlertDialog(
                title = exitTitle,
                message = exitMessage,
                positiveText = yesText,
                negativeText = cancelText,
                onDismiss = { showExitDialog.value = false },
                onSuccess = {
                    fragment.navigateBack()
                    showExitDialog.value = false
                },
                screenName = "exit_dangerous_goods_popup",
                positiveEvent = "customer_helper",
                negativeEvent = "dangerous_goods",
                mFirebaseAnalyticsHelper = fragment.firebaseAnalyticsHelper,
                dorvotiaViewModel = fragment.viewModel
            )
        }
    }

}
