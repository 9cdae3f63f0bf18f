/*
 * Draws an expandable message card inside a column: a clickable header with the label and an arrow
 * icon, a dashed divider, and a phrase list that slides open or shut. One MutableState<Boolean>
 * drives all of it. Clicking the header flips that state, and the spoken state, the icon and the
 * list's visibility all read it, so they stay in step. The class wraps the composable body so it
 * can be passed where a plain three-argument function is expected.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.compose_screens.DashedDivider
import kotlin.Unit
import kotlin.jvm.functions.Function3

/**
 * The caller owns expandedState, so whether the card is open is kept outside this object;
 * messages, onItemClick, sectionKey and onToggle are only forwarded to the phrase list.
 */
class GeneralMessageCardContent(private val content: (String, String, String) -> Unit,private val label: String?,private val expandedState: MutableState<Boolean>,private val messages: List<LanguageTranslatorConfig.Phrase>?,private val onItemClick: (String) -> Unit,private val sectionKey: String,private val onToggle: () -> Unit,) : Function3<ColumnScope, Composer?, Int, Unit> {
    // Card body; invoke hands the composer and change flags straight to it.
    val cardBody: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A fixed 60 dp header that fills the width is the tap target for opening and closing
            // the card.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .clickable {
                        // This flip, not onToggle, is what opens and closes the card.
                        expandedState.value = !expandedState.value
                    }
                    .semantics(mergeDescendants = false) {
                        // Accessibility services read the state as "Expanded" or "Collapsed" and
                        // the label as the description; a null label is read as the text "null".
                        stateDescription =
                            if (expandedState.value) "Expanded" else "Collapsed"
                        contentDescription = label.toString()
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the label all the width left after the icon, which keeps the
                // icon at the right edge.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = 12.dp
                        ),
                    text = label.toString(),
                    style = TextStyle(
                        color = colorResource(id = com.callarix.block_widget.R.color.dark_blue),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(
                            Font(com.callarix.block_widget.R.font.open_sans_regular)
                        )
                    )
                )
                // The icon has no description of its own because the row semantics already report
                // the state; its drawable switches with expandedState.
                Icon(
                    modifier = Modifier.padding(end = 20.dp),
                    painter = painterResource(
                        id = if (expandedState.value) R.drawable.collapsable_icon else R.drawable.expandable_icon
                    ),
                    contentDescription = null,
                    tint = colorResource(id = com.callarix.block_widget.R.color.dark_blue)
                )
            }
            // The divider stays visible whether the card is open or closed.
            DashedDivider()
            // Opening expands the list vertically and closing shrinks it, and the 12 dp padding
            // belongs to the animated container.
            AnimatedVisibility(
                visible = expandedState.value,
                modifier = Modifier.padding(top = 12.dp, bottom = 12.dp),
                enter = expandVertically(),
                exit = shrinkVertically()
            ) {
                // The phrase list is drawn with the animated visibility scope as its receiver.
                PhraseListContent(messages, onItemClick, sectionKey, onToggle).content(this)
            }
        }
    }

    override fun invoke(
        scope: ColumnScope,
        composer: Composer?,
        changed: Int
    ) {
        // The cast exposes the composable lambda's extra composer and flag parameters, so it can
        // be called as an ordinary three-argument function.
        @Suppress("UNCHECKED_CAST")
        (cardBody as Function3<ColumnScope, Composer?, Int, Unit>).invoke(scope, composer, changed)
    }

}
