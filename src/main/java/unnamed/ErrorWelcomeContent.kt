/*
 * Draws an error screen as composable content that takes padding. A top bar sits above a shadowed
 * grey panel holding a warning icon, a title, a subtitle and an optional action button. The title,
 * subtitle, button text and button colour all come from the view model, looked up by errorType. A
 * null showBackButton or showRetryButton counts as false, and the caller's lambdas handle back,
 * help and button taps.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.callarix.dorvotia.R
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_widget.R as WidgetR
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_dorvotia.utils.ComposeUtils
import com.callarix.ui_dorvotia.viewmodel.DorvoTiaViewModel

import kotlin.Unit

/**
 * Implements the composable function type directly, so an instance can be passed wherever a
 * composable content lambda taking PaddingValues is expected.
 */
class ErrorWelcomeContent(
    val showBackButton: Boolean?,
    val errorType: String,
    val onBackClick: () -> Unit,
    val onHelpClick: (String) -> Unit,
    val analyticsHelper: FirebaseAnalyticsHelper,
    val viewModel: DorvoTiaViewModel,
    val showRetryButton: Boolean?,
    val defaultButtonTextColor: String,
    val onButtonClick: () -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // The outer column applies innerPadding, so both the top bar and the panel stay inside the
        // space the surrounding layout leaves free.
        Column(
            modifier = Modifier.padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null showBackButton is passed as false. The third argument is an empty callback,
            // and the errorPage preference is read with an empty default and passed through
            // toString().
            ComposeUtils.DorvotiaTopBar(
                showBackButton ?: false,
                false,
                {},
                {
                    // errorType goes to the help handler first, and onBackClick runs right after
                    // it, so one tap on this top-bar action fires both in that order.
                    onHelpClick(errorType)
                    onBackClick()
                },
                analyticsHelper,
                SharedPrefUtils.getPref("errorPage", "").toString(),
                viewModel,
            )
            // The panel fills all remaining space, and spacedBy puts the dp_12 gap between every
            // pair of children, each centred horizontally.
            Column(
                modifier = Modifier.fillMaxSize()
                    .shadow(elevation = ComposeDimen.dp_4, shape = RectangleShape)
                    .background(
                        color = colorResource(WidgetR.color.selected_grey_background)
                    ),
                verticalArrangement = Arrangement.spacedBy(ComposeDimen.dp_12),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon is decorative, so contentDescription is null and accessibility services
                // skip it. The top padding moves it down from the panel's edge.
                Image(
                    painter = painterResource(R.drawable.warning_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = ComposeDimen.dp_40)
                        .width(ComposeDimen.dp_36)
                        .height(ComposeDimen.dp_36)
                )

                // The title uses wider side padding than the subtitle, so long titles wrap into a
                // narrower, centred block.
                Text(
                    text = viewModel.getErrorTitle(errorType),
                    modifier = Modifier
                        .padding(start = ComposeDimen.dp_40, end = ComposeDimen.dp_40),
                    color = colorResource(R.color.back_text_grey),
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight(600),
                    fontSize = ComposeDimen.sp_24,
                    fontFamily = FontFamily(
                        Font(resId = R.font.opensans_font_family)
                    )
                )

                Text(
                    text = viewModel.getErrorSubTitle(errorType),
                    modifier = Modifier
                        .padding(start = ComposeDimen.dp_20, end = ComposeDimen.dp_20),
                    color = colorResource(R.color.back_text_grey),
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight(400),
                    fontSize = ComposeDimen.sp_14,
                    fontFamily = FontFamily(
                        Font(resId = R.font.opensans_font_family)
                    )
                )
                // The weighted spacer takes all leftover height and pushes the button to the
                // bottom of the panel. When no button is shown, the spacer simply fills the empty
                // space.
                Spacer(modifier = Modifier.weight(1f))

                // Only an explicit true shows the button, so both null and false hide it.
                if (showRetryButton == true) {
                    val buttonText = viewModel.getButtonTitle(errorType)
                    // Falls back to defaultButtonTextColor when the view model returns null for
                    // this errorType.
                    val buttonTextColor = viewModel.getButtonTextColor(errorType) ?: defaultButtonTextColor
                    Button(
                        onClick = { onButtonClick() },
                        modifier = Modifier
                            .padding(
                                start = ComposeDimen.dp_24,
                                top = ComposeDimen.dp_12,
                                end = ComposeDimen.dp_24,
                                bottom = ComposeDimen.dp_24
                            )
                            .align(Alignment.CenterHorizontally)
                            .size(width = ComposeDimen.dp_236, height = ComposeDimen.dp_43),
                        shape = RoundedCornerShape(ComposeDimen.dp_20),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(R.color.jet2_dark_blue)
                        ),
                    ) {
                        // Both the text and the colour are looked up on every recomposition, so
                        // any change in the view model's answers shows on the next redraw.
                        AppText(text = buttonText,
                            textColor = buttonTextColor,
                            textStyle = AppTextStyle.BODY_2,
                            alignment = TextAlign.Center,
                            textStyleBold = true,
                        )
                    }
                }
            }
        }
    }
}
