/*
 * Renders the empty state of a checklist's task list as a card holding a title, a subtitle and
 * action buttons, with the text taken from the nested checklist fields of the config response. The
 * add-item button is always drawn, but its click reaches the callback only when a checklist is
 * present. A second, secondary-styled button for suggested items appears only for a predefined
 * checklist while nothing is loading.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.callarix.block_common_models.interactive_checklist.ChecklistConfigResponse
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.custom_elements.components.cards.Jet2Card
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.emptyState.Jet2EmptyState
import com.callarix.ui_homescreen.utils.InteractiveChecklistUtils

@Composable
fun ChecklistTasksEmptySection(
    navController: NavHostController,
    checklist: PreDefinedChecklist?,
    response: ChecklistConfigResponse?,
    emptyStateAddItemClick: (NavHostController, String) -> Unit,
    emptyStateSeeSuggestedClick: (NavHostController, String) -> Unit,
    brand: String,
    isLoading: Boolean
) {
    // A null at any step of this chain gives a null title, which the empty state later receives as
    // an empty string; the subtitle stays nullable and is passed on unchanged.
    val title = response?.data?.checklistPageByPath?.item?.checklist?.taskTitle
    val subTitle = response?.data?.checklistPageByPath?.item?.checklist?.taskSubText?.plaintext
    // Padding is given as start, top, end and bottom, so the content has 16dp on three sides and
    // 8dp below.
    Column(
        modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Jet2Card(padding = 16.dp) {
            // The empty state's actions (unnamed/ChecklistEmptyContent, the compiler's form, in source form): add an
            // item; for a predefined checklist, unless hidden, also see the suggested items.
            val labels = response?.data?.checklistPageByPath?.item?.checklist
            Jet2EmptyState(title.orEmpty(), subTitle, {
                Column {
                    // With a null checklist this button still shows its label, but clicking it
                    // does nothing; the button type depends on the brand.
                    Jet2Button(labels?.addItemButtonLabel.orEmpty(), { checklist?.let { emptyStateAddItemClick(navController, it.uniqueId) } },
                        InteractiveChecklistUtils.getButtonTypeAsPerBrand(brand), false, false, false, buttonState = ButtonState.None)
                    // The `== true` check treats a null checklist or a null flag as not
                    // predefined, and it smart-casts `checklist` so the click below can read
                    // `uniqueId` without a null check.
                    if (checklist?.isPredefined == true && !isLoading) {
                        Jet2Button(labels?.suggestedButtonLabel.orEmpty(), { emptyStateSeeSuggestedClick(navController, checklist.uniqueId) },
                            ButtonType.Secondary, false, false, false, buttonState = ButtonState.None)
                    }
                }
            })
        }
    }
}
