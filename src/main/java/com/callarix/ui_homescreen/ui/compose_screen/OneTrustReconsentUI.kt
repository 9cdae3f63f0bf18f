/*
 * Builds a full-screen consent prompt in Compose with a close button, a logo, a scrolling body of
 * title, paragraphs and bullets, and a manage-settings button. All text comes from the
 * OneTrustReconsentConfig that the view model's oneTrustReconsentModalData exposes. With no model
 * or no config, every text is blank and the bullet list is empty. OneTrustReconsentUIScreen lays
 * out the frame and passes the config to desciptionDetails, which renders the body. Both consult
 * Utils.isTablet in opposite ways, so the button is pinned below the scroll area on phones and
 * placed at the end of the scrolling body on tablets.
 */
package com.callarix.ui_homescreen.ui.compose_screen

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.callarix.ui_homescreen.R
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.OneTrustReconsentConfig
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.Utils
import com.callarix.ui_homescreen.viewmodel.OneTrustReconsentViewModel

/**
 * A composable lambda that draws the ic_close_modal drawable tinted black. It has no content
 * description, so accessibility services get no label for it.
 */
internal val reconsentLambda: @Composable (() -> Unit) = {
    Icon(
        painter = painterResource(
            id = R.drawable.ic_close_modal
        ),
        contentDescription = null,
        tint = Color.Black
    )
}

/**
 * Renders each string as a row with a 16dp bullet icon followed by the text, top-aligned so
 * wrapped lines hang beside the icon. An empty list still emits the column with its 12dp bottom
 * padding.
 */
@Composable
fun BulletListForReconsent(style: TextStyle, itemSpacing: Dp = 0.dp, items: List<String>) {
    Column (
        modifier = Modifier
            .padding(bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // For example, three bullets with itemSpacing 6dp produce two spacers, adding 12dp between
        // the rows.
        items.forEachIndexed { index, it ->
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The 5dp top padding inside the 16dp box nudges the icon down to line up with the
                // first text line rather than the row's top edge.
                Icon(
                    modifier = Modifier
                        .height(16.dp)
                        .width(16.dp)
                        .padding(start = 2.dp, top = 5.dp),
                    painter = painterResource(id = R.drawable.reconsent_bullet_ic),
                    contentDescription = null
                )
                Text(
                    modifier = Modifier.padding(start = 2.dp),
                    text = it, style = style
                )
            }
            // The spacer goes only between items, so the column's 12dp bottom padding alone closes
            // the list. Rows are compared by position, so repeated text does not change which rows
            // get a gap. With the default spacing of 0dp, no spacer is ever added.
            if (itemSpacing > 0.dp && index != items.lastIndex) {
                Spacer(Modifier.height(itemSpacing))
            }
        }
    }
}

/**
 * The click always passes a String: when the config or its CTA text is null, the callback receives
 * "". The label is likewise blank without a config.
 */
@Composable
fun ManageSettingsCTA(
    onClickManageSettings: (String) -> Unit,
    oneTrustReconsentConfig: OneTrustReconsentConfig?
) {
    // This is the bottom padding below the button, added after the 12dp top padding.
    val frtl = 24.dp
    //CTA
    OutlinedButton(
        onClick = {
            onClickManageSettings(oneTrustReconsentConfig?.manageSettingsCtaText ?: "")
        },
        modifier = Modifier
            .padding(top = 12.dp, bottom = frtl)
            .width(351.dp)
            .height(45.dp),
        shape = RoundedCornerShape(24.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = colorResource(id = com.callarix.theme.R.color.dark_blue)
        )
    ) {
        // The label reads the same expression as the click, so the value the callback receives
        // always matches the visible text.
        Text(
            oneTrustReconsentConfig?.manageSettingsCtaText ?: "",
            style = TextStyle(
                color = colorResource(id = R.color.white),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_bold)),
                lineHeight = 16.68.sp
            )
        )
    }
}

