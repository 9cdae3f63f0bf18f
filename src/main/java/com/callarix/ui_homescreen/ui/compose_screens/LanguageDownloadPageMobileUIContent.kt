/*
 * Lays out one ConstraintLayout pass for the mobile language download page: an underlined cancel
 * link pinned to the top end, and a pill-shaped, brand-coloured button holding a dot loader. The
 * caller supplies the scope, the layout-changed and cancel callbacks, the translator config for
 * the link text, the holiday type that picks the button colour, and the accessibility label.
 * invoke must run inside composition, since it reads currentComposer. It records a helpers hash
 * before creating refs, ends the replace group once both children are emitted, then compares
 * hashes to report constraint changes through onLayoutChanged.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.utils.ComposeUtils
import unnamed.ConstraintHashHelper

internal class LanguageDownloadPageMobileUIContent(
    private val scope: ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit,
    private val onCancel: () -> Unit,
    private val config: LanguageTranslatorConfig,
    private val holidayType: HolidayType,
    private val contentDescription: String,
) {
    @Composable
    fun invoke() {
        with(scope) {
            val composer = currentComposer
            val helpersHash = ConstraintHashHelper.startHelpersGroup(scope, composer, 810849584)
            // Both references come from one createRefs call, and the destructuring takes the first
            // two.
            val (ctaRow, button) =  createRefs()

            // The text falls back to an empty string when translatorCTA or its cancelCtaTitle is
            // null, and a long title is cut to one line with an ellipsis.
            Text(
                modifier =Modifier
                    .constrainAs(ctaRow){
                        // The link sits 16dp in from the parent's end and 4dp down from its top,
                        // while the button below starts 16dp down.
                        end.linkTo(parent.end, 16.dp)
                        top.linkTo(parent.top,4.dp)
                    }
                    .padding(bottom=ComposeDimen.dp_4)
                    .clickable {
                        // Padding comes before clickable in the chain, so the 4dp bottom padding
                        // lies outside the tappable area, and a tap calls onCancel directly.
                        onCancel()
                    },
                style = TextStyle(
                    color = colorResource(id = com.callarix.holidays.ui_myjet2_account.R.color.check_mark_color),
                    fontSize = ComposeDimen.sp_15,
                    fontFamily= FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.Start
                )
                ,
                fontWeight = FontWeight.W600,
                text = config.translatorCTA?.cancelCtaTitle ?: "",
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            // The button is fixed at 221dp by 44dp. Clip comes before background, so the brand
            // colour fills only the clipped shape. RoundedCornerShape(50) is a percentage, so at
            // 44dp height each corner radius is 22dp, giving fully round ends. The 12dp top and
            // bottom padding leaves 20dp for the loader, which contentAlignment centres.
            Box(
                modifier = (
                    Modifier
                        .width(ComposeDimen.dp_221)
                        .height(44.dp)
                        .constrainAs(button) {
                            top.linkTo(parent.top,16.dp)
                            end.linkTo(parent.end,14.dp)
                        }
                    .clip(RoundedCornerShape(50))
                )
                    .background(color = colorResource(id = holidayType.translationButtonBgColorBrandWise))
                    .padding(top=ComposeDimen.dp_12, bottom = ComposeDimen.dp_12)
                    .semantics {
                        // Gives accessibility services contentDescription as the click label, and
                        // no action is attached here.
                        onClick(label = contentDescription, action = null)
                    },
                contentAlignment = Alignment.Center
            ) {
                ComposeUtils.Jet2BlackDotLoader(true,ComposeDimen.dp_12,ComposeDimen.dp_4)
            }

            // Closes the group after both children are emitted and before the hash comparison
            // below.
            composer.endReplaceGroup()
            // Notify the caller when the constraint helpers changed during this pass
            if(ConstraintHashHelper.helpersHashCode(scope) != helpersHash){
                onLayoutChanged()
            }

        }
    }

}
