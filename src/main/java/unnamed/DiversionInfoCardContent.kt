/*
 * Renders an expandable card for one Message: a clickable header row with the title and an arrow
 * icon, and, only while the shared expanded flag is true, a divider, the HTML body in a platform
 * TextView and a "Last updated" line. The expanded MutableState comes from the caller and is read
 * during composition, so any write to it recomposes the title font, the icon and the body section
 * together. Header clicks go to a ToggleExpandAction built from action, message and that same
 * state, and the header's accessibility semantics come from MessageExpandSemantics over message
 * and expanded.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.callarix.block_common_models.liveFlightUpdates.Message
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_homescreen.R

/**
 * Holds the card's inputs and is called like a composable with the caller's ColumnScope. The
 * caller owns expanded, so the open or closed state lasts only as long as the caller keeps that
 * MutableState.
 */
class DiversionInfoCardContent(
    val action: (String, String) -> Unit,
    val message: Message,
    val lastUpdated: String,
    val expanded: MutableState<Boolean>,
) {
    /**
     * As an operator, invoke lets a caller write content(this) inside a Column's content lambda.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // The inner Column stacks the header row and the optional body vertically within the
        // caller's column.
        with(columnScope) {
            Column {
                // Keyed on action and message, one ToggleExpandAction is reused across
                // recompositions and rebuilt only when either changes. expanded is not a key, so
                // passing a different MutableState with the same action and message keeps the
                // object built with the old state.
                val onCardClick = remember(action, message) {
                    ToggleExpandAction(action, message, expanded)
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            onClick = { onCardClick.invoke() }
                        )
                        .semantics(
                            properties = remember(message) {
                                // Keyed only on message, with the same caveat about expanded. The
                                // row carries these semantics while the title Text below clears
                                // its own, so screen readers get the row's description instead of
                                // the raw title.
                                MessageExpandSemantics(message, expanded)
                            }
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // weight(1f) gives the title all the width the icon leaves, so a long title
                    // wraps instead of pushing the arrow off the row. A null title shows as empty
                    // text.
                    Text(
                        text = message.title.orEmpty(),
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 12.dp)
                            .clearAndSetSemantics {},
                        style = TextStyle(
                            fontSize = ComposeDimen.sp_16,
                            fontWeight = FontWeight(400),
                            color = colorResource(id = R.color.sub_title_text_color),
                            fontFamily = FontFamily(
                                Font(
                                    if (expanded.value) {
                                        // The expanded state switches the title to the semibold
                                        // font file, even though the declared FontWeight stays
                                        // 400.
                                        com.callarix.block_widget.R.font.open_sans_semibold
                                    } else {
                                        com.callarix.block_widget.R.font.open_sans_regular
                                    }
                                )
                            ),
                            letterSpacing = ComposeDimen.sp_0,
                            lineHeight = ComposeDimen.sp_24
                        )
                    )

                    // The icon's drawable follows the same expanded flag as the title font.
                    Icon(
                        painter = painterResource(
                            id = if (expanded.value) {
                                R.drawable.icon
                            } else {
                                R.drawable.icon_down_arrow
                            }
                        ),
                        contentDescription = "",
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 12.dp)
                    )

                }
                // While collapsed, this whole section is left out of composition rather than
                // hidden, so nothing below the header takes space.
                if (expanded.value) {
                    Divider(
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp),
                        thickness = ComposeDimen.dp_1, color = colorResource(
                            id = R.color.message_divider_border_bg
                        )
                    )
                    // The factory builds the view once each time this enters composition; the
                    // updater shows the message's content.
                    AndroidView(
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                end = 16.dp,
                                top = 12.dp
                            )
                            .fillMaxWidth(),
                        factory = { TextView(it) },
                        // The message body is HTML.
                        update = { it.text = HtmlCompat.fromHtml(message.message.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT) })
                    // The body view has top padding only, so this spacer is the gap between the
                    // body and the timestamp.
                    Spacer(modifier = Modifier.height(12.dp))
                    // lastUpdated is inserted exactly as given, and the explicit
                    // contentDescription makes screen readers read the same sentence.
                    Text(
                        text = "Last updated $lastUpdated",
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                            .semantics { contentDescription = "Last updated $lastUpdated" },
                        style = TextStyle(
                            fontSize = ComposeDimen.sp_14,
                            fontWeight = FontWeight(600),
                            color = colorResource(id = R.color.sub_title_text_color),
                            fontFamily = FontFamily(
                                Font(
                                    com.callarix.block_widget.R.font.open_sans_regular
                                )
                            ),
                            lineHeight = ComposeDimen.sp_24
                        )
                    )
                }

            }

        }
    }
}
