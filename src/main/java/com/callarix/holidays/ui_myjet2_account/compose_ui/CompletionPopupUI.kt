/*
 * Renders a dismissible nudge card that asks the user either to finish their profile or to set up
 * friends and family. CompletionPopUpUI picks which variant to show, if any. It decides from the
 * completion percentage, the remote toggles, the session-time checks in MyJet2Utils and the
 * caller's dismissed flags, then hands drawing to ProfileCompletionAndFriendFamilyUI. That
 * composable reads title, sub text and link text from the variant's CompletionPopupData. Closing
 * the card writes the current time to SharedPrefUtils under a key for that variant before calling
 * popUpCrossButtonClick, and tapping the link passes the variant's data to navigateHyperLinkClick.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.callarix.block_common_models.myjet2.AccountDetailsCompletionPopup
import com.callarix.block_common_models.myjet2.CompletionPopupData
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils.noRippleClickable
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import com.callarix.holidays.ui_myjet2_account.R
import java.util.Calendar

/**
 * Shows at most one variant. A null percentage shows neither, a value below 100 can show only the
 * profile variant, and 100 or more can show only the friends-and-family variant.
 */
@Composable
fun CompletionPopUpUI(
    popup: AccountDetailsCompletionPopup?,
    percentage: Int? = null,
    navigateHyperLinkClick: (popupData: CompletionPopupData?) -> Unit,
    sendProfilePopUpEvent: (action: String, value: Boolean) -> Unit,
    isProfileCompletionDismissed: Boolean = false,
    isFriendAndFamilyDismissed: Boolean = false,
    friendAndFamilyProgress: Int? = null,
    popUpCrossButtonClick: (Value: Boolean) -> Unit,
) {
    // The configured session-time hours are converted with toInt() before the check, and a missing
    // popup or missing hour value gives false, so the profile variant stays hidden.
    val checkIsShowProfileCompletionPopUp = popup?.profilePopupSessionTimeHr?.let { MyJet2Utils.checkIsShowProfileCompletionPopUp(it.toInt()) } ?: false
    // Same rule as the line above, applied to the friends-and-family hours: no configured value
    // means the variant is never shown.
    val checkIsShowFriendsAndFamilyPopUp = popup?.friendsAndFamilyPopupSessionTimeHr?.let { MyJet2Utils.checkIsShowFriendsAndFamilyPopUp(it.toInt()) } ?: false
    // The styled Row is composed in every case; the branches below only decide whether it gets any
    // content.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(ComposeDimen.dp_8))
            .background(colorResource(id = R.color.completion_popup_bg))
            .border(
                ComposeDimen.dp_1,
                color = colorResource(id = R.color.completion_popup_border_bg),
                shape = RoundedCornerShape(ComposeDimen.dp_8)
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Inside this block, it is the non-null percentage. A null percentage skips both branches.
        percentage?.let {

            // For example, 75 takes this branch, while 100 falls to the else-if below, which also
            // needs a usable friendAndFamilyProgress.
            if (it < 100) {
                // All three conditions must hold: the toggle is exactly true, the session-time
                // check passes, and the user has not dismissed this variant.
                if (popup?.profileCompletionPopupToggle == true && checkIsShowProfileCompletionPopUp && !isProfileCompletionDismissed)  {
                    // The impression callback fires once each time this branch enters composition,
                    // not on every recomposition.
                    LaunchedEffect(Unit) {
                        sendProfilePopUpEvent("Impression", false)
                    }

                    ProfileCompletionAndFriendFamilyUI(
                        popup = popup,
                        percentage = it,
                        navigateHyperLinkClick = navigateHyperLinkClick,
                        popUpCrossButtonClick = popUpCrossButtonClick
                    )
                }
            } else if (friendAndFamilyProgress != null && friendAndFamilyProgress != -1 ) {
                // The outer check has already ruled out null and -1. Here the progress must be
                // exactly 0, so a value of 0 shows the card and 2 hides it.
                if (popup?.friendAndFamilyCompletionPopupToggle == true  && checkIsShowFriendsAndFamilyPopUp && friendAndFamilyProgress == 0 && !isFriendAndFamilyDismissed)  {
                    // Unlike the profile branch, this call is not wrapped in LaunchedEffect. It
                    // therefore runs again on every recomposition while the branch is shown, with
                    // true marking the friends-and-family variant.
                    sendProfilePopUpEvent("Impression", true)

                    // percentage is still passed, but the friends-and-family layout skips the
                    // progress bar and the sub-text substitution, so the value does not appear.
                    ProfileCompletionAndFriendFamilyUI(
                        popup = popup,
                        percentage = it,
                        navigateHyperLinkClick = navigateHyperLinkClick,
                        popUpCrossButtonClick = popUpCrossButtonClick,
                        isFriendAndFamily = true
                    )
                }
            }
        }
    }
}


