/*
 * Draws a full-screen error layout. A top bar sits above a shaded grey panel, and the panel holds
 * a warning icon, a title and subtitle from the config's apiFailure entry, and a filled button
 * pinned to the bottom whose label comes from ErrorScreenCtaText. The class holds only the config,
 * so it is built once and called as a composable with the scaffold's padding. Any missing config
 * piece shows as empty text instead of failing.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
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
import com.callarix.block_common_models.DorvotiaConfig
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_widget.R as WidgetR
import com.callarix.ui_dorvotia.compose_screen.DorvotiaErrorTopBar

/**
 * Renders the API-failure error screen using the title and subtitle text from dorvotiaConfig.
 */
class DorvotiaErrorContent(private val dorvotiaConfig: DorvotiaConfig) {
    /**
     * This must run inside composition because it reads colour, drawable and font resources.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The outer column applies the caller's padding so that the top bar and the panel both sit
        // inside the scaffold's insets.
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DorvotiaErrorTopBar()
            // fillMaxSize lets the grey panel take all the height left under the top bar. The
            // shadow modifier comes before background, so a 4dp shadow is drawn around the
            // rectangle. Children are spaced 12dp apart and centred.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .shadow(ComposeDimen.dp_4, shape = RectangleShape)
                    .background(colorResource(id = WidgetR.color.selected_grey_background)),
                verticalArrangement = Arrangement.spacedBy(ComposeDimen.dp_12),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The icon has no content description, so accessibility services treat it as
                // decorative. The 40dp top padding moves it down from the panel's top edge.
                Image(
                    painter = painterResource(id = R.drawable.warning_icon),
                    contentDescription = null,
                    modifier = Modifier.padding(top = ComposeDimen.dp_40).width(ComposeDimen.dp_36).height(
                        ComposeDimen.dp_36)
                )

                // The title falls back to an empty string when errorScreens, apiFailure or title
                // is null. Its 40dp side padding wraps long titles sooner than the subtitle's
                // 20dp.
                Text(
                    modifier = Modifier.padding(
                        start = ComposeDimen.dp_40,
                        end = ComposeDimen.dp_40
                    ),
                    text = dorvotiaConfig.errorScreens?.apiFailure?.title?:"",
                    color = colorResource(id = R.color.back_text_grey),
                    fontSize = ComposeDimen.sp_24,
                    fontFamily = FontFamily(Font(R.font.opensans_font_family)),
                    fontWeight = FontWeight(600),
                    textAlign = TextAlign.Center
                )

                // The subtitle uses the same null fallback, with a lighter 400 weight and a 14sp
                // size.
                Text(
                    modifier = Modifier.padding(
                        start = ComposeDimen.dp_20,
                        end = ComposeDimen.dp_20
                    ),
                    text = dorvotiaConfig.errorScreens?.apiFailure?.subtitle?:"",
                    color = colorResource(id = R.color.back_text_grey),
                    fontSize = ComposeDimen.sp_14,
                    fontFamily = FontFamily(Font(R.font.opensans_font_family)),
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center
                )

                // This box fills the space left in the column. BottomCenter alignment pins the
                // button 24dp above the panel's bottom, however long the texts are.
                Box(modifier = Modifier.fillMaxSize().padding(bottom = ComposeDimen.dp_24),
                    contentAlignment = Alignment.BottomCenter) {
                    // The border and the background both use button_color, so the outline merges
                    // into a filled pill with white content.
                    OutlinedButton(
                        modifier = Modifier
                            .width(ComposeDimen.dp_236)
                            .height(ComposeDimen.dp_45),
                        onClick = {},
                        shape = RoundedCornerShape(ComposeDimen.dp_20),
                        border = BorderStroke(ComposeDimen.dp_1, colorResource(id = R.color.button_color)),
                        colors = ButtonDefaults.outlinedButtonColors(
                            backgroundColor = colorResource(id = R.color.button_color),
                            contentColor = colorResource(id = R.color.white))) {
                        // A new ErrorScreenCtaText is built from the same config on each
                        // recomposition and invoked inside the button's content to draw its label.
                        with(ErrorScreenCtaText(dorvotiaConfig)) { invoke() }
                    }
                }
            }
        }
    }
}
