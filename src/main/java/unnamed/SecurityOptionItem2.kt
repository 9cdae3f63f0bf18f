/*
 * Draws one row of a selectable list inside a LazyItemScope: a radio button beside a bold title
 * and an optional subtitle, then an 8dp gap below. The row is selected when the shared
 * selectedOptionIndex equals this row's index. The click handler is a remembered
 * SecurityOptionClick built from the row's values and the shared state holders. The accessibility
 * semantics come from a remembered BookingSemanticsApplier, which replaces those of the child
 * views.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callarix.block_widget.MyJet2RadioButton
import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.localTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2SecurityFragment

@Composable
fun LazyItemScope.SecurityOptionItem(
    optionTitles: Array<String?>,
    optionSubtitles: Array<String?>,
    selectedOptionIndex: MutableState<Int?>,
    haptic: HapticFeedback,
    fragment: MyJet2SecurityFragment,
    selectedLead: MutableState<Any?>,
    index: Int
) {
    // Titles are read by direct index, so index must lie within optionTitles. Subtitles use
    // getOrNull, so a shorter subtitle array gives an empty subtitle instead of throwing.
    val title = optionTitles[index] ?: ""
    val subtitle = optionSubtitles.getOrNull(index) ?: ""
    // A null selectedOptionIndex matches no index, so every row shows as unselected.
    val isSelected = selectedOptionIndex.value == index

    // The handler is rebuilt whenever one of these keys changes. For example, when this row
    // becomes selected, isSelected changes, so the handler then holds the new value.
    val onOptionSelected = remember(index, haptic, fragment, isSelected, title) {
        SecurityOptionClick(
            haptic = haptic,
            selectedLead = selectedLead,
            selectedOptionIndex = selectedOptionIndex,
            index = index,
            fragment = fragment,
            isSelected = isSelected,
            title = title
        )
    }

    // Rebuilt only when the text or the selection changes, so the accessibility description
    // follows the row's current state.
    val semantics = remember(subtitle, title, isSelected) {
        BookingSemanticsApplier(
            subtitle = subtitle,
            title = title,
            isSelected = isSelected
        )
    }

    // The whole row is the click target, with a radio-button role. clearAndSetSemantics drops the
    // semantics of the child texts and button, so the row is announced as one unit.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .selectable(selected = isSelected, onClick = onOptionSelected, role = Role.RadioButton)
            .padding(vertical = 8.dp)
            .clearAndSetSemantics(semantics),
        horizontalArrangement =  Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // The button only shows isSelected. Clicks are handled by the Row's selectable modifier.
        MyJet2RadioButton(
            selected = isSelected,
            radioButtonColor = ColorTokens.blueBase,
            unselectedColor = ColorTokens.slateLight,
            null
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Jet2Text(
                title,
                color = ColorTokens.slateDark,
                style = localTypography.current.title5.copy(
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.open_sans_semibold)),
                    lineHeight = 20.sp
                ),
            )
            // An empty subtitle is not drawn at all. It is empty when the array entry is null,
            // blank or beyond the end of the array.
            if (subtitle.isNotEmpty()) {
                Jet2Text(
                    subtitle,
                    color = ColorTokens.slateBase,
                    style = localTypography.current.title6.copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                        lineHeight = 20.sp
                    )
                )
            }
        }
    }
    // This spacer sits outside the Row, so the 8dp gap under each item is not part of the
    // clickable area.
    Spacer(Modifier.height(8.dp))
}