/*========================================================= Screen 1 ============================================================*/
@Composable
fun OneTrustReconsentUIScreen(model: OneTrustReconsentViewModel? = null,
                              onClickManageSettings: (String) -> Unit,
                              onCrossClick: () -> Unit,
                              position: Int) {
    // collectAsState subscribes to the flow, so each new config recomposes the screen. When model
    // is null, config stays null and nothing is collected.
    val config = model?.oneTrustReconsentModalData?.collectAsState()
    val oneTrustReconsentConfig = config?.value

    // The system-bar insets padding keeps the close button and the bottom CTA clear of the status
    // and navigation bars.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(color = colorResource(id = R.color.white))
            .windowInsetsPadding(WindowInsets.systemBars),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        //close button with aligning to right
        IconButton(
            onClick = {
                onCrossClick()
            },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(Alignment.End)
                .padding(4.dp)
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null
            )
        }
        //Logo
        Image(
            painter = painterResource(id = com.callarix.theme.R.drawable.ic_jet2),
            contentDescription = "Skyline Air",
            alignment = Alignment.Center,
            modifier = Modifier
                .fillMaxWidth()
                .height(43.dp)
        )

        // weight(1f) makes the list take only the height left after the header and any bottom CTA,
        // so long text scrolls while the phone CTA stays visible. The whole body is one item, so
        // it scrolls as a single block.
        LazyColumn(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        ) {
            //Description
            item {
                // The callback is passed down because on tablets the CTA is drawn inside this body
                // instead of below it.
                desciptionDetails(config = oneTrustReconsentConfig, onClickManageSettings)
            }
        }


        // This is the non-tablet half of the split; desciptionDetails holds the tablet half.
        // Changing one check without the other would show the button twice or not at all.
        if(!Utils.isTablet(LocalContext.current)) {
            //CTA
            Column(
                Modifier
                    .padding(start = 24.dp, end = 24.dp, bottom = 5.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This passes the same nullable config the body uses, so the label is blank until
                // the flow delivers a value.
                ManageSettingsCTA(onClickManageSettings,oneTrustReconsentConfig)
            }
        }
    }
}

/**
 * Draws the title and then, in order, the first paragraph, the bullets, the second and third
 * paragraphs, and on tablets the CTA. Each missing field renders as an empty string and keeps its
 * 12dp bottom padding.
 */
@Composable
fun desciptionDetails(config: OneTrustReconsentConfig?, onClickManageSettings: (String) -> Unit){
        // scrollBoxModifier applies the device-dependent side margins, 130dp on tablets and 24dp
        // otherwise, to the whole body.
        Column(Modifier.scrollBoxModifier(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            //Title
            Text(
                text = config?.title ?: "",
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .titleModifier(),
                style = TextStyle(
                    fontSize = 21.sp,
                    fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold)),
                    color = colorResource(id = R.color.single_app_grey),
                    textAlign = TextAlign.Center
                )
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    ,
                contentAlignment = Alignment.TopStart,
            ){
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                Text(
                    modifier = Modifier
                        .padding(bottom = 12.dp),
                    text = config?.desciptionFirst ?: "", style = TextStyle(
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                        color = colorResource(id = R.color.text_color),
                        lineHeight = 18.sp
                    )
                )
                //Bullet points
                BulletListForReconsent(
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                        color = colorResource(id = R.color.text_color),
                        lineHeight = 18.sp
                    ),
                    items = config?.bullets?.filterNotNull() ?: arrayListOf(),
                    itemSpacing = 6.dp
                )

                Text(
                    modifier = Modifier
                        .padding(bottom = 12.dp),
                    text = config?.desciptionSecond ?: "", style = TextStyle(
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                        color = colorResource(id = R.color.text_color),
                        lineHeight = 18.sp
                    )
                )
                Text(
                    modifier = Modifier
                        .padding(bottom = 12.dp),
                    text = config?.desciptionThird ?: "", style = TextStyle(
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                        color = colorResource(id = R.color.text_color),
                        lineHeight = 18.sp
                    )
                )
                // On tablets the button follows the last paragraph inside the scrolling content,
                // so the user reaches it only after scrolling past the text.
                if(Utils.isTablet(LocalContext.current))
                {
                    Column(
                        Modifier
                            .padding(start = 24.dp, end = 24.dp, bottom = 5.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        ManageSettingsCTA(onClickManageSettings,config)
                    }
                }

            }
        }
    }
}
/**
 * composed defers the modifier until composition, because LocalContext and the tablet check can
 * only be read inside a composable scope. The title gets 8dp top padding on tablets and 24dp
 * otherwise.
 */
fun Modifier.titleModifier(): Modifier = composed {
    val padding = if (Utils.isTablet(LocalContext.current)) {
        8.dp
    } else {
        24.dp
    }

    Modifier.padding(top = padding)
}
/**
 * Combines symmetric horizontal padding that depends on the tablet check with a fixed 8dp top
 * padding and full width. On a tablet, 260dp of the width goes to margins, which narrows the text
 * column.
 */
fun Modifier.scrollBoxModifier(): Modifier = composed {
    val padding = if (Utils.isTablet(LocalContext.current)) {
        130.dp
    } else {
        24.dp
    }

    Modifier
        .padding(start = padding, end = padding, top = 8.dp)
        .fillMaxWidth()
}
