/*
 * Draws the enable-notification card inside a ConstraintLayout scope supplied by the caller. A
 * remote icon sits at the top start, a title and subtitle column fills the space between the icon
 * and the arrow, and an arrow is centred vertically at the end. The text comes from the model's
 * liveFlightUpdateModal and falls back to empty strings when it is null. Each invoke resets the
 * scope, creates fresh refs, lays out the three children, and then calls onHelpersChanged if the
 * scope's helper hash has changed.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_homescreen.R

/**
 * Content of the enable-notification card: the notification icon, the title and subtitle,
 * and a trailing arrow, laid out in the given [ConstraintLayoutScope].
 */
class EnableNotificationCardContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val model: LiveFlightUpdateDataModel
) : @Composable () -> Unit {

    @OptIn(ExperimentalComposeUiApi::class, ExperimentalGlideComposeApi::class)
    @Composable
    override fun invoke() {
        // The hash is captured before reset so it can be compared with the hash after this
        // composition.
        val previousHelpersHashCode = scope.helpersHashCode
        // Reset clears the refs and helpers from the previous composition, so createRefs returns a
        // fresh set instead of adding to the old ones.
        scope.reset()
        // The refs are destructured in order as icon, text column and arrow, and the column's
        // constraints refer to the other two.
        val (startAnchorRef, descriptionRef, endAnchorRef) = scope.createRefs()
        with(scope) {
            // The icon string is trimmed before loading, and null is passed when the modal or its
            // icon is absent.
            GlideImage(
                model = model.liveFlightUpdateModal?.notificationIcon?.trim(),
                contentDescription = null,
                modifier = Modifier.padding(top = ComposeDimen.dp_16).size(ComposeDimen.dp_26).constrainAs(startAnchorRef) {
                    // The 16dp top padding matches the column's top padding, so the icon lines up
                    // with the title.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                })
            // invisibleToUser hides the column from accessibility services, and each Text inside
            // it also clears its own semantics.
            Column(
                modifier = Modifier.padding(
                    start = ComposeDimen.dp_16,
                    top = ComposeDimen.dp_16,
                    end = ComposeDimen.dp_16,
                    bottom = ComposeDimen.dp_16
                ).constrainAs(descriptionRef) {
                    // The column's width is the gap from the icon's end to the arrow's start, so
                    // long text wraps or ellipsizes instead of running under the arrow.
                    start.linkTo(startAnchorRef.end)
                    end.linkTo(endAnchorRef.start)
                    width = Dimension.fillToConstraints
                }.semantics { invisibleToUser() },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val popinsSemiBold = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_semibold))
                // The title is capped at two lines with an ellipsis, and its weight of 600 matches
                // the semibold font.
                Text(
                    text = model.liveFlightUpdateModal?.notificationsTitle ?:"",
                    modifier = Modifier.clearAndSetSemantics { },
                    fontFamily = popinsSemiBold,
                    fontSize = ComposeDimen.sp_14,
                    lineHeight = ComposeDimen.sp_21,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    color = colorResource(id = R.color.title_text_color),
                    style = TextStyle(fontWeight = FontWeight(600))
                )

                val popinsRegular = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular))
                // The subtitle has no line limit, so it wraps to its full height, and its colour,
                // size, weight and family are set through the style.
                Text(
                        text = model.liveFlightUpdateModal?.notificationsSubtitle ?:"",
                        modifier = Modifier.padding(top = ComposeDimen.dp_6).clearAndSetSemantics { },
                        lineHeight = ComposeDimen.sp_21,
                        style = TextStyle(
                        color = colorResource(id = R.color.sub_title_text_color),
                        fontSize = ComposeDimen.sp_14,
                        fontWeight = FontWeight(400),
                        fontFamily = popinsRegular,
                    )
                )
            }
            // The size of 22dp minus the 5dp start padding and the 5dp top and bottom padding
            // leaves a 17dp by 12dp area for the glyph.
            Icon(
                painter = painterResource(id = R.drawable.icon_arrow_right),
                modifier = Modifier.clearAndSetSemantics { }.size(22.dp)
                .padding(start = ComposeDimen.dp_5, top = ComposeDimen.dp_5, bottom = ComposeDimen.dp_5)
                .constrainAs(endAnchorRef) {
                    // Linking to both the top and the bottom of the parent centres the arrow
                    // vertically.
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                contentDescription = null,
            )
        }

        // Helpers changed during this composition: ask the layout to re-measure.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            // The callback fires only when the hash differs, not on every recomposition.
            onHelpersChanged()
        }
    }
}
