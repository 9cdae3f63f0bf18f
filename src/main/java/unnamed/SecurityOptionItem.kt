/*
 * Renders one row of a lazy list of radio-style security options. invoke reads the label and
 * optional description for its index and draws a selectable card followed by a gap. Selection is
 * shared through selectedIndex, so a row shows as selected only while that state holds its own
 * index. Clicks are handled by SecurityOptionClickAction, which receives both state holders, the
 * fragment and the haptic handle. The row and the text column each replace their children's
 * semantics with values built from the label, the description and the selection flag.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callarix.block_widget.MyJet2RadioButton
import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.localTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2SecurityFragment

class SecurityOptionItem(
    val labels: Array<String?>,
    val descriptions: Array<String?>,
    val selectedIndex: MutableState<Int?>,
    val hapticFeedback: HapticFeedback,
    val fragment: MyJet2SecurityFragment,
    val selectionState: MutableState<Boolean>
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // labels is indexed directly, so index must be within its bounds; a null entry becomes an
        // empty string.
        val label = labels[index].orEmpty()
        // descriptions may be shorter than labels; a missing or null entry becomes empty, which
        // hides the second text line further down.
        val description = descriptions.getOrNull(index).orEmpty()

        SelectableCard(
            itemIndex = index,
            selectedIndex = selectedIndex,
            label = label,
            description = description,
            hapticFeedback = hapticFeedback,
            fragment = fragment,
            selectionState = selectionState
        )

        // The 16dp gap follows every item, the last one included.
        Spacer(modifier = Modifier.height(16.dp))
    }

    @Composable
    private fun SelectableCard(
        itemIndex: Int,
        selectedIndex: MutableState<Int?>,
        label: String,
        description: String,
        hapticFeedback: HapticFeedback,
        fragment: MyJet2SecurityFragment,
        selectionState: MutableState<Boolean>
    ) {
        // Example: if selectedIndex holds 2, only the third row is selected; if it holds null, no
        // row is.
        val isSelected = selectedIndex.value == itemIndex

        // The whole row is the click target and has the radio-button role. The click action
        // captures isSelected and the label at composition time, so it acts on the selection as it
        // was when the row was last composed.
        val customModifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .selectable(
                selected = isSelected,
                role = Role.RadioButton,
                onClick = SecurityOptionClickAction(
                    haptic = hapticFeedback,
                    selectedState = selectionState,
                    selectedIndexState = selectedIndex,
                    index = itemIndex,
                    fragment = fragment,
                    select = isSelected,
                    analyticLabel = label
                )
            )
            .padding(vertical = 8.dp)
            .clearAndSetSemantics(
                SelectableDescriptionSemantics(
                    extraDescription = description,
                    baseDescription = label,
                    isSelected = isSelected
                )
            )

        Row(
            modifier = customModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // onClick is null, so the button takes no taps of its own; taps reach the row's
            // selectable modifier.
            MyJet2RadioButton(
                selected = isSelected,
                selectedColor = ColorTokens.blueBase,
                borderColor = ColorTokens.slateLight,
                onClick = null
            )
            Spacer(modifier = Modifier.width(8.dp))
            // clearAndSetSemantics here drops the semantics of the text nodes below, so they are
            // not announced separately from this column.
            Column(
                modifier = Modifier.clearAndSetSemantics(
                    SelectedContentDescriptionSetter(
                        selected = isSelected,
                        prefix = label,
                        suffix = description
                    )
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The label uses title5 at semibold 600; the description below uses title6 at
                // regular 400. Both are 14sp with a 20sp line height.
                Jet2Text(
                    text = label,
                    style = localTypography.current.title5.copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(Font(R.font.open_sans_semibold)),
                        textAlign = TextAlign.Start,
                        lineHeight = 20.sp
                    ),
                    color = ColorTokens.slateDark
                )
                // An empty description, whether stored as empty, null or past the array's end,
                // leaves only the label.
                if (description.isNotEmpty()) {
                    Jet2Text(
                        text = description,
                        style = localTypography.current.title6.copy(
                            fontSize = 14.sp,
                            fontWeight = FontWeight(400),
                            fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                            textAlign = TextAlign.Start,
                            lineHeight = 20.sp
                        ),
                        color = ColorTokens.slateBase
                    )
                }
            }
        }
    }
}
