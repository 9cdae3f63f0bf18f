/*
 * Renders a checklist top bar made of a clickable title row and a dropdown menu whose entries
 * depend on the checklist status. One remembered expanded flag is shared by the menu's toggle and
 * dismiss callbacks and by the title click handler. Nothing is drawn when the title is hidden,
 * null or empty.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.composables.Menu
import kotlin.jvm.functions.Function5

class ChecklistTopBarContent(
    private val showTitle: Boolean,
    private val title: String?,
    private val checklistStatus: String,
    private val onMenuSelect: (String) -> Unit,
    private val onTitleAction: (String, String, String, String, String) -> Unit,
    private val onTitleClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Returning before any remember call keeps this path free of state, and the null-or-empty
        // check lets the title be used as non-null below.
        if (!showTitle || title.isNullOrEmpty()) {
            return
        }
        val isExpanded = remember { mutableStateOf(false) }
        // Status strings must match exactly: "InProgress" gives five entries (rename, edit items,
        // reorder, share, delete), and any unknown status gives an empty menu.
        val filtered = when(checklistStatus) {
            "Empty" -> listOf(stringResource(R.string.rename_checklist), stringResource(R.string.delete_list))
            "InProgress" -> listOf(stringResource(R.string.rename_checklist) , stringResource(R.string.edit_items), stringResource(R.string.reorder), stringResource(id = R.string.share_list), stringResource(R.string.delete_list))
            "Completed" -> listOf(stringResource(R.string.rename_checklist), stringResource(id = R.string.share_list), stringResource(R.string.delete_list))
            else -> emptyList()
        }

        // The dismiss callback is rebuilt only when onMenuSelect changes, so it never holds a
        // stale selector.
        Menu(
            isExpanded.value,
            filtered,
            remember { MenuToggleLambda(isExpanded, 0) },
            remember(onMenuSelect) { ActionDismissCallback(isExpanded, onMenuSelect) }
        )
        Row(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxHeight()
                .clickable(
                    onClick = remember(onTitleAction, onTitleClick) {
                        // Keyed on both callbacks so that a new handler replaces the cached one
                        // when either lambda changes; isExpanded keeps its identity across
                        // recompositions and needs no key.
                        TitleClickLambda(onTitleAction, onTitleClick, isExpanded)
                    }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(8.dp),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontFamily = FontFamily(
                        Font(
                            com.callarix.custom_elements.R.font.open_sans_regular
                        )
                    ),
                    fontWeight = FontWeight(400),
                    color = Color(0xFF252A31),

                    lineHeight = 20.sp
                )
            )
        }
    }
}