/**
 * isFriendAndFamily chooses whether the friendAndFamilyCompletionPopup or the
 * profileCompletionPopup block of popup supplies every text and the link payload.
 */
@Composable
fun ProfileCompletionAndFriendFamilyUI(
    popup: AccountDetailsCompletionPopup?,
    percentage: Int,
    navigateHyperLinkClick: (popupData: CompletionPopupData?) -> Unit,
    popUpCrossButtonClick: (Value: Boolean) -> Unit,
    isFriendAndFamily: Boolean = false
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ConstraintLayout(
            modifier = Modifier
                .padding(start = 16.dp, top = 20.dp, end = 16.dp)
        ) {

            // Two constraint references place the title and the close icon on the same top row.
            val (title, close) = createRefs()
            // A missing popup, block or title falls back to an empty string, so the Text and its
            // content description never receive null.
            val titleData = (if (isFriendAndFamily) popup?.friendAndFamilyCompletionPopup?.title ?: "" else popup?.profileCompletionPopup?.title ?: "")
            Box(
                modifier = Modifier
                    .semantics {
                        contentDescription = titleData
                    }
                    .fillMaxWidth()
                    .padding(start = ComposeDimen.dp_4)
                    .constrainAs(title) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        // Ending the title at the icon's start keeps long titles from running
                        // under the close button.
                        end.linkTo(close.start)
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    text = titleData,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = ComposeDimen.dp_24)
                        .clickable {},
                    color = colorResource(id = R.color.group_quotes_text),
                    fontSize = ComposeDimen.sp_14,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular))
                )
            }

            // Resolved here because stringResource is composable and cannot be called inside the
            // non-composable semantics lambda below.
            val closeData = stringResource(id = R.string.close)
            Image(
                modifier = Modifier
                    .constrainAs(close) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    }
                    .size(10.dp)
                    .semantics {
                        contentDescription = closeData
                    }
                    .noRippleClickable {
                        // The dismissal time in milliseconds is stored under a different key for
                        // each variant, and it is written before the caller is notified through
                        // popUpCrossButtonClick.
                        if (isFriendAndFamily)
                            SharedPrefUtils.putPref("last_friends_family_popup_visible", Calendar.getInstance().timeInMillis) else
                            SharedPrefUtils.putPref("last_profile_completion_popup_visible", Calendar.getInstance().timeInMillis)
                        popUpCrossButtonClick(true)
                    },
                painter = painterResource(id = R.drawable.ic_cross_black),
                contentDescription = closeData,
                colorFilter = ColorFilter.tint(
                    colorResource(id = R.color.completion_popup_image_color)
                )
            )
        }

        // sub text
        val subText = (if (isFriendAndFamily) popup?.friendAndFamilyCompletionPopup?.subText
            ?: "" else popup?.profileCompletionPopup?.subText?.replace(
            "x%",
            "$percentage%"
        ))
        // Only the profile sub text has its "x%" placeholder replaced; with percentage 60, "You
        // are x% done" becomes "You are 60% done". A null result is shown as an empty string. The
        // progress bar that follows gets percentage / 100, so 60 draws as 0.6.
        Text(
            text = subText ?: "",
            modifier = Modifier
                .padding(start = 16.dp, top = 4.dp, end = 16.dp)
                .fillMaxWidth()
                .clickable {}
                .semantics(mergeDescendants = true, properties = { contentDescription = subText ?: "" }),
            color = colorResource(id = R.color.completion_popup_sub_text_color),
            fontSize = ComposeDimen.sp_14,
            fontWeight = FontWeight(400),
            fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular))
        )

        // progress bar
        if (!isFriendAndFamily) CustomProgressBar(progress = (percentage.toFloat() / 100))

        // hyperlink
        val hyperData = (if (isFriendAndFamily) popup?.friendAndFamilyCompletionPopup?.hyperlinkText ?: "" else popup?.profileCompletionPopup?.hyperlinkText ?: "")
        // The link label falls back to an empty string, and tapping it is handled without a
        // ripple.
        Text(
            text = hyperData,
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 20.dp)
                .wrapContentWidth()
                .noRippleClickable {
                    // Passes the whole data block of the active variant, which may be null when
                    // popup or that block is missing.
                    navigateHyperLinkClick(if (isFriendAndFamily) popup?.friendAndFamilyCompletionPopup else popup?.profileCompletionPopup)
                },
            color = colorResource(id = R.color.check_mark_color),
            fontSize = ComposeDimen.sp_14,
            fontWeight = FontWeight(600),
            textDecoration = TextDecoration.Underline,
            fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular))
        )
    }
}
