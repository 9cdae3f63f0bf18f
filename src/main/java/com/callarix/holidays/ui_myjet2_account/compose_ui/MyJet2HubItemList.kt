/*
 * Draws one tappable menu row for a MyJet2HubMenuItem: an icon, the item name, an optional red dot
 * and an optional badge. A redirect value of "signout" changes the row in three ways: a divider
 * above it, the regular font instead of semibold, and no badge. A tap gives haptic feedback and
 * then passes the whole item to the caller's onClick. Only the item name is exposed to
 * accessibility services, because the text and badge boxes clear their own semantics.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.sidemenu.MyJet2HubMenuItem
import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.badge.BadgeType
import com.callarix.custom_elements.components.badge.Jet2Badge
import com.callarix.custom_elements.components.divider.Jet2Divider
import com.callarix.custom_elements.components.icon.Jet2Icon
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils
import kotlin.text.contains

@Composable
fun MyJet2HubItemList(
    menuItem: MyJet2HubMenuItem,
    onClick: (MyJet2HubMenuItem) -> Unit
) {
    // Read here during composition because CompositionLocals cannot be read inside the click
    // lambda.
    val hapticFeedBack = LocalHapticFeedback.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // The match is exact and case-sensitive, so only a "signout" row gets the divider that
        // separates it from the rows above.
        if (menuItem.menu_redirect_url == "signout") Jet2Divider()
        // Because clickable comes before the size modifiers, the ripple and touch area span the
        // full width at 52dp high.
        Row(
            modifier = Modifier
                .clickable(
                    indication = androidx.compose.material3.ripple(),
                    interactionSource = remember { MutableInteractionSource() }
                ) {
                    // Feedback plays before the callback runs, and it uses the LongPress type even
                    // for a normal tap.
                    hapticFeedBack.performHapticFeedback(HapticFeedbackType.LongPress)
                    onClick.invoke(menuItem)
                }
                .fillMaxWidth()
                .height(52.dp)
                .semantics {
                    // The row's description is the name alone. Its children are cleared, so a
                    // screen reader does not also read the text or the badge.
                    this.contentDescription = menuItem.menu_name
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(Jet2Spacing.LARGE.value))
            Jet2Icon(
                painter = MyJet2ComposeUtils.getAEMIcon(menuItem.menu_image_url),
                modifier = Modifier.size(24.dp)
            )
            Spacer(modifier = Modifier.width(Jet2Spacing.REGULAR.value))
            // The empty clearAndSetSemantics drops the text's own semantics, so the name is
            // announced once, from the row.
            Box(
                modifier = Modifier
                    .clearAndSetSemantics { },
            ){
                // Semibold is used for every row except sign-out, which uses the regular font.
                Jet2Text(
                    text = menuItem.menu_name,
                    style = LocalTypography.current.bodyNormal.copy(
                        fontFamily = if (menuItem.menu_redirect_url == "signout") FontFamily(androidx.compose.ui.text.font.Font(R.font.open_sans_regular)) else FontFamily(Font(R.font.open_sans_semibold)),
                        textAlign = TextAlign.Start
                    ),
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(end = Jet2Spacing.SMALL.value),
                    color = ColorTokens.slateDark
                )
                // The check ignores case, so names such as "Offers" or "SPECIAL OFFER" qualify.
                // The dot also needs the stored flag to be true, and false is passed as the
                // default.
                if (menuItem.menu_name.contains("offer", true)) {
                    if (SharedPrefUtils.getPref("is_dot_notification_on", false)) {
                        // The 6dp circle aligns to the box's top-end corner. The box wraps the
                        // text plus its SMALL end padding, so the dot sits just after the label.
                        Box(
                            modifier = Modifier
                                .size(6.dp)
                                .background(color = Color.Red, shape = CircleShape)
                                .align(alignment = Alignment.TopEnd)
                                .offset(y = (-5).dp)
                        )
                    }
                }
            }
            // Both conditions are required, so a sign-out row never shows a badge even when its
            // tag toggle is on.
            if (menuItem.menu_tag_toggle && menuItem.menu_redirect_url != "signout") {
                Spacer(modifier = Modifier.width(Jet2Spacing.MEDIUM.value))
                // Clearing semantics keeps tag_name out of what the screen reader announces.
                Box(
                    modifier = Modifier.clearAndSetSemantics { },
                ){
                    Jet2Badge(
                        text = menuItem.tag_name,
                        badgeType = BadgeType.InfoBadge
                    )
                }
            }
        }
    }
}
