/*
 * Composable wrapper that draws a fixed-size bordered card, 540 by 620 dp with 24 dp bottom
 * padding and a stone-base border, and places SecurityDeleteSheetContent inside it. The sheet,
 * visibility, error and progress states, the haptic feedback, the fragment and the coroutine scope
 * are forwarded unchanged.
 */
package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.dp
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2SecurityFragment
import kotlinx.coroutines.CoroutineScope

class SecurityPageSheetContent(val sheetState: ModalBottomSheetState, val visibilityState: MutableState<Boolean>, val errorState: MutableState<Int?>, val progressState: MutableState<Boolean>, val hapticFeedback: HapticFeedback, val fragment: MyJet2SecurityFragment, val coroutineScope: CoroutineScope) {
    @Composable
    operator fun invoke() {
        // With elevation 0 the border is the card's only outline, and the 10 dp card shape matches
        // the 10 passed as the border's corner radius.
        Card(
            roundedBorder(
                cornerRadius = 10f,
                modifier = Modifier.width(540.dp).height(620.dp).padding(bottom = 24.dp),
                borderWidth = 1.dp,
                color = ColorTokens.stoneBase
            ),
            shape = RoundedCornerShape(10.dp),
            elevation = 0.dp,
        ) {
            SecurityDeleteSheetContent(sheetState, visibilityState, errorState, progressState, hapticFeedback, fragment, coroutineScope)
        }
    }
}
