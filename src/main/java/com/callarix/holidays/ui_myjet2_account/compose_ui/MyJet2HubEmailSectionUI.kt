/*
 * Renders one tappable row for the account hub: a 48 dp circular avatar, the user's name and saved
 * email, and a trailing arrow. Display flags, initials and name come from LiveData on the view
 * model, observed as Compose state so the row recomposes when they change. The email is read from
 * shared preferences during composition. A tap anywhere on the row gives haptic feedback and then
 * passes control to the caller's onClick.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.icon.Jet2Icon
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel

/**
 * Holds no state of its own; the caller decides what a tap does.
 */
@Composable
fun MyJet2HubEmailSectionUI(
    viewModel: MyJet2AccountViewModel,
    onClick: () -> Unit
) {
    val haptic = LocalHapticFeedback.current

    // Observe LiveData from ViewModel
    val showBar by viewModel.isShowInitialsVisible.observeAsState(false)
    // Until each LiveData delivers a value, the flags default to false and the strings to empty,
    // so the first frame shows the generic account icon and only the email line.
    val initials by viewModel.userInitials.observeAsState("")
    val accessibilityText by viewModel.nameAccessibility.observeAsState("")
    val showUserName by viewModel.isShowUserName.observeAsState(false)
    val userName by viewModel.userName.observeAsState("")

    // Get saved email
    val savedEmail = SharedPrefUtils.getPref(
        "my_jet2_user_email_id",
        ""
    )

    // REGULAR serves as the small inset (vertical padding and the gap after the avatar) and LARGE
    // as the outer horizontal inset; both are read through .value as Dp.
    val spacingSmall = Jet2Spacing.REGULAR
    val spacingMedium = Jet2Spacing.LARGE

    // The row's start padding is 0 because the leading inset comes from the avatar box's start
    // padding; clickable is applied before padding, so the touch area includes the padded margins.
    Row(
        modifier = Modifier
            .clickable {
                // The long-press haptic pattern runs first, then the caller's callback.
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                onClick()
            }
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = 0.dp,
                end = spacingMedium.value,
                top = spacingSmall.value,
                bottom = spacingSmall.value
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Icon / Initials circle
        Box(
            modifier = Modifier
                .wrapContentSize()
                .padding(
                    end = spacingSmall.value,
                    start = spacingMedium.value
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // showBar picks initials or icon: showBar true with initials "JD" draws "JD" in white
            // on the slate circle, while showBar true with empty initials draws an empty circle.
            if (showBar) {
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .background(color = ColorTokens.slateDark, shape = CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // The empty clearAndSetSemantics block removes the initials from the
                    // accessibility tree, so screen readers do not announce them.
                    Jet2Text(
                        text = initials,
                        modifier = Modifier.clearAndSetSemantics {
                        },
                        style = LocalTypography.current.bodyExtraLarge.copy(
                            fontFamily = FontFamily(Font(R.font.open_sans_semibold)),
                            textAlign = TextAlign.Start
                        ),
                        color = ColorTokens.white
                    )
                }
            } else {
                // The fallback circle is also cleared from accessibility, and its icon passes a
                // null contentDescription.
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .background(color = ColorTokens.slateDark, shape = CircleShape)
                        .clearAndSetSemantics {
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Jet2Icon(
                        painter = painterResource(id = com.callarix.holidays.ui_myjet2_account.R.drawable.my_jet2_hub_account_icon),
                        contentDescription = null,
                        tint = ColorTokens.white
                    )
                }
            }
        }

        // Name + Email column
        Box(
            modifier = Modifier
                .weight(weight = 1f)
                .padding(end = 12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Stacks the optional name above the email, both start-aligned; the enclosing box's
            // weight 1f takes the remaining width, which keeps the arrow at the row's end.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The name is limited to one line and ellipsised when too long, while the email
                // below has no line limit and can wrap.
                if (showUserName) {
                    Jet2Text(
                        text = userName,
                        modifier = Modifier
                            .focusable()
                            .semantics(mergeDescendants = false) {
                                // Name and email are each focusable with their own description and
                                // mergeDescendants false, so they are announced as two separate
                                // stops.
                                contentDescription = userName
                            },
                        style = LocalTypography.current.bodyLarge.copy(
                            fontFamily = FontFamily(Font(R.font.open_sans_semibold)),
                            textAlign = TextAlign.Start
                        ),
                        color = colorResource(id = com.callarix.holidays.ui_myjet2_account.R.color.myjet2_email_text_background_color),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                // The elvis fallback shows an empty string when the preference lookup yields null;
                // the value is not observed, so a changed email appears only when something else
                // recomposes this row.
                Jet2Text(
                    text = savedEmail ?: "",
                    modifier = Modifier
                        .focusable()
                        .semantics(mergeDescendants = false) {
                            contentDescription = savedEmail ?: ""
                        },
                    style = LocalTypography.current.bodyLarge.copy(
                        fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                        textAlign = TextAlign.Start
                    ),
                    color = colorResource(id = com.callarix.holidays.ui_myjet2_account.R.color.myjet2_email_text_color)
                )
            }
        }

        // Arrow icon
        Box(
            modifier = Modifier
                .size(16.dp)
                .align(Alignment.CenterVertically),
            contentAlignment = Alignment.TopStart
        ) {
            // The arrow has no description but is still focusable; it is centred vertically while
            // the other children align to the top.
            Jet2Icon(
                painter = painterResource(id = com.callarix.holidays.ui_myjet2_account.R.drawable.arrow_icon),
                contentDescription = null,
                modifier = Modifier
                    .focusable()
                    .semantics {
                    }
                    .size(16.dp),
                tint = colorResource(id = com.callarix.holidays.ui_myjet2_account.R.color.black)
            )
        }
    }
}
