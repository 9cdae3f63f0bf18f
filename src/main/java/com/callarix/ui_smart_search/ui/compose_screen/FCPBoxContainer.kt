/*
 * Builds Compose pieces that show text from an FcpConfig. TopBoxUI places a Boxes layout in a
 * column, and Boxes measures its content with the shared BoxesMeasurePolicy, so that content must
 * emit a box child and then a badge child. CenterBox and TitleBox read config fields and fall back
 * to empty text when config or a field is null. TitleBox reports taps through the callback it is
 * given.
 */
package com.callarix.ui_smart_search.ui.compose_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableInferredTarget
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.callarix.block_common_models.FcpConfig
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_smart_search.R
import unnamed.FcpTopBoxContent

@Composable
@ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
fun Boxes(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Since the policy is already a single shared object, remember returns that same instance on
    // every recomposition.
    val measurePolicy = remember { BoxesMeasurePolicy.measurePolicyInstance }
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
fun TopBoxUI(config: FcpConfig?, progress: Dp, onSearchItemClick: (String) -> Unit) {
    val modifier = Modifier
    Column(modifier = modifier) {
         // The content must emit at least two layout children, because the policy reads
         // measurables[0] and [1]. The value returned by FcpTopBoxContent is invoked at once to
         // emit them.
         Boxes(
             modifier = Modifier.fillMaxWidth().background(colorResource(R.color.fcp_background)),
             content = {
                 FcpTopBoxContent(progress,config,onSearchItemClick)()
             },
         )
    }

}

@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
fun CenterBox(config: FcpConfig?) {
    val title: String = config?.defaultTitle ?:""
    val description: String = config?.defaultDescription ?: ""
    // Title and description are joined into one annotated string, with the title at 17sp semibold
    // and the description at 15sp regular. For example, "Find" and "people" render as "Find
    // people". An empty description still adds the leading space.
    val annotate = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                fontSize = ComposeDimen.sp_17,
                fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold))
            )
        ) {
            append(title)
        }
        withStyle(
            style = SpanStyle(
                fontSize = ComposeDimen.sp_15,
                fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular))
            )
        ) {
            append(" $description")
        }
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(ComposeDimen.dp_8)
    ) {
        // Two references are created; only the first one is constrained.
        val (textRef, secondRef) = createRefs()

        // The text is tied only to the parent's top and start, so it sits in the top-start corner
        // inside the 8dp padding.
        Text(
            text = annotate,
            modifier = Modifier.constrainAs(textRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            color = colorResource(id = R.color.fcp_ksp_title_color),

            )


    }
}

@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
fun TitleBox(config: FcpConfig?, onSearchItemClick: (String) -> Unit) {
    val title: String = config?.mainTitle ?: ""

    // Padding comes before background and clickable in the chain. The 12dp inset therefore lies
    // outside both, and the colored, tappable area is 75 − 24 = 51dp tall.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(ComposeDimen.dp_75)
            .padding(ComposeDimen.dp_12)
            .background(colorResource(id = R.color.fcp_title_box_color))
            .clickable {
                // The callback always receives an empty string, whatever the title is.
                onSearchItemClick("")
            },
        contentAlignment = Alignment.Center
    ) {
        // An explicit color argument takes precedence over the color inside style when it is
        // specified, so the text is drawn white.
        Text(
            text = title,
            modifier = Modifier,
            color = colorResource(R.color.white),
            fontSize = ComposeDimen.sp_24,
            fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold)),
            textAlign = TextAlign.Center,
            style = TextStyle(color = colorResource(id = R.color.menu_txt_grey))
        )
    }
}
