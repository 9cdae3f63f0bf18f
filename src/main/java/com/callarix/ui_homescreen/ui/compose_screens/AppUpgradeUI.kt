/*
 * Picks the force or soft upgrade data from the journey and lays the screen out in a Scaffold. The
 * bottom bar is built by BottomBarContent and the body by UpgradeContent, and both get the same
 * data, flag and click callbacks. showButtons turns a list of UpgradeButtons into call-to-action
 * buttons. It shows either only the first entry as an outlined button with a dark blue background,
 * or every entry as a positive or negative button. Each button hands its own title back through
 * its callback, so callers tell buttons apart by label text.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.OnboardUpgradeJourney
import com.callarix.block_common_models.UpgradeButtons
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.theme.R
import java.util.ArrayList
import unnamed.ButtonLabelContent
import unnamed.OutlinedButtonLabel2
import unnamed.UpgradeContent

@Composable
fun AppUpgradeUI(
    forceUpgrade: Boolean,
    journey: OnboardUpgradeJourney?,
    getImageAspectRatio: () -> Float,
    onClickPositiveCta: (String) -> Unit,
    onClickNegativeCta: (String) -> Unit,
    isTablet: Boolean,
    isLandscape: Boolean,
) {
    // When journey is null, upgradeData is null whichever way the flag is set.
    val upgradeData = when (forceUpgrade) {
        true -> journey?.forceUpgradeData
        else -> journey?.softUpgradeData
    }

    // Read from the current configuration and passed on as a raw Float through .value, so the
    // receiver gets a plain dp count.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    Scaffold(modifier = Modifier.fillMaxSize(),
        bottomBar = {
            BottomBarContent(
                isTablet,
                upgradeData,
                forceUpgrade,
                onClickPositiveCta,
                onClickNegativeCta
            )
        }, content = UpgradeContent(
                isTablet,
                isLandscape,
                journey,
                screenWidth.value,
                getImageAspectRatio,
                upgradeData,
                forceUpgrade,
                onClickPositiveCta,
                onClickNegativeCta
            ).content)

}

@Composable
fun NegativeCTA(buttonText: String, onClickNegativeCta: (String) -> Unit) {
    // Zero minimum size and zero content padding let this text button shrink to its label's height
    // instead of Material's default minimum button height.
    TextButton(
        onClick = { onClickNegativeCta.invoke(buttonText) },
        modifier = Modifier
            .width(width = ComposeDimen.dp_351)
            .defaultMinSize(minHeight = 0.dp)
            .heightIn(min = 0.dp),
        contentPadding = PaddingValues(0.dp)
    ) {
        // The label's content lambda is invoked with the button's row scope as its receiver.
        ButtonLabelContent(buttonText).content(this)
    }
}

@Composable
fun PositiveCTA(buttonText: String, onClickPositiveCta: (String) -> Unit) {
    // Padding comes before width, so the 12dp on each side sits outside the fixed 351dp button
    // width.
    OutlinedButton(
        onClick = { onClickPositiveCta.invoke(buttonText) },
        modifier = Modifier
            .padding(start = ComposeDimen.dp_12, end = ComposeDimen.dp_12)
            .width(width = ComposeDimen.dp_351)
            .height(ComposeDimen.dp_45),
        shape = RoundedCornerShape(ComposeDimen.dp_24),
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = colorResource(id = R.color.dark_blue))
    ) {
        OutlinedButtonLabel2(buttonText)

    }
}

@Composable
fun showButtons(
    list: ArrayList<UpgradeButtons>,
    showPrimaryOnly: Boolean,
    onPositiveClick: (String) -> Unit,
    onNegativeClick: (String) -> Unit

) {
    // An empty list renders nothing, not even the Column or spacers, and this also keeps list[0]
    // below from failing.
    if (list.isEmpty()) {
        return
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Primary-only mode shows list[0] whatever its isPrimary value; for example, [Later (not
        // primary), Update (primary)] shows "Later" as the positive button.
        if (showPrimaryOnly) {
            PositiveCTA(list[0].title.orEmpty(), onPositiveClick)
            Spacer(modifier = Modifier.height(24.dp))
        } else {
            Spacer(modifier = Modifier.height(12.dp))
            // A null isPrimary counts as non-primary and gives a NegativeCTA, and a null title
            // becomes an empty label.
            list.forEach {
                val title = it.title.orEmpty()
                if (it.isPrimary == true) {
                    PositiveCTA(title, onPositiveClick)
                } else {
                    NegativeCTA(title, onNegativeClick)
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
